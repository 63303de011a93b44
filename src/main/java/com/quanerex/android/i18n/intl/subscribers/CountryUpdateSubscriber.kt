/*
 * Listens for events from BaseEventDispatcher and, for each one, starts a coroutine in the
 * injected scope that runs the language tracking, ignoring the bundle contents.
 */
package com.quanerex.android.i18n.intl.subscribers

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.i18n.intl.utils.LanguageTrackerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CountryUpdateSubscriber(
    private val coroutineScope: CoroutineScope
) : EventListener2 {
    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    override fun onEvent(bundle: Bundle) {
        // onEvent is not a suspend function, so the suspending trackEvent call has to run in a
        // launched coroutine.
        coroutineScope.launch {
            LanguageTrackerUtils.trackEvent()
        }
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }
}
