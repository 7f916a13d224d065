package haxe.jvm;

/**
 * The parameter of the constructor that leaves every field at its default.
 */
public class EmptyConstructor {}
