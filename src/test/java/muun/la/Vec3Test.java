/*
 * Tests the static Vec3_Impl_ helpers on Vec3Data: null defaults in _new, operations that return
 * new vectors and leave their inputs alone, IEEE results of division by zero, normalization,
 * in-place operations that change and return their first argument, and field access by name.
 */
package muun.la;

import static muun.la.Vec3.Vec3_Impl_.*;
import static org.junit.jupiter.api.Assertions.*;

import muun.la.Vec3.Vec3Data;
import org.junit.jupiter.api.Test;

class Vec3Test {
    /**
     * Compares all three components within 1e-12, so rounding in divisions and square roots still
     * passes; NaN matches NaN and each infinity matches itself.
     */
    static void assertVec(double x, double y, double z, Vec3Data v) {
        assertArrayEquals(new double[] {x, y, z}, new double[] {v.x, v.y, v.z}, 1e-12);
    }

    @Test
    void newDefaultsNullComponentsToZero() {
        assertVec(1, 0, 0, _new(1.0, null, null));
    }

    @Test
    void operationsReturnNewVectors() {
        var a = _new(1.0, 2.0, 3.0);
        var b = _new(4.0, 5.0, 6.0);
        assertVec(5, 7, 9, add(a, b));
        assertVec(-3, -3, -3, sub(a, b));
        assertVec(4, 10, 18, mul(a, b));
        assertVec(0.25, 0.4, 0.5, div(a, b));
        assertVec(2, 4, 6, scale(a, 2));
        assertVec(0.5, 1, 1.5, divf(a, 2));
        assertVec(0.5, 0.25, 0.125, fdiv(1, _new(2.0, 4.0, 8.0)));
        // a is still (1, 2, 3), so none of the calls above changed it.
        assertVec(1, 2, 3, a);
        assertEquals(32, dot(a, b));
        assertEquals(5, length(_new(3.0, 0.0, 4.0)));
    }

    @Test
    void divisionByZeroGivesInfinityOrNaN() {
        // 1/0 gives Infinity, 0/0 gives NaN and -1/0 gives -Infinity.
        var v = div(_new(1.0, 0.0, -1.0), _new(0.0, 0.0, 0.0));
        assertVec(Double.POSITIVE_INFINITY, Double.NaN, Double.NEGATIVE_INFINITY, v);
    }

    @Test
    void normalizeKeepsSelfAndZero() {
        var v = _new(3.0, 0.0, 4.0);
        assertVec(0.6, 0, 0.8, normalize(v));
        assertVec(0.6, 0, 0.8, normalized(v));
        assertVec(3, 0, 4, v);
        // A zero vector has length 0, skips the reciprocal and comes back as zeros instead of NaN.
        assertVec(0, 0, 0, normalize(_new(0.0, 0.0, 0.0)));
        assertVec(0, 0, 0, normalized(_new(0.0, 0.0, 0.0)));
    }

    @Test
    void inPlaceOperationsChangeAndReturnSelf() {
        var v = _new(1.0, 2.0, 3.0);
        assertSame(v, addEq(v, _new(1.0, 1.0, 1.0)));
        assertVec(2, 3, 4, v);
        assertSame(v, subEq(v, _new(1.0, 1.0, 1.0)));
        assertVec(1, 2, 3, v);
        assertSame(v, scaleEq(v, 2));
        assertVec(2, 4, 6, v);
        assertSame(v, copyFrom(v, _new(7.0, 8.0, 9.0)));
        assertVec(7, 8, 9, v);
        // With v as both arguments, each component reads only itself before it is updated, so v
        // doubles from (7, 8, 9) to (14, 16, 18).
        addEq(v, v);
        assertVec(14, 16, 18, v);
        subEq(v, v);
        assertVec(0, 0, 0, v);
    }

    @Test
    void fieldsByName() {
        var v = _new(1.0, 2.0, 3.0);
        v._hx_setField("x", 4);
        v._hx_setField("y", 5.5);
        v._hx_setField("z", null);
        assertVec(4, 5.5, 0, v);
        assertEquals(4.0, v._hx_getField("x"));
        assertEquals(5.5, v._hx_getField("y"));
        assertEquals(0.0, v._hx_getField("z"));
        assertNull(v._hx_getField("w"));
        assertNull(v._hx_getField(null));
        var e = assertThrows(RuntimeException.class, () -> v._hx_setField("w", 1));
        assertTrue(e.getMessage().contains("w"));
    }
}
