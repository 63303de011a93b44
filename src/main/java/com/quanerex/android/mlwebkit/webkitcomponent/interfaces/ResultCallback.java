/*
 * Single-method sink for a strategy's outcome: a data value, an error value, or both null.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.interfaces;

public interface ResultCallback {

    void onResult(Object data, Object error);

}
