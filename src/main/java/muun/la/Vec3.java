/*
 * Vec3Data holds three mutable doubles and answers string-keyed field reads and writes through the
 * haxe.jvm.Object hooks. Vec3_Impl_ holds static vector operations that take a Vec3Data as their
 * first or second argument. Most operations build and return a new Vec3Data. addEq, subEq, scaleEq
 * and copyFrom instead write into their first argument and return it, so every holder of that
 * instance sees the change.
 */
package muun.la;

import haxe.jvm.EmptyConstructor;
import haxe.jvm.Jvm;
import haxe.jvm.annotation.ClassReflectionInformation;

public class Vec3 {
    @ClassReflectionInformation(hasSuperClass = false)
    public static class Vec3Data extends haxe.jvm.Object {
        public double x;
        public double y;
        public double z;

        /**
         * This overload leaves x, y and z at 0.0.
         */
        public Vec3Data(EmptyConstructor $) {}

        public Vec3Data(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public Object _hx_getField(String field) {
            // A switch on a null String throws, so null is routed to the base class, which reads
            // it as null.
            if (field == null) {
                return super._hx_getField(field);
            }
            switch (field) {
                case "x":
                    // The double is autoboxed to a Double.
                    return x;
                case "y":
                    return y;
                case "z":
                    return z;
                default:
                    return super._hx_getField(field);
            }
        }

        @Override
        public void _hx_setField(String field, Object value) {
            // dispatches on the hash code alone
            switch (field.hashCode()) {
                // A one-character string hashes to its char code, so "x".hashCode() is 120, "y" is
                // 121 and "z" is 122.
                case 120:
                    // A null value stores 0.0, and a value that is not a Number throws
                    // ClassCastException.
                    x = Jvm.toDouble(value);
                    break;
                case 121:
                    y = Jvm.toDouble(value);
                    break;
                case 122:
                    z = Jvm.toDouble(value);
                    break;
                default:
                    super._hx_setField(field, value);
            }
        }
    }

    @ClassReflectionInformation(hasSuperClass = false)
    public static final class Vec3_Impl_ extends haxe.jvm.Object {
        public static Vec3.Vec3Data _new(Double x, Double y, Double z) {
            // A null argument defaults to 0.0, so _new(1.0, null, null) gives (1, 0, 0).
            var zVal = z == null ? 0. : Jvm.toDouble(z);
            var yVal = y == null ? 0. : Jvm.toDouble(y);
            var xVal = x == null ? 0. : Jvm.toDouble(x);
            Vec3.Vec3Data self = new Vec3.Vec3Data(xVal, yVal, zVal);
            return self;
        }

        // returns a new unit-length vector; a zero vector stays zero
        static public Vec3.Vec3Data  normalize(Vec3.Vec3Data self) {
            // For (3, 0, 4), l is 5 and is inverted to 0.2, giving (0.6, 0, 0.8); when l is 0 it
            // is not inverted, and each component is multiplied by 0.
            var l = Math.sqrt(self.x * self.x + self.y * self.y + self.z * self.z);
            if (l > 0) {
                l = 1 / l;
            }
            return new Vec3.Vec3Data(self.x * l, self.y * l, self.z * l);
        }

        /**
         * Same computation as normalize; the argument is left unchanged and a new vector is
         * returned.
         */
        static public Vec3.Vec3Data normalized(Vec3.Vec3Data self) {
            var l = Math.sqrt(self.x * self.x + self.y * self.y + self.z * self.z);
            if (l > 0) {
                l = 1 / l;
            }
            return new Vec3.Vec3Data(self.x * l, self.y * l, self.z * l);
        }

        static public double length(Vec3.Vec3Data self) {
            return Math.sqrt(self.x * self.x + self.y * self.y + self.z * self.z);
        }

        /**
         * (1, 2, 3) dot (4, 5, 6) is 4 + 10 + 18 = 32.
         */
        static public double dot(Vec3.Vec3Data self, Vec3.Vec3Data b) {
            return self.x * b.x + self.y * b.y + self.z * b.z;
        }

        static public Vec3.Vec3Data add(Vec3.Vec3Data a, Vec3.Vec3Data b) {
            Vec3.Vec3Data self = new Vec3.Vec3Data(a.x + b.x, a.y + b.y, a.z + b.z);
            return self;
        }

        static public Vec3.Vec3Data sub(Vec3.Vec3Data a, Vec3.Vec3Data b) {
            Vec3.Vec3Data self = new Vec3.Vec3Data(a.x - b.x, a.y - b.y, a.z - b.z);
            return self;
        }

        /**
         * Multiplies component by component, so (1, 2, 3) mul (4, 5, 6) is (4, 10, 18).
         */
        static public Vec3.Vec3Data mul(Vec3.Vec3Data a, Vec3.Vec3Data b) {
            Vec3.Vec3Data self = new Vec3.Vec3Data(a.x * b.x, a.y * b.y, a.z * b.z);
            return self;
        }

        /**
         * Division follows IEEE rules, so a zero component of b yields Infinity or NaN rather than
         * an exception.
         */
        static public Vec3.Vec3Data div(Vec3.Vec3Data a, Vec3.Vec3Data b) {
            Vec3.Vec3Data self = new Vec3.Vec3Data(a.x / b.x, a.y / b.y, a.z / b.z);
            return self;
        }

        static public Vec3.Vec3Data scale(Vec3.Vec3Data a, double b) {
            Vec3.Vec3Data self = new Vec3.Vec3Data(a.x * b, a.y * b, a.z * b);
            return self;
        }

        static public Vec3.Vec3Data divf(Vec3.Vec3Data a, double b) {
            Vec3.Vec3Data self = new Vec3.Vec3Data(a.x / b, a.y / b, a.z / b);
            return self;
        }

        /**
         * Divides the scalar by each component, so fdiv(1, (2, 4, 8)) is (0.5, 0.25, 0.125).
         */
        static public Vec3.Vec3Data fdiv(double a, Vec3.Vec3Data b) {
            Vec3.Vec3Data self = new Vec3.Vec3Data(a / b.x, a / b.y, a / b.z);
            return self;
        }

        /**
         * Returning self lets calls be chained on the same instance.
         */
        static public Vec3.Vec3Data addEq(Vec3.Vec3Data self, Vec3.Vec3Data b) { // !modifies vec
            self.x += b.x;
            self.y += b.y;
            self.z += b.z;
            return self;
        }

        static public Vec3.Vec3Data  subEq(Vec3.Vec3Data self, Vec3.Vec3Data b) { // !modifies vec
            self.x -= b.x;
            self.y -= b.y;
            self.z -= b.z;
            return self;
        }

        static public Vec3.Vec3Data  scaleEq(Vec3.Vec3Data self, double b) { // !modifies vec
            self.x = self.x * b;
            self.y = self.y * b;
            self.z = self.z * b;
            return self;
        }

        /**
         * When v is self, the values stay as they were.
         */
        static public Vec3.Vec3Data  copyFrom(Vec3.Vec3Data self, Vec3.Vec3Data v) { // !modifies vec
            self.x = v.x;
            self.y = v.y;
            self.z = v.z;
            return self;
        }

        /**
         * Built through EmptyConstructor, like Vec3Data's empty constructor.
         */
        public Vec3_Impl_(EmptyConstructor $) {}
    }
}
