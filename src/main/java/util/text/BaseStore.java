/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package util.text;

public abstract class BaseStore {
}
