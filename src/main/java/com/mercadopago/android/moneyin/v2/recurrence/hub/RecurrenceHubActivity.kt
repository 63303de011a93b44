/*
 * Activity for the recurrence hub screen: it builds its layout through HubAction, hides the action
 * bar, initializes RecurrencePreferences, shows a progress bar, then subscribes a UiEventHandler
 * to the view model's liveStatus before calling initViewModel. The view model comes from
 * DamiViewModelStoreOwner, so it is not tied to this activity's store, and onNewIntent re-runs its
 * initialization.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceHubBinding
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.RecurrenceFullPickerFactory
import com.mercadopago.android.moneyin.v2.recurrence.hub.viewmodel.RecurrenceHubViewModel

class RecurrenceHubActivity : MoneyInBaseActivity() {

    internal val viewModel by lazy {
        ViewModelProvider(DamiViewModelStoreOwner).get(RecurrenceHubViewModel::class.java)
    }

    /**
     * The HubAction result is cast to RecurrenceHubBinding; any other type throws
     * ClassCastException on first access, which happens in onCreate.
     */
    private val binding by lazy {
        HubAction(this, INITIAL_STATE).invoke() as RecurrenceHubBinding
    }

    private val lazyPicker = lazy(RecurrenceFullPickerFactory(3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        RecurrencePreferences.init(this)
        showProgressBar()
        with(viewModel) {
            // Bound to this activity's lifecycle, so updates arrive only while it is started and
            // stop on destroy.
            liveStatus.observe(this@RecurrenceHubActivity, Observer(UiEventHandler(this@RecurrenceHubActivity, 24) as (Any?) -> Unit))
            initViewModel()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // The observer registered in onCreate stays active, so re-initializing needs no new
        // subscription.
        viewModel.initViewModel()
    }

    companion object {

        internal const val INITIAL_STATE = 0
    }

}
