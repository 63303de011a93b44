package com.quanerex.android.wallet.home.loading;

/**
 * A key-value pair.
 */
public class KeyValue {
    public final String key;
    public final String value;

    /**
     * @param key The key.
     * @param value The value.
     */
    public KeyValue(final String key, final String value) {
        // Both may be null. The fields are final and set only here.
        this.key = key;
        this.value = value;
    }
}
