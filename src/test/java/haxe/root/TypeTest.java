/*
 * Checks Type's enum reflection against Option, whose None and Some subclasses pass their index in
 * constructorNames and any parameters to haxe.jvm.Enum. The tests cover finding a value's enum
 * class, listing its constructor names, equality with nested and null values, and reading
 * parameters.
 */
package haxe.root;

import static org.junit.jupiter.api.Assertions.*;

import haxe.jvm.annotation.EnumReflectionInformation;
import org.junit.jupiter.api.Test;

class TypeTest {
    /**
     * None and Some pass 0 and 1, their places in this array.
     */
    @EnumReflectionInformation(constructorNames = {"None", "Some"})
    abstract static class Option extends haxe.jvm.Enum {
        Option(int index, Object... parameters) {
            super(index, parameters);
        }
    }

    static final class None extends Option {
        None() {
            super(0);
        }
    }

    static final class Some extends Option {
        Some(Object value) {
            super(1, value);
        }
    }

    @Test
    void getEnumAndItsConstructs() {
        assertSame(Option.class, Type.getEnum(new Some(1)));
        assertNull(Type.getEnum(null));
        var names = Type.getEnumConstructs(Option.class);
        assertArrayEquals(new String[] {"None", "Some"}, names.nativeArray);
        assertEquals(2, names.length);
        assertThrows(NullPointerException.class, () -> Type.getEnumConstructs(String.class));
    }

    @Test
    void enumEqComparesConstructorAndParameters() {
        // Nested enum parameters are compared through their own equals, so two separately built
        // Some(Some(1)) values are equal and hash alike.
        assertTrue(Type.enumEq(new Some(new Some(1)), new Some(new Some(1))));
        assertEquals(new Some(new None()).hashCode(), new Some(new None()).hashCode());
        assertFalse(Type.enumEq(new Some(1), new Some(2)));
        // None and Some(null) differ in index and in parameter count.
        assertFalse(Type.enumEq(new None(), new Some(null)));
        assertTrue(Type.enumEq(null, null));
        assertFalse(Type.enumEq(null, new None()));
    }

    @Test
    void enumParameters() {
        assertArrayEquals(new Object[] {"x"}, Type.enumParameters(new Some("x")).nativeArray);
        assertEquals(0, Type.enumParameters(new None()).length);
    }
}
