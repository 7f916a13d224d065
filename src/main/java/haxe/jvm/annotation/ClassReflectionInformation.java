/*
 * Records whether a class has a superclass; lacking @Retention, reflection can't read it.
 */
package haxe.jvm.annotation;

public @interface ClassReflectionInformation {
    boolean hasSuperClass();
}
