/*
 * Three-pointer callback shape for a native caller asking for a directory path: a name comes in,
 * and a byte buffer and a length go out.
 */
package util.h.xy.callbacks;

import com.sun.jna.Pointer;

import util.core.lib.bindings.callback.triple.TriplePointerCallback;

public interface DirPathCallback extends TriplePointerCallback {

    @Override
    int callback(Pointer pName, Pointer pBuf, Pointer pLen);


}
