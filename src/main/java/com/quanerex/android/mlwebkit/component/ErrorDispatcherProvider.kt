/*
 * Function object that resolves ErrorDispatcher from the DI container on each call, deferring the
 * lookup until it is needed.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.errors.ErrorDispatcher
import com.quanerex.android.mlwebkit.utils.di.DI

class ErrorDispatcherProvider(private val di: DI) : () -> ErrorDispatcher {
    override fun invoke() = di.get(ErrorDispatcher::class.java)
}
