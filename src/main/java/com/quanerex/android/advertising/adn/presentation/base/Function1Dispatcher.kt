/*
 * Runs one of two one-argument callbacks for host, chosen by dispatchId: 0 reports the argument as
 * an error message through host.onError and then clears host's child views; any other id casts the
 * argument to Context and returns host.
 */
package com.quanerex.android.advertising.adn.presentation.base

import android.content.Context
import com.quanerex.android.advertising.adn.domain.model.ErrorThrowable

class Function1Dispatcher(@JvmField val host: SingleAdnComponentView, @JvmField val dispatchId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (dispatchId) {
            0 -> {
                val message = p1 as String

                // error callback
                host.onError?.invoke(ErrorThrowable(message))

                ErrorThrowable(message)
                host.removeAllViews()
                Unit
            }
            else -> {
                p1 as Context
                host
            }
        }
    }
}
