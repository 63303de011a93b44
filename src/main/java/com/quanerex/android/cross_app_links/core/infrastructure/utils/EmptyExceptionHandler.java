/*
 * A coroutine exception handler that ignores every failure passed to it.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.utils;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class EmptyExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public EmptyExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    /**
     * The empty body drops the exception, so it is neither rethrown nor reported.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }

}
