/*
 * Checks StringBuf's typed add overloads, how addChar handles code points, and access by field
 * name, which returns method handles and can swap the backing builder.
 */
package haxe.root;

import static org.junit.jupiter.api.Assertions.*;

import haxe.jvm.EmptyConstructor;
import java.lang.invoke.MethodHandle;
import org.junit.jupiter.api.Test;

class StringBufTest {
    @Test
    void buildsTextFromEachAdd() {
        var sb = new StringBuf();
        sb.add(true);
        sb.add("s");
        sb.add(1L);
        sb.add(2);
        sb.add(1.5f);
        sb.add(2.5);
        sb.add('c');
        sb.add((Object) 3.0);
        sb.add((Object) null);
        sb.addChar(65);
        // Each add appends its value's text: 1.5f as "1.5", the Object-cast 3.0 as "3", null as
        // "null" and code 65 as "A".
        assertEquals("trues121.52.5c3nullA", sb.toString());
    }

    @Test
    void addCharRules() {
        var sb = new StringBuf();
        // 0x1F600 lies above the 16-bit range, so it is stored as a surrogate pair of two chars.
        sb.addChar(0x1F600);
        assertEquals(2, sb.toString().length());
        assertThrows(IllegalArgumentException.class, () -> sb.addChar(-1));
        assertThrows(NullPointerException.class, () -> new StringBuf(new EmptyConstructor()).add("s"));
    }

    @Test
    void fieldsByName() throws Throwable {
        var sb = new StringBuf();
        ((MethodHandle) sb._hx_getField("add")).invoke("a");
        ((MethodHandle) sb._hx_getField("add")).invoke(2.0);
        ((MethodHandle) sb._hx_getField("addChar")).invoke(66);
        assertEquals("a2B", ((MethodHandle) sb._hx_getField("toString")).invoke());
        assertSame(sb.b, sb._hx_getField("b"));
        assertNull(sb._hx_getField(null));

        var b = new StringBuilder("new");
        // Setting "b" replaces the builder that toString reads; a String there is rejected with
        // ClassCastException.
        sb._hx_setField("b", b);
        assertEquals("new", sb.toString());
        assertThrows(ClassCastException.class, () -> sb._hx_setField("b", "text"));
    }
}
