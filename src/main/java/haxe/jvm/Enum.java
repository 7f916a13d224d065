package haxe.jvm;

import java.util.Arrays;

/**
 * The base of enum values. An enum type is an abstract subclass annotated with
 * EnumReflectionInformation, and each of its constructors a subclass of that.
 */
public abstract class Enum extends Object {
    // the constructor's place in constructorNames
    public final int _hx_index;
    private final java.lang.Object[] parameters;

    protected Enum(int index, java.lang.Object... parameters) {
        this._hx_index = index;
        this.parameters = parameters;
    }

    public java.lang.Object[] _hx_getParameters() {
        return parameters;
    }

    /**
     * Equal when both are the same constructor of the same enum with equal parameters in order.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        var e = (Enum) other;
        return e._hx_index == _hx_index && Arrays.equals(e.parameters, parameters);
    }

    @Override
    public int hashCode() {
        return 31 * _hx_index + Arrays.hashCode(parameters);
    }
}
