/*
 * Hosts the flow step with id admin and shows a list of cards, a screen title and an optional
 * alert, each driven by an observable field of AdminStepViewModel. The view model is built from
 * the launching intent's extras and the flow context, and addObservers attaches one renderer to
 * each of its cards, title and alerts. Pressing a card action marks the view model as loaded and
 * passes the action to it. While that flag is set, each later onResume leaves this screen through
 * a deep link and finishes the activity. All alert kinds share one container and differ only in
 * its background colour.
 */
package com.quanerex.android.credits.merchant.administrator.views

import android.arch.lifecycle.ViewModelProviders
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.commons.core.intent.DeepLinkIntent
import com.quanerex.android.credits.merchant.administrator.R
import com.quanerex.android.credits.merchant.administrator.viewmodel.AdminStepViewModel
import com.quanerex.android.credits.merchant.administrator.views.adapters.AdminCardAdapter
import com.quanerex.android.credits.merchant.administrator.views.state.ActionBarState
import com.quanerex.android.credits.merchant.administrator.views.state.AdminCardListState
import com.quanerex.android.credits.merchant.administrator.views.state.AlertState
import com.quanerex.android.fluxclient.model.FlowStep
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.factory.ViewModelFactory
import com.quanerex.android.fluxclient.utils.ViewUtils

@FlowStep(id = "admin")
class AdminStepActivity : AbstractClientFlowActivity<AdminStepViewModel>() {

    override fun createViewModel() {
        // If the intent or its extras are null, nothing is assigned and viewModel stays unset. The
        // factory lambda runs only when the provider holds no instance yet, so a retained view
        // model keeps the bundle it was first built with.
        intent?.let { intent ->
            intent.extras?.let { bundle ->
                val viewModelProvider = ViewModelProviders.of(this, ViewModelFactory {
                    AdminStepViewModel(bundle, flowContext)
                })
                val viewModel = viewModelProvider.get(AdminStepViewModel::class.java)
                this.viewModel = viewModel
            }
        }
    }

    // LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.admin_step_activity)
    }

    override fun onResume() {
        super.onResume()
        // isLoaded is set in onActionPress, so coming back here after a card action redirects away
        // instead of showing the cards again.
        if (viewModel.isLoaded) {
            openDeepLink()
        }
    }

    private fun openDeepLink() {
        val deepLink = DeepLinkIntent(this).apply {
            // Builds a fixed URI whose goal query parameter is admin. finish() then removes this
            // step, so Back does not return to it.
            data = Uri.Builder().scheme("mercadopago").authority("credits-merchant-admin").appendQueryParameter("goal", "admin").build()
        }
        startActivity(deepLink)
        finish()
    }

    // OBSERVERS
    override fun addObservers() {
        super.addObservers()

        viewModel.cards.observe(this::getLifecycle, this::drawAdminCards)

        viewModel.title.observe(this::getLifecycle, this::renderTitle)

        viewModel.alerts.observe(this::getLifecycle, this::renderAlert)
    }

    private fun drawAdminCards(stepCards: AdminCardListState?) {
        if (stepCards != null) {
            (findViewById<RecyclerView>(R.id.card_container_recycler_view).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            findViewById<RecyclerView>(R.id.card_container_recycler_view).layoutManager = LinearLayoutManager(this@AdminStepActivity)
            // Presses on card actions from the adapter are routed to onActionPress.
            findViewById<RecyclerView>(R.id.card_container_recycler_view).adapter =
                    AdminCardAdapter(stepCards.cards, this@AdminStepActivity, this::onActionPress)
        }
    }

    private fun renderTitle(actionBarState: ActionBarState?) {
        // Only ScreenTitleItem changes the title. A null state or any other subtype leaves the bar
        // as it is.
        when (actionBarState) {
            is ActionBarState.ScreenTitleItem -> {
                setActionBarTitle(actionBarState.title)
            }
        }
    }

    private fun renderAlert(alertCard: AlertState?) {
        // A null state or an unmatched subtype leaves the alert container untouched, so an alert
        // shown earlier stays visible.
        when (alertCard) {
            is AlertState.AlertInfoItem -> {
                showInfoAlert(alertCard.type, alertCard.primaryMessage, alertCard.secondaryMessage)
            }
            is AlertState.AlertWarningItem -> {
                showWarningAlert(alertCard.type, alertCard.primaryMessage, alertCard.secondaryMessage)
            }
            is AlertState.AlertErrorItem -> {
                showErrorAlert(alertCard.type, alertCard.primaryMessage, alertCard.secondaryMessage)
            }
        }
    }

    private fun showInfoAlert(alertType: String, primaryMessage: String, secondaryMessage: String) {
        // The alert kinds differ only in this background colour. The texts and the icon are filled
        // in by showAlertMessages.
        findViewById<ConstraintLayout>(R.id.alert_container).
                setBackgroundColor(ContextCompat.getColor(this@AdminStepActivity, R.color.admin_alert_info_background))
        showAlertMessages(alertType, primaryMessage, secondaryMessage)
    }

    private fun showWarningAlert(alertType: String, primaryMessage: String, secondaryMessage: String) {
        findViewById<ConstraintLayout>(R.id.alert_container).
                setBackgroundColor(ContextCompat.getColor(this@AdminStepActivity, R.color.admin_alert_warning_background))
        showAlertMessages(alertType, primaryMessage, secondaryMessage)
    }

    private fun showErrorAlert(alertType: String, primaryMessage: String, secondaryMessage: String) {
        findViewById<ConstraintLayout>(R.id.alert_container).
                setBackgroundColor(ContextCompat.getColor(this@AdminStepActivity, R.color.admin_alert_error_background))
        showAlertMessages(alertType, primaryMessage, secondaryMessage)
    }

    private fun showAlertMessages(alertType: String, primaryMessage: String, secondaryMessage: String) {
        // This class makes the container visible but never hides it. Both messages are rendered as
        // HTML through ViewUtils, and the icon resource is looked up from the alert type string.
        findViewById<ConstraintLayout>(R.id.alert_container).visibility = View.VISIBLE
        ViewUtils.setHtmlText(findViewById<TextView>(R.id.primary_alert_message), primaryMessage)
        ViewUtils.setHtmlText(findViewById<TextView>(R.id.secondary_alert_message), secondaryMessage)
        findViewById<ImageView>(R.id.image_alert_icon).setBackgroundResource(ViewUtils.getResourceToShow(alertType, this))
    }

    // UI COMPONENTS
    private fun setActionBarTitle(str: String) {
        // Each block is skipped when the activity has no support action bar.
        supportActionBar?.run {
            a(str)
        }
        supportActionBar?.run {
            b(true)
        }
    }

    private fun onActionPress(action: Action) {
        // The flag is set first, so it is already true when this activity next resumes, and that
        // resume calls openDeepLink.
        viewModel.isLoaded = true
        viewModel.performAction(action, this@AdminStepActivity)
    }

}
