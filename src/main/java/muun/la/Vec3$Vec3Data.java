package muun.la;

import haxe.jvm.EmptyConstructor;
import haxe.jvm.Jvm;
import haxe.jvm.annotation.ClassReflectionInformation;

@ClassReflectionInformation(hasSuperClass = false)
class Vec3Data extends haxe.jvm.Object {
    public double x;
    public double y;
    public double z;

    /**
     * This constructor leaves x, y and z at 0.0.
     */
    public Vec3Data(EmptyConstructor $) {}

    public Vec3Data(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Object _hx_getField(String field) {
        // A switch on a null String would throw, so null is passed to super first.
        if (field == null) {
            return super._hx_getField(field);
        }
        switch (field) {
            case "x":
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
            // 120, 121 and 122 are the hash codes of "x", "y" and "z", each the letter's char
            // code.
            case 120:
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
