/*
 * Displays the confirm step of a flow: a title, a payment amount with its description, an info
 * text with an image, and one action button. A ConfirmStepViewModel built from the launch intent's
 * extras and the gateway publishes each of these as observable state. addObservers wires each
 * stream to a render method, and each method reacts only to the state subtype it expects. Pressing
 * the button animates it and hands the button state's action back to the view model to execute.
 */
package com.quanerex.android.credits.merchant.administrator.views

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.credits.merchant.administrator.R
import com.quanerex.android.credits.merchant.administrator.viewmodel.ConfirmStepViewModel
import com.quanerex.android.credits.merchant.administrator.views.animation.AbstractAnimatedActivity
import com.quanerex.android.credits.merchant.administrator.views.animation.AbstractAnimatedViewModel
import com.quanerex.android.credits.merchant.administrator.views.state.ActionBarState
import com.quanerex.android.credits.merchant.administrator.views.state.ActionButtonState
import com.quanerex.android.credits.merchant.administrator.views.state.InfoContentState
import com.quanerex.android.credits.merchant.administrator.views.state.PaymentInfoState
import com.quanerex.android.fluxclient.model.FlowStep
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.mvvm.viewmodel.factory.ViewModelFactory
import com.quanerex.android.fluxclient.utils.ViewUtils

@FlowStep("confirm")
internal class ConfirmStepActivity : AbstractAnimatedActivity<ConfirmStepViewModel>() {
    override fun createViewModel() {
        // When the intent carries no extras, the block is skipped and viewModel is not assigned
        // here.
        intent?.extras?.let { bundle ->
            viewModel = ViewModelProviders.of(this, ViewModelFactory {
                ConfirmStepViewModel(bundle, gateway)
            })[ConfirmStepViewModel::class.java]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.admin_confirm_step_activity)
    }

    override fun addObservers() {
        super.addObservers()
        // Each observer is bound to this activity's lifecycle, so rendering happens only while it
        // is active. Null values and other state subtypes fail the renderers' type checks and
        // leave the views untouched.
        viewModel.title.observe(this::getLifecycle, this::renderTitle)
        viewModel.payment.observe(this::getLifecycle, this::renderPayment)
        viewModel.infoContent.observe(this::getLifecycle, this::renderInfoContent)
        viewModel.primaryAction.observe(this::getLifecycle, this::drawActionButton)
    }

    private fun renderTitle(state: ActionBarState?) {
        if (state is ActionBarState.ActionScreenTitleItem) {
            setActionBarTitle(state.title)
        }
    }

    private fun renderPayment(state: PaymentInfoState?) {
        if (state is PaymentInfoState.PaymentItem) {
            renderPaymentValues(state.amount, state.currencySymbol, state.decimalSeparator, state.description)
        }
    }

    private fun renderInfoContent(state: InfoContentState?) {
        if (state is InfoContentState.InfoContentItem) {
            renderInfoImage(state.text, state.image)
        }
    }

    private fun setActionBarTitle(title: String) {
        supportActionBar?.a(title)
        supportActionBar?.b(true)
    }

    private fun renderPaymentValues(amount: String?, currencySymbol: String, decimalSeparator: String, description: String?) {
        ViewUtils.setAmount(findViewById<TextView>(R.id.confirm_payment_value_text), amount, currencySymbol, decimalSeparator)
        ViewUtils.setText(findViewById<TextView>(R.id.confirm_payment_description_text), description)
    }

    private fun renderInfoImage(text: String?, image: String) {
        ViewUtils.setText(findViewById<TextView>(R.id.confirm_info_text), text)
        val drawable = ViewUtils.getDrawableId(image, this)
        // The resolved drawable is set as the view's background rather than its image source.
        findViewById<ImageView>(R.id.confirm_info_image).background = ContextCompat.getDrawable(this, drawable)
    }

    private fun drawActionButton(state: ActionButtonState?) {
        state?.let { buttonState ->
            findViewById<Button>(R.id.confirm_action_button).text = buttonState.text
            // A new listener is installed on each emission and replaces the previous one, so a
            // click always submits the action from the latest button state.
            findViewById<Button>(R.id.confirm_action_button).setOnClickListener {
                // Animate the pressed button before the action is submitted
                super.animateButton(findViewById(R.id.confirm_action_button))
                this.submitAction(buttonState.action)
            }
        }
    }

    private fun submitAction(action: Action) {
        viewModel.executeAction(action, this)
    }

    override fun createAnimatedViewModel(): AbstractAnimatedViewModel {
        // This resolves through the activity's ViewModel store, so once createViewModel has run it
        // returns that same cached instance.
        return ViewModelProviders.of(this)[ConfirmStepViewModel::class.java]
    }
}
