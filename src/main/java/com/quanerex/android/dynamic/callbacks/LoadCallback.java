/*
 * A callback that gets either the loaded catalog list on success or the exception on failure.
 */
package com.quanerex.android.dynamic.callbacks;

import java.util.List;

public interface LoadCallback {
    void onSuccess(List catalog);

    void onFailure(Exception e);
}
