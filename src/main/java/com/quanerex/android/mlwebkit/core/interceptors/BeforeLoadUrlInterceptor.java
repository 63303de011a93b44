/*
 * Callback invoked with a WebKitRequest before a URL loads. Its Continuation parameter and Object
 * return give it the JVM shape of a Kotlin suspend function.
 */
package com.quanerex.android.mlwebkit.core.interceptors;

import com.quanerex.android.mlwebkit.core.utils.WebKitRequest;

import kotlin.coroutines.Continuation;

public interface BeforeLoadUrlInterceptor {
    Object onBeforeLoadUrl(WebKitRequest request, Continuation continuation);
}
