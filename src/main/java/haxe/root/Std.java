/*
 * Answers runtime type tests and string conversion: isOfType checks a value against a class
 * object, widening primitive classes to wrappers and treating numbers loosely, while string defers
 * to Jvm.toString.
 */
package haxe.root;

import haxe.jvm.EmptyConstructor;
import haxe.jvm.Jvm;
import haxe.jvm.annotation.ClassReflectionInformation;

@ClassReflectionInformation(hasSuperClass = false)
public class Std extends haxe.jvm.Object {
    public Std(EmptyConstructor $) {}

    public static boolean isOfType(Object v, Object t) {
        // A null value or a null type never matches, so even null is not of type Object.
        if (v == null || t == null) {
            return false;
        }
        var clt = (Class) t;
        if (clt == null) {
            return false;
        } else if (clt == Object.class) {
            return true;
        } else {
            clt = Jvm.getWrapperClass(clt);
            if (clt == Double.class) {
                clt = Number.class;
            } else if (clt == Integer.class) {
                // any number without a fractional part counts as an Int
                if (!(v instanceof Number)) {
                    return false;
                } else {
                    var n = (Number) v;
                    // Example: Double 3.0 gives 3.0 == 3, true; Double 3.5 gives 3.5 == 3, false.
                    return n.doubleValue() == n.intValue();
                }
            }
            return clt.isAssignableFrom(v.getClass());
        }
    }

    public static String string(Object s) {
        return Jvm.toString(s);
    }
}
