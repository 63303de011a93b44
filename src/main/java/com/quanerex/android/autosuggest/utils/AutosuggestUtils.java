/*
 * Exposes one shared, eagerly created instance of an otherwise empty class.
 */
package com.quanerex.android.autosuggest.utils;

public final class AutosuggestUtils {

    public static final AutosuggestUtils instance = new AutosuggestUtils();

    private AutosuggestUtils() {
        super();
    }
}
