/*
 * Holds an immutable pair of strings, fixed by the constructor and read through public final
 * fields.
 */
package util.text;

public final class KeyValue {
    public final String name;
    public final String value;
    public KeyValue(String key, String value) {
        this.name = key;
        this.value = value;
    }
}
