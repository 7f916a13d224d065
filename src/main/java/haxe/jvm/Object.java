package haxe.jvm;

public class Object {
    /**
     * Subclasses pass every field they don't hold here, and null: all of them read as null.
     */
    public java.lang.Object _hx_getField(String field) {
        return null;
    }

    public void _hx_setField(String field, java.lang.Object value) {
        throw new RuntimeException("No field " + field + " to set");
    }
}
