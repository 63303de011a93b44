/*
 * Activity that loads recurrence feedback: it takes a recurrence id from the launching intent,
 * shows a progress bar, clears stored recurrence preferences and passes the id to the view model.
 * Each feedback status the view model emits is passed to a UiEventHandler bound to this activity.
 * Result code 123 is set when the activity is created and set again on back press.
 */
package com.mercadopago.android.moneyin.v2.recurrence.feedback

import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.dami_ui_components.activities.DeferredMelidataConfiguration
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.feedback.viewmodel.RecurrenceFeedbackViewModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class RecurrenceFeedbackActivity : MoneyInBaseActivity() {

    companion object {
        const val EMPTY_CODE = 0
    }

    private val viewModel: RecurrenceFeedbackViewModel by viewModels()
    private val lazyCallback =
        lazy { ErrorReporter() }
    private var recurrenceId: String? = null


    override fun onBackPressed() {
        super.onBackPressed()
        setResult(123)
        finish()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
            ?.setMelidataConfiguration(DeferredMelidataConfiguration())
        behaviourCollection.addBehaviour(NavigationBehaviour.create())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(123)
        // The intent extra takes precedence over the deep-link query parameter; if neither is
        // present, null is passed to initViewModel.
        recurrenceId = intent.getStringExtra("recurrence_id")
            ?: intent?.data?.getQueryParameter("recurrence_id")
        showProgressBar()
        RecurrencePreferences.clear(true)
        val uiEventHandler = UiEventHandler(this, 21)
        // Observing is tied to this activity's lifecycle and is set up before initViewModel, so
        // statuses produced by the load reach the handler.
        viewModel.feedbackLiveStatus.observe(this) { uiEventHandler(it) }
        viewModel.initViewModel(recurrenceId)
    }
}
