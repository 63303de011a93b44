/*
 * A callback that gets either a catalog list on success or the Throwable on error.
 */
package com.quanerex.android.dynamic.callbacks;

import java.util.List;

public interface ResultCallback {
    void onSuccess(List catalog);

    void onError(Throwable t);
}
