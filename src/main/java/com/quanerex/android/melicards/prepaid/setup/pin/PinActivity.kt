/*
 * Shows a prepaid change-PIN flow. onCreate gets a PinViewModel built from the ServiceLocator and
 * observes its state, turning each PinState into a UI action. Loading toggles a frame, and errors
 * open a dialog whose retry asks the view model to load again. Pin and phone-info states put the
 * matching screen into the flChangePin container and send tracking paths. Failed icon fetches are
 * reported to the crash tracker.
 */
package com.quanerex.android.melicards.prepaid.setup.pin

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.commons.tracking.PrepaidTracker
import com.quanerex.android.melicards.prepaid.commons.image.CardCellBinder
import com.quanerex.android.melicards.prepaid.commons.image.ImageFetcher
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity
import com.quanerex.android.melicards.prepaid.core.ViewModelFactory
import com.quanerex.android.melicards.prepaid.core.di.ServiceLocator
import com.quanerex.android.melicards.prepaid.setup.model.PhoneInfo
import com.quanerex.android.melicards.prepaid.setup.model.Pin
import com.quanerex.android.melicards.prepaid.setup.pin.changePin.ChangePinScreen
import com.quanerex.android.melicards.prepaid.setup.reissue.reissue.PhoneInfoScreen

class PinActivity : PrepaidBaseActivity(), CardCellBinder, ChangePinScreen.ChangePinListener {

    private lateinit var viewModel: PinViewModel
    /**
     * Kept as a field so one Observer instance is registered with the lifecycle, and every
     * emission goes to handleState.
     */
    private val stateObserver: Observer<PinState?> = Observer {
        handleState(it)
    }

    /**
     * A null state matches no branch and changes nothing.
     */
    private fun handleState(state: PinState?) {
        when (state) {
            is PinState.Loading -> showLoading(state.isLoading)
            is PinState.Error -> showError(state.error)
            is PinState.ShowPin -> showPin(state.pin)
            is PinState.ShowPhoneInfo -> showPhoneInfo(state.phoneInfo)
            is PinState.ShowTitle -> showTitle(state.title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.melicards_activity_pin)

        // ViewModelProviders keeps the instance across configuration changes, so this factory runs
        // only when no PinViewModel exists yet for this activity, and that is when the view
        // model's init starts loading.
        viewModel = ViewModelProviders.of(this, ViewModelFactory {
            PinViewModel(ServiceLocator.holder.schedulerProvider(), ServiceLocator.holder.pinRepository())
        }).get(PinViewModel::class.java)

        // Observing with the activity as owner ties delivery to its lifecycle, and a re-created
        // activity receives the latest state again.
        viewModel.state.observe(this, stateObserver)

        setupToolbar()
    }

    private fun setupToolbar() {
        overridePendingTransition(R.anim.melicards_slide_in_from_right, R.anim.melicards_slide_out_to_left)

        val toolbar = supportActionBar

        toolbar?.d()

        // The layout's toolbar becomes the support action bar; if the view is not found, the
        // previous bar stays.
        findViewById<Toolbar>(R.id.toolbarChangePin)?.let {
            setSupportActionBar(it)
        }

        supportActionBar?.apply {
            c(false)
            b(true)
            a(true)
        }

        // The navigation icon finishes the activity.
        findViewById<Toolbar>(R.id.toolbarChangePin)?.let {
            it.setNavigationOnClickListener { finish() }
        }
    }

    override fun showLoading(isLoading: Boolean) {
        val loading = findViewById<FrameLayout>(R.id.frameLoading)

        loading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showError(error: Int?) {
        // Retry calls loadScreen, which emits Loading(true) again before the new request.
        DialogUtils.showError(error, findViewById<FrameLayout>(R.id.frameLoading), DialogUtils.ErrorRetryListener {
            viewModel.loadScreen()
        })
    }

    private fun showTitle(title: String?) {
        val tvTitle = findViewById<TextView>(R.id.tvChangePinTitle)
        tvTitle.text = title
    }

    private fun showPin(pin: Pin) {
        // The icon is fetched with this activity as the CardCellBinder, so fetch failures arrive
        // in onIconError.
        ImageFetcher.fetch(pin.congratsIcon, this)

        val screen = ChangePinScreen.create(pin)

        val ft = supportFragmentManager.beginTransaction()
        // Pin and phone info both go into flChangePin; when one screen carries both, the
        // phone-info transaction comes second.
        ft.b(R.id.flChangePin, screen as Fragment).c()

        // The view path and screen path are sent separately, with different casing.
        PrepaidTracker.trackView(this, "/prepaid/change_pin/new_pin")
        PrepaidTracker.trackScreen(this, "/PREPAID/CHANGE_PIN/NEW_PIN/")
    }

    private fun showPhoneInfo(phoneInfo: PhoneInfo) {
        val screen = PhoneInfoScreen.create(phoneInfo)

        val ft = supportFragmentManager.beginTransaction()
        ft.b(R.id.flChangePin, screen as Fragment).c()

        PrepaidTracker.trackView(this, "/prepaid/change_pin/phone_info")
        PrepaidTracker.trackScreen(this, "/PREPAID/CHANGE_PIN/PHONE_INFO/")
    }

    override fun onPinChanged() {
        // intentionally blank
    }

    /**
     * Both paths return null; tracking for this flow is sent from showPin and showPhoneInfo.
     */
    override fun getMelidataPath(): String? {
        return null
    }

    override fun getAnalyticsPath(): String? {
        return null
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val builder = ActionBarBehaviour.Builder()
        // Adds a BACK action item to this activity's behaviours.
        builder.withActionItem(ActionBarType.of("BACK"))
        behaviourCollection.addBehaviour(builder.build())
    }

    override fun onIconError(icon: String, error: Throwable?) {
        // Only the icon name goes into the tracked message; the throwable is not attached.
        CrashTracker.trackException(TrackableException("Error when retrieving " + icon + " from ODR"))
    }

    companion object
}
