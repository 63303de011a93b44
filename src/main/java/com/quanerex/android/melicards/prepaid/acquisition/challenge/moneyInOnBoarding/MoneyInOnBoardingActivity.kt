/*
 * Shows the money-in onboarding screen and turns each state the view model publishes into UI: a
 * loading overlay, an error dialog with retry, the rendered texts and button, or navigation to a
 * deeplink. The view model starts loading by itself when created, so the activity only observes.
 * Once content has rendered, close, back and a successful result from the confirm deeplink all go
 * through emitDeeplinkState.
 */
package com.quanerex.android.melicards.prepaid.acquisition.challenge.moneyInOnBoarding

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.quanerex.android.errors.DialogUtils
import com.quanerex.android.commons.core.intent.DeepLinkIntent
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.challenge.model.MoneyInOnBoarding
import com.quanerex.android.melicards.prepaid.commons.navigation.DeeplinkNavigator
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity
import com.quanerex.android.melicards.prepaid.core.di.ServiceLocator
import com.quanerex.android.melicards.prepaid.core.ViewModelFactory
import kotlinx.android.synthetic.main.melicards_activity_money_in_on_boarding.*

internal class MoneyInOnBoardingActivity : PrepaidBaseActivity() {

    override fun getTrackingPath(): String = "/prepaid/challenge/money_in/onboarding"

    override fun getTrackingPathKey(): String = "/PREPAID/CHALLENGE/MONEY_IN/ONBOARDING/"

    lateinit var viewModel: MoneyInOnBoardingViewModel

    // Each published state maps to one UI action; a value matching no branch, such as null, does
    // nothing.
    private val stateObserver = Observer<MoneyInOnBoardingState> { state ->
        when (state) {
            is MoneyInOnBoardingState.Loading -> setLoading(state.loading)
            is MoneyInOnBoardingState.Error -> showError(state.error)
            is MoneyInOnBoardingState.Boarding -> renderBoarding(state.boarding)
            is MoneyInOnBoardingState.Deeplink -> DeeplinkNavigator.open(this, state.deeplink)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.melicards_activity_money_in_on_boarding)

        setupViews()

        // The factory lambda runs only when this activity has no view model yet, so a recreated
        // activity reuses the instance and does not load twice.
        viewModel = ViewModelProviders.of(this, ViewModelFactory {
            MoneyInOnBoardingViewModel(
                ServiceLocator.ServiceLocatorHolder.schedulers(),
                ServiceLocator.ServiceLocatorHolder.repository()
            )
        }).get(MoneyInOnBoardingViewModel::class.java)

        // With the activity as lifecycle owner, states arrive only while it is started, and the
        // latest one is delivered again after recreation.
        viewModel.getState().observe(this, stateObserver)
    }

    private fun setupViews() {
        overridePendingTransition(0, 0)
        supportActionBar?.hide()
        // Before content arrives, close simply finishes; renderBoarding replaces this listener.
        ivClose.setOnClickListener {
            finish()
        }
    }

    fun setLoading(loading: Boolean) {
        frameLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    // The overlay is made visible to host the error view, and its retry action reloads through the
    // view model, which publishes Loading again.
    private fun showError(error: Int?) {
        frameLoading.visibility = View.VISIBLE
        DialogUtils.showError(error, frameLoading) { viewModel.loadScreen() }
    }

    private fun renderBoarding(boarding: MoneyInOnBoarding) {
        tvTitle.text = boarding.getTextInfo().getTitle()
        tvText1.text = boarding.getTextInfo().getText1()
        tvText2.text = boarding.getTextInfo().getText2()
        btConfirm.setText(boarding.getButton().getText())
        btConfirm.setOnClickListener {
            openDeeplink(boarding.getButton().getDeeplink())
        }
        // Once content has rendered, close no longer finishes directly but asks the view model for
        // its stored home deeplink.
        ivClose.setOnClickListener { viewModel.emitDeeplinkState() }
    }

    private fun openDeeplink(deeplink: String?) {
        val intent = DeepLinkIntent(this)
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(deeplink)
        try {
            // It is started for a result so that onActivityResult can react when the deeplinked
            // screen reports RESULT_OK.
            startActivityForResult(intent, 0)
        } catch (e: ActivityNotFoundException) {
            CrashTracker.log(TrackableException("Activity with deeplink: $deeplink not found in $this"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            viewModel.emitDeeplinkState()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // Once the screen has loaded a deeplink, leaving goes through it instead of plain back navigation
        if (viewModel.getDeeplink() == null) {
            super.onBackPressed()
        } else {
            viewModel.emitDeeplinkState()
        }
    }
}
