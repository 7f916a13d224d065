package haxe.jvm.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an enum type. Type reads it at run time, so it is retained.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EnumReflectionInformation {
    String[] constructorNames();
}
