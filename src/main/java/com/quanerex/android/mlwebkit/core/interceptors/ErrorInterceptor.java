/*
 * Lets a caller inspect a WebKitCoreError and answer with an InterceptionResult.
 */
package com.quanerex.android.mlwebkit.core.interceptors;

import com.quanerex.android.mlwebkit.core.error.WebKitCoreError;

public interface ErrorInterceptor {
    InterceptionResult interceptError(WebKitCoreError error);
}
