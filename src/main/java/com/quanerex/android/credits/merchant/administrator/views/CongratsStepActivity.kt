/*
 * Shows the congrats step of a client flow: a header, a content text and two action buttons, each
 * drawn from view-model state. createViewModel builds the view model from the launching intent's
 * extras. addObservers then ties each state stream to one draw method, so every update redraws one
 * part of the screen. Button taps go through the two listener classes, which hand the bound Action
 * back to the view model.
 */
package com.quanerex.android.credits.merchant.administrator.views

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.credits.merchant.administrator.R
import com.quanerex.android.credits.merchant.administrator.utils.StatusBarHelper
import com.quanerex.android.credits.merchant.administrator.viewmodel.CongratsStepViewModel
import com.quanerex.android.credits.merchant.administrator.views.state.ActionButtonState
import com.quanerex.android.credits.merchant.administrator.views.state.CongratsContent
import com.quanerex.android.credits.merchant.administrator.views.state.CongratsHeader
import com.quanerex.android.fluxclient.helpers.ViewHelper
import com.quanerex.android.fluxclient.model.StepName
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.factory.ViewModelFactory

@StepName(name = "congrats")
class CongratsStepActivity : AbstractClientFlowActivity<CongratsStepViewModel>() {

    override fun createViewModel() {
        // The view model is assigned only when the intent carries extras; those extras and
        // flowManager go into its constructor.
        intent?.extras?.let {
            // ViewModelProviders returns the retained instance when one exists, so the factory
            // lambda runs only on first creation, not after a configuration change.
            viewModel = ViewModelProviders.of(this, ViewModelFactory { CongratsStepViewModel(it, flowManager) })
                .get(CongratsStepViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.admin_congrats_step_activity)
    }

    override fun addObservers() {
        super.addObservers()
        viewModel.header.observe(this::getLifecycle, this::drawHeader)
        viewModel.content.observe(this::getLifecycle, this::drawInfoContainer)
        viewModel.primaryAction.observe(this::getLifecycle, this::drawAddMoneyAction)
        viewModel.irrelevantAction.observe(this::getLifecycle, this::drawEndAction)
    }

    private fun drawHeader(header: CongratsHeader?) {
        // A null header returns early and leaves the previous header on screen.
        if (header == null) return
        val c: Context = this
        val icon = ViewHelper.getDrawableResource(header.icon(), c)
        findViewById<ImageView>(R.id.congrats_image_header).setBackgroundResource(icon)
        ViewHelper.bindText(findViewById<TextView>(R.id.congrats_title_header), header.title())

        supportActionBar?.d()

        // headerColor() is a color resource id, used for both the status bar and the header
        // container background.
        StatusBarHelper.setStatusBarColor(window, c, header.headerColor())
        findViewById<ConstraintLayout>(R.id.congrats_header_container).setBackgroundColor(ContextCompat.getColor(c, header.headerColor()))
    }

    private fun drawInfoContainer(content: CongratsContent?) {
        ViewHelper.bindText(findViewById<TextView>(R.id.congrats_content), content?.content())
    }

    private fun drawAddMoneyAction(state: ActionButtonState?) {
        ViewHelper.bindText(findViewById<Button>(R.id.congrats_add_money), state?.buttonTitle())

        val c = this
        // The listener is set only when an action exists, so a later state without one keeps the
        // earlier listener.
        state?.action()?.let {
            findViewById<Button>(R.id.congrats_add_money).setOnClickListener(AddMoneyClickListener(action = it, activity = c))
        }
    }

    private fun drawEndAction(state: ActionButtonState?) {
        // The irrelevantAction state is drawn on the congrats_primary_action button, through
        // buildText rather than bindText.
        findViewById<Button>(R.id.congrats_primary_action).setText(ViewHelper.buildText(state?.buttonTitle()))

        val c = this
        state?.action()?.let {
            findViewById<Button>(R.id.congrats_primary_action).setOnClickListener(EndActionClickListener(action = it, activity = c))
        }
    }

}
