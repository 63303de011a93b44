/*
 * Pairs a String key with an Integer value as a Property. Both fields are final and unchecked, so
 * either may be null.
 */
package com.quanerex.android.uicomponents.activities.property;

public final class KeyedProperty implements Property {

    public final String key;
    public final Integer value;

    public KeyedProperty(final String key, final Integer value) {
        this.key = key;
        this.value = value;
    }
}
