/*
 * Holds a Java array and its length as public fields, which callers can change separately.
 */
package haxe.root;

public class Array<T> extends haxe.jvm.Object {
    public T[] nativeArray;
    public int length;

    /**
     * Wraps nativeArray without copying it.
     */
    public static <T> Array<T> ofNative(T[] nativeArray) {
        var a = new Array<T>();
        a.nativeArray = nativeArray;
        a.length = nativeArray.length;
        return a;
    }
}
