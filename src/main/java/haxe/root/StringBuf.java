/*
 * Accumulates text in a StringBuilder through typed add overloads and addChar, and exposes its
 * members to access by name through _hx_getField and _hx_setField.
 */
package haxe.root;

import haxe.jvm.EmptyConstructor;
import haxe.jvm.Jvm;
import haxe.jvm.annotation.ClassReflectionInformation;

@ClassReflectionInformation(hasSuperClass = false)
public class StringBuf extends haxe.jvm.Object {
    public StringBuilder b;

    public <T> void add(T x) {
        // Boxed doubles go through Jvm.toString rather than StringBuilder's own formatting; any
        // other object goes to StringBuilder.append(Object).
        if (x instanceof Double) {
            b.append(Jvm.toString(x));
        } else {
            b.append(x);
        }
    }

    public void add(boolean v) {
        b.append(v);
    }

    public void add(String v) {
        b.append(v);
    }

    public void add(long v) {
        b.append(v);
    }

    public void add(int v) {
        b.append(v);
    }

    public void add(float v) {
        b.append(v);
    }

    public void add(double v) {
        b.append(v);
    }

    public void add(char v) {
        b.append(v);
    }

    public void addChar(int c) {
        // Takes a Unicode code point, so a value above 0xFFFF appends a surrogate pair of two
        // chars.
        b.appendCodePoint(c);
    }

    @Override
    public String toString() {
        return b.toString();
    }

    public StringBuf() {
        b = new StringBuilder();
    }

    /**
     * Leaves b null; it must be assigned, for instance through _hx_setField, before any add or
     * toString call.
     */
    public StringBuf(EmptyConstructor $) {}

    @Override
    public Object _hx_getField(String field) {
        // Null goes to the superclass first because switching on a null String throws
        // NullPointerException.
        if (field == null) {
            return super._hx_getField(field);
        }
        switch (field) {
            case "toString":
                return Jvm.readFieldClosure(this, "toString", new Class[0]);
            case "add":
                // The parameter list selects the overload; "add" yields the closure for the
                // generic add(T), whose erased parameter is Object.
                return Jvm.readFieldClosure(this, "add", new Class[] {Object.class});
            case "addChar":
                return Jvm.readFieldClosure(this, "addChar", new Class[] {int.class});
            case "b":
                // Returns the builder itself, so changes made through it show up in this buffer.
                return b;
            default:
                return super._hx_getField(field);
        }
    }

    @Override
    public void _hx_setField(String field, Object value) {
        // dispatches on the hash code alone
        switch (field.hashCode()) {
            case 98:
                b = (StringBuilder) value;
                break;
            default:
                super._hx_setField(field, value);
        }
    }
}
