/*
 * Reacts to bundles sent through a BaseEventDispatcher engine, with the constructor kind fixing
 * the behaviour for every event. Kind 0 looks up WorkManager work by the tag carried in the bundle
 * and passes each list of work infos to a DispatchingFunction1 built with the fragment. Any other
 * kind turns the bundle's message into a snack bar event for the search view model.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mep

import android.os.Bundle
import androidx.work.WorkManager
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.DispatchingFunction1
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType

// Kind 0 follows the work tagged with the received id; any other kind shows a snack bar.
class MepSearchEventSubscriber(val fragment: MepSearchFragment, val kind: Int) : EventListener2 {

    override fun engineClass() = BaseEventDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        when (kind) {
            0 -> {
                val id = bundle.getString("id")
                // A bundle without an "id" string is ignored.
                if (id != null) {
                    // requireContext throws if the fragment is not attached to a context at the
                    // moment the event arrives.
                    val workInfos = WorkManager.getInstance(fragment.requireContext()).getWorkInfosByTagLiveData(id)
                    val onWorkInfos = DispatchingFunction1(fragment, workInfos, 22)
                    // With the fragment as lifecycle owner, updates arrive only while it is
                    // started, and the observer is removed when it is destroyed.
                    workInfos.observe(fragment) { onWorkInfos(it) }
                }
            }
            else -> {
                // A missing message becomes an empty string, so a snack bar is still requested.
                val message = bundle.getString("snack_bar_message").orEmpty()
                fragment.getSearchViewModel().onEvent(SearchEvent2.ShowSnackBarWithType(SnackBarType.PlainType(message)))
            }
        }
    }

    override fun threadMode() = ThreadMode.CALLER
}
