/*
 * Stateless singleton: the private constructor leaves the static instance as the class's only
 * object.
 */
package com.quanerex.android.px.pmselector.internal.core;

public final class SharedInstance {

    public static final SharedInstance instance = new SharedInstance();

    private SharedInstance() {
        //NOTHING TO DO
    }

}
