/*
 * A one-method function type from F to T, so a lambda can implement it.
 */
package convert;

/**
 * Turns one value into another.
 */
public interface Converter<F, T> {

    T apply(F from);
}
