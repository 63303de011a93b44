/*
 * Hosts the PSE regulation screen. It inflates its binding, hides the action bar and observes the
 * view model's livestatus through PseRegulationStateObserver. It then starts fetchRegulation and
 * tracks the screen view. The view model is taken from DamiViewModelStoreOwner, so it is scoped to
 * that owner rather than to this activity. showRegulationContent swaps the error container for the
 * scrolling content.
 */
package com.mercadopago.android.moneyin.v2.pse.regulation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.ActivityPseRegulationBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class PseRegulationActivity : MoneyInBaseActivity() {
    lateinit var binding: ActivityPseRegulationBinding
    private val viewModelLazy = lazy {
        ViewModelProvider(DamiViewModelStoreOwner)[PseRegulationViewModel::class.java]
    }
    internal val contentWidgetLazy = lazy { ErrorReporter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView: ViewGroup = getContentView()
        // Inflates against contentView without attaching, so the root gets that parent's layout
        // params while setContentView does the attaching.
        binding = ActivityPseRegulationBinding.bind(
            layoutInflater.inflate(LayoutIds.moneyin_v2_activity_pse_regulation, contentView, false)
        )
        setContentView(binding.root)
        supportActionBar?.hide()
        // LiveData delivers states to this observer only while the activity is at least started,
        // including the latest value set by the fetch.
        viewModelLazy.value.livestatus.observe(this, Observer(PseRegulationStateObserver(this)))
        viewModelLazy.value.fetchRegulation()

        getTracker().sendScreen("/money_in/pse/regulation", null)
    }

    /**
     * Only hides the error container and shows the content; nothing here shows the error view
     * again.
     */
    fun showRegulationContent() {
        binding.pseRegulationErrorScreenContainer.visibility = View.GONE
        binding.svPseRegulationContainer.visibility = View.VISIBLE
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
