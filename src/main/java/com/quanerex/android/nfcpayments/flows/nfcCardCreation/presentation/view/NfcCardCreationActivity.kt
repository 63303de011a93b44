/*
 * Gates this screen behind re-authentication. Creation and retry both launch the facade's
 * doProcess on the IO dispatcher from the lifecycle scope, and the presenter is initialized only
 * once the callback reports a result or an error. Activity results are forwarded to the facade so
 * it can finish its flow. Each resume binds the views and replays any redirect the presenter
 * holds, and destroy cancels the presenter's coroutine scope.
 */
package com.quanerex.android.nfcpayments.flows.nfcCardCreation.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.nfcpayments.core.authentication.reauth.ReauthFacade
import com.quanerex.android.nfcpayments.core.authentication.reauth.exposed.ReauthCallback
import com.quanerex.android.nfcpayments.core.authentication.reauth.exposed.ReauthContract
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.flows.LayoutIds
import com.quanerex.android.nfcpayments.flows.ViewIds
import com.quanerex.android.nfcpayments.flows.commons.domain.model.RedirectModel
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.nfcCardCreation.core.domain.NfcCardCreationRepository
import com.quanerex.android.nfcpayments.flows.nfcCardCreation.presentation.presenter.NfcCardCreationPresenter
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.uicomponents.mvp.MvpView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NfcCardCreationActivity :
    BaseActivity<NfcCardCreationView, NfcCardCreationPresenter>(),
    NfcCardCreationView {

    /**
     * Lazy so the facade is built on first use in onCreate, after reauthCallback (declared below)
     * has been initialized; an eager initializer here would capture it as null.
     */
    private val reauthContract: ReauthContract by
    lazy {
        ReauthFacade(this, provider.jsonDeserializer, reauthCallback)
    }

    /**
     * Success and failure are handled alike: either way the presenter starts, and the result value
     * is ignored.
     */
    private val reauthCallback = object : ReauthCallback {
        override fun onResult(result: ReauthResult) {
            presenter.initialize()
        }

        override fun onError() {
            presenter.initialize()
        }

        // Starting reauth triggers back navigation on this activity.
        override fun onStarted() {
            onBackPressed()
        }
    }

    private lateinit var canvasAnimation: CanvasAnimationView
    private lateinit var cardHoldTitle: AndesTextView

    override fun getLayoutResourceId() = LayoutIds.nfcpayments_flows_activity_nfc_card_hold

    override fun getMvpView(): MvpView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                reauthContract.doProcess()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        reauthContract.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        canvasAnimation = findViewById(
            ViewIds.canvasAnimationNfcCardHold
        )
        cardHoldTitle = findViewById(ViewIds.cardHoldTitleTextView)
        // Inside run, view is the presenter's view; the redirect is copied to a local so the null
        // check smart-casts before it is passed on.
        presenter.run {
            val redirectModel = redirectModel
            if (redirectModel != null) { view?.handleRedirect(redirectModel) }
        }
    }

    /**
     * Repository and presenter each get their own CoreUtilsImpl instance; the repository also
     * takes the source name from getSourceName.
     */
    override fun createPresenter() = NfcCardCreationPresenter(
        NfcCardCreationRepository(getSourceName(), CoreUtilsImpl()),
        CoreUtilsImpl()
    )

    override fun onRetry() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                reauthContract.doProcess()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.scope.cancel("View has been destroyed")
    }

    override fun handleRedirect(model: RedirectModel) {
        model.track?.let { NfcTracker.trackMelidata(it) }
        // Tracking happens whether or not a redirect follows; only when redirect is true is the
        // deep link opened and the activity finished, otherwise the screen stays open.
        if (model.redirect) {
            openDeepLink(model.redirectUrl)
            finish()
        }
    }

    companion object
}
