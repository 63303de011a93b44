/*
 * Single-method callback: execute takes no arguments and returns nothing.
 */
package com.quanerex.android.mlwebkit.util;

public interface ActionCallback {

    void execute();

}
