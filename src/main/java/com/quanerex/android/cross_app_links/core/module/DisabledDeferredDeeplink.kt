/*
 * Provides a deferred deeplink flag that always evaluates to false.
 */
package com.quanerex.android.cross_app_links.core.module

internal object DisabledDeferredDeeplink : () -> Boolean {
    override fun invoke() = false
}
