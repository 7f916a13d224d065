/*
 * Reflects over enum values and classes: it finds an enum value's enum class, lists constructor
 * names from that class's annotation, compares values and reads their parameters.
 */
package haxe.root;

import haxe.jvm.EmptyConstructor;
import haxe.jvm.Enum;
import haxe.jvm.annotation.ClassReflectionInformation;
import haxe.jvm.annotation.EnumReflectionInformation;

@ClassReflectionInformation(hasSuperClass = false)
public class Type extends haxe.jvm.Object {
    public Type(EmptyConstructor $) {}

    public static Class getEnum(Enum o) {
        if (o == null) {
            return null;
        }
        // The enum class is taken to be the direct superclass of the value's class, accepted only
        // when it carries EnumReflectionInformation.
        Class c = o.getClass().getSuperclass();
        if (!c.isAnnotationPresent(EnumReflectionInformation.class)) {
            return null;
        }
        return c;
    }

    public static Array getEnumConstructs(Class e) {
        var annotation = (EnumReflectionInformation) e.getAnnotation(EnumReflectionInformation.class);
        return Array.ofNative(annotation.constructorNames());
    }

    static public <T> boolean enumEq(T a, T b) {
        // Two nulls are equal; a null against a non-null value is not.
        if (a == null) {
            return b == null;
        }
        var a1 = (haxe.jvm.Enum) a;
        var b1 = (haxe.jvm.Enum) b;
        return a1.equals(b1);
    }

    static public Array enumParameters(Enum e) {
        return Array.ofNative(e._hx_getParameters());
    }
}
