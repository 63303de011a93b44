/*
 * Declares an abstract base type with only an empty public constructor.
 */
package util.keystore;

public abstract class Base {

    public Base() {

    }
}
