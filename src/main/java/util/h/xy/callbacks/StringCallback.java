/*
 * Two-pointer callback shape for returning a string: a byte buffer and a length.
 */
package util.h.xy.callbacks;

import com.sun.jna.Pointer;

import util.memory.PairPointerCallback;

public interface StringCallback extends PairPointerCallback {

    @Override
    int callback(Pointer phbuf, Pointer pLen);

}
