package haxe.jvm;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public class Jvm {
    // int.class gives Integer.class, and so on; any other class is returned unchanged
    public static Class getWrapperClass(Class c) {
        return MethodType.methodType(c).wrap().returnType();
    }

    /**
     * A Double with no fractional part prints without ".0", so 2.0 gives "2". null gives "null".
     */
    public static String toString(java.lang.Object obj) {
        var s = String.valueOf(obj);
        if (obj instanceof Double && s.endsWith(".0")) {
            return s.substring(0, s.length() - 2);
        }
        return s;
    }

    /**
     * Returns a MethodHandle bound to obj's public method name with the given parameter types.
     */
    public static java.lang.Object readFieldClosure(java.lang.Object obj, String name, Class[] params) {
        try {
            var method = obj.getClass().getMethod(name, params);
            return MethodHandles.publicLookup().unreflect(method).bindTo(obj);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    // null gives 0.0
    public static double toDouble(java.lang.Object obj) {
        return obj == null ? 0. : ((Number) obj).doubleValue();
    }
}
