/*
 * Shows a congrats screen chosen by the type and status query parameters of the launching intent's
 * URI. It asks CongratsViewModel to fetch content for the type and reacts in onStateChanged to the
 * view states that come back. A non-empty status recolors the layout and status bar and turns off
 * the loading overlay. When content arrives, the built flow is started for a result with a fade
 * transition. This activity finishes once a result returns with the same request code.
 */
package com.quanerex.android.commons.representation.congrats

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.R
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.util.AbstractViewModel
import com.quanerex.android.commons.util.ColorStatesScreen
import com.quanerex.android.commons.util.ProductSpecProvider
import com.quanerex.android.commons.util.ScreenState
import com.quanerex.android.commons.util.ViewModelHolder
import com.quanerex.android.errorhandler.DialogUtils
import kotlinx.android.synthetic.main.commons_congrats.*

class CongratsActivity : AbstractActivity(), ViewModelHolder {

    companion object {
        /**
         * Used both to start the congrats flow and to recognise its result in onActivityResult;
         * the two must match for the activity to finish.
         */
        private var requestCode = 20
        private var typeKey = "type"
        private var statusKey = "status"
    }

    internal lateinit var viewModel: CongratsViewModel
    private lateinit var congratsType: String
    private lateinit var congratsStatus: String
    // Starts true and turns false only when a status is present, so the loading overlay stays
    // hidden for status-colored screens.
    private var loadingEnabled = true

    override fun getBaseViewModel(): AbstractViewModel = viewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(R.layout.commons_congrats)
        supportActionBar?.d()

        viewModel = ViewModelProviders.of(this, CongratsViewModel.createFactory(ProductSpecProvider.provide(this)))
            .get(CongratsViewModel::class.java)
        bindLifecycle(this)

        // Falls back to "generic" when the intent has no data URI or the URI lacks a type
        // parameter; this same value is reused on retry.
        congratsType = intent.data?.getQueryParameter(typeKey) ?: "generic"

        viewModel.fetchCongrats(congratsType)

        // An empty string stands for no status, which keeps the layout's default colors and leaves
        // the loading overlay enabled.
        congratsStatus = intent.data?.getQueryParameter(statusKey) ?: ""

        if (congratsStatus.isNotEmpty()) {
            layoutCongrats.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    ColorStatesScreen.getStatusColor(congratsStatus)
                )
            )
            val statusBarColor = ContextCompat.getColor(
                this,
                ColorStatesScreen.getStatusBarColor(congratsStatus)
            )

            applyStatusBarColor(statusBarColor, window)
            // From here on, the Loading and Loaded states no longer change frameLoading.
            // ErrorState still makes it visible.
            loadingEnabled = false
        }
    }

    @SuppressLint("InlinedApi")
    fun applyStatusBarColor(statusBarColor: Int, window: Window) {
        // The window status bar color exists only on API 21 and later, so older devices keep their
        // default bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusBarColor
        }
    }

    override fun onStateChanged(screenState: ScreenState) {
        when (screenState) {
            is CongratsViewModel.ViewState.LoadingState.Loading -> {
                if (loadingEnabled) {
                    frameLoading.visibility = View.VISIBLE
                }
            }
            is CongratsViewModel.ViewState.LoadingState.Loaded -> {
                if (loadingEnabled) {
                    frameLoading.visibility = View.GONE
                }
            }
            is CongratsViewModel.ViewState.CongratsInformationState -> {
                // Starts the built congrats flow for a result using requestCode. The result
                // handler then closes this activity.
                screenState.congrats.start(this, requestCode)
                overridePendingTransition(
                    R.anim.commons_fade_in,
                    R.anim.commons_fade_out
                )
            }
            is CongratsViewModel.ViewState.ErrorState -> {
                // The overlay is made visible regardless of loadingEnabled because it is passed as
                // the view on which the error dialog is shown.
                frameLoading.visibility = View.VISIBLE
                DialogUtils.showError(
                    screenState.errorCode,
                    frameLoading,
                    object : DialogUtils.ErrorRetryListener {
                        override fun onRetry() {
                            viewModel.fetchCongrats(congratsType)
                        }
                    })
            }
        }
    }

    override fun onActivityResult(requestedCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestedCode, resultCode, data)
        // Finishes for any resultCode and with or without data, as long as the request code is the
        // one used for the congrats flow.
        if (requestedCode == requestCode) {
            finish()
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.setShowShield(false)
    }
}
