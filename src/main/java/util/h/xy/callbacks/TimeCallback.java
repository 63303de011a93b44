/*
 * Single-pointer callback shape through which a native caller receives a time value.
 */
package util.h.xy.callbacks;

import com.sun.jna.Pointer;

import util.core.lib.bindings.callback.single.SinglePointerCallback;

public interface TimeCallback extends SinglePointerCallback {
    @Override
    int callback(Pointer pLpTime);
}
