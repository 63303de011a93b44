/*
 * Adapts a plain callback to the dispatcher's subscriber type e, naming b as its engine class and
 * ThreadMode.CALLER as its thread mode.
 */
package com.quanerex.android.personvalidation.onboarding.infrastructure.subscriber

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.b
import com.quanerex.android.data_dispatcher.core.e

internal class CallbackEventSubscriber(
    private val onEventCallback: () -> Unit
) : e {

    override fun engineClass(): Class<*>? = b::class.java

    override fun onEvent(bundle: Bundle) {
        // The bundle's contents are ignored, so the callback only learns that an event arrived.
        onEventCallback()
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
