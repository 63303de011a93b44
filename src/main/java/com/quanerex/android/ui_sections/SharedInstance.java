/*
 * Stateless singleton: the private constructor runs only to create INSTANCE.
 */
package com.quanerex.android.ui_sections;

public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
        super();
    }
}
