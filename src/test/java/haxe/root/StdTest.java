/*
 * Checks Std.isOfType and Std.string with JUnit assertions: type tests against classes, primitive
 * classes and null, and the printing of doubles, null and booleans.
 */
package haxe.root;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StdTest {
    @Test
    void isOfTypeChecksClassesAndPrimitives() {
        assertTrue(Std.isOfType("s", String.class));
        assertTrue(Std.isOfType(2, int.class));
        assertTrue(Std.isOfType(new StringBuf(), Object.class));
        assertFalse(Std.isOfType("s", Integer.class));
    }

    @Test
    void isOfTypeRules() {
        assertFalse(Std.isOfType(null, Object.class));
        assertFalse(Std.isOfType("s", null));
        assertThrows(ClassCastException.class, () -> Std.isOfType("s", "not a class"));
        // These cases show that a number matches a numeric type by its value: 3 is a double and
        // 2.0 an Integer, but 2.5 and 3e9 (beyond the int range) are not Integers.
        assertTrue(Std.isOfType(3, double.class));
        assertTrue(Std.isOfType(2.0, Integer.class));
        assertFalse(Std.isOfType(2.5, Integer.class));
        assertFalse(Std.isOfType(3e9, Integer.class));
    }

    @Test
    void stringPrintsWholeDoublesWithoutFraction() {
        assertEquals("2", Std.string(2.0));
        assertEquals("-3", Std.string(-3.0));
        assertEquals("2.5", Std.string(2.5));
        assertEquals("NaN", Std.string(Double.NaN));
        assertEquals("null", Std.string(null));
        assertEquals("true", Std.string(true));
    }
}
