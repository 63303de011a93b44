/*
 * Contract for receiving a NativeActionRequest through dispatch, with no result.
 */
package com.quanerex.android.mlwebkit.core.action;

public interface NativeActionListener {
    void dispatch(NativeActionRequest request);
}
