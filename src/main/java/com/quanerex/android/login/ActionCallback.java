/*
 * Declares a callback whose single method, execute, takes no arguments and returns nothing.
 */
package com.quanerex.android.login;

public interface ActionCallback {
    void execute();
}
