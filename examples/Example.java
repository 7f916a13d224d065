/*
 * Prints one demo line each for the vector helpers, StringBuf, Std and enum reflection over Color,
 * whose constructors Red and Gray are subclasses passing their index in constructorNames and their
 * parameters.
 */
import haxe.jvm.annotation.EnumReflectionInformation;
import haxe.root.Std;
import haxe.root.StringBuf;
import haxe.root.Type;
import java.util.Arrays;
import muun.la.Vec3;

public class Example {
    /**
     * Red passes 0 and Gray 1, matching their places in this array.
     */
    @EnumReflectionInformation(constructorNames = {"Red", "Gray"})
    abstract static class Color extends haxe.jvm.Enum {
        Color(int index, Object... parameters) {
            super(index, parameters);
        }
    }

    static final class Red extends Color {
        Red() {
            super(0);
        }
    }

    static final class Gray extends Color {
        Gray(double level) {
            super(1, level);
        }
    }

    public static void main(String[] args) {
        // The null y becomes 0, so v is (3, 0, 4), with length 5, normalized (0.6, 0, 0.8) and sum
        // (3.6, 0, 4.8).
        var v = Vec3.Vec3_Impl_._new(3.0, null, 4.0);
        var n = Vec3.Vec3_Impl_.normalize(v);
        var sum = Vec3.Vec3_Impl_.add(v, n);
        System.out.println("length " + Vec3.Vec3_Impl_.length(v) + ", normalized (" + n.x + ", " + n.y
                + ", " + n.z + "), sum (" + sum.x + ", " + sum.y + ", " + sum.z + ")");

        var sb = new StringBuf();
        sb.add("x = ");
        // The cast picks the Object overload, which the tests show prints 2.0 as "2".
        sb.add((Object) 2.0);
        sb.add(", ok: ");
        sb.add(true);
        sb.addChar('!');
        System.out.println(sb);

        System.out.println(Std.string(-3.0) + " " + Std.isOfType(2.0, int.class) + " "
                + Std.isOfType(2.5, int.class));

        var gray = new Gray(0.5);
        System.out.println(Type.getEnum(gray).getSimpleName() + " "
                + Arrays.toString(Type.getEnumConstructs(Color.class).nativeArray) + " "
                + Type.enumEq(gray, new Gray(0.5)) + " " + Type.enumEq(gray, new Red()) + " "
                + Arrays.toString(Type.enumParameters(gray).nativeArray));
    }
}
