/*
 * Sets up a verification screen whose backend and view model are chosen from the launching intent.
 * The enterprise comes from the intent action and the request payload from its EXTRA_TEXT, and
 * together they decide which REST client builds the service. The activity wires the resulting
 * repository into App2AppVerificationViewModel and observes its state forever until onDestroy. It
 * registers the view model on its lifecycle so the screen request starts on creation, and of the
 * emitted actions it only handles TrackView, which opens the tracking deep link.
 */
package com.quanerex.android.cardsengagement.flows.visaintegration.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_face.x4
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardsengagement.commons.model.Track
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.R
import com.quanerex.android.cardsengagement.flows.visaintegration.core.service.App2AppVerificationRepository
import com.quanerex.android.cardsengagement.flows.visaintegration.core.service.App2AppVerificationService
import com.quanerex.android.cardsengagement.flows.visaintegration.presentation.viewmodel.App2AppVerificationViewModel
import com.quanerex.android.cardsengagement.flows.visaintegration.presentation.viewmodel.VisaViewAction
import com.quanerex.android.commons.core.AbstractActivity
import java.util.Locale

class App2AppVerificationActivity : AbstractActivity() {

    /**
     * Reacts only to TrackView; every other action falls through to Unit here.
     */
    val stateObserver = Observer<VisaViewAction> { state ->
        with(state) {
            when (this) {
                is VisaViewAction.TrackView -> openDeepLink(track)
                else -> Unit
            }
        }
    }

    lateinit var viewModel: App2AppVerificationViewModel
    /**
     * Set by extractEnterpriseFromAction from the intent action and read in onCreate right after
     * that call.
     */
    lateinit var enterprise: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cards_engagement_flow_activity_app2app_verification)

        supportActionBar?.run {
            h()
        }

        extractEnterpriseFromAction()

        // Inside this block `this` is the EXTRA_TEXT string, or an empty string when the extra is
        // absent, so passing `this` to the view model hands it the payload rather than the
        // activity.
        with((intent.getCharSequenceExtra(Intent.EXTRA_TEXT) ?: "").toString()) {
            // For whatsapp, matched case-insensitively, the endpoint follows the site id: "mlb"
            // gives "hybrid", "mlm" gives "mpcard", and any other or null site id gives an empty
            // string; every other enterprise uses "3rd-wallets".
            val endPoint =
                when (enterprise.lowercase(Locale.ROOT) == App2AppVerificationViewModel.WHATSAPP) {
                    true -> {
                        val siteId = AuthenticationFacade.getSiteId()?.lowercase(Locale.ROOT)
                        if (siteId == "mlb") {
                            "hybrid"
                        } else if (siteId == "mlm") {
                            "mpcard"
                        } else {
                            ""
                        }
                    }

                    false -> "3rd-wallets"
                }

            // Only the 3rd-wallets endpoint gets a client on a fixed base URL with a tracking
            // header interceptor; the other endpoints go through CardsWrapper.createClient.
            val service = if (endPoint == "3rd-wallets") {
                com.quanerex.android.restclient.b.a(
                    "https://api.payments.example/cards/wrapper/$endPoint/"
                ).e(CardsWrapper.TrackingHeaderInterceptor("beta", null))
                    .m(App2AppVerificationService::class.java)!!
            } else {
                CardsWrapper.createClient(endPoint, null)
                    .m(App2AppVerificationService::class.java)!!
            }

            val repository = App2AppVerificationRepository(service)

            viewModel = App2AppVerificationViewModel(repository, enterprise, this)
            // observeForever is not tied to a lifecycle, so the observer has to be removed in
            // onDestroy; addObserver then lets the view model's ON_CREATE handler fetch the
            // screen.
            viewModel.state.observeForever(stateObserver)
            lifecycle.addObserver(viewModel)
        }
    }

    /**
     * Takes the third dot-separated segment of the action, e.g. "x.y.whatsapp" splits into three
     * parts and sets enterprise to "whatsapp".
     */
    private fun extractEnterpriseFromAction() {
        intent.action?.let { action ->
            val splitText = action.split(".")

            if (splitText.size > 1) {
                this.enterprise = splitText[2]
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the forever observer so the view model's LiveData stops holding a reference to
        // this activity.
        viewModel.state.removeObserver(stateObserver)
    }

    /**
     * Builds a call from the track's melidata path, action and params and runs it, passing this
     * activity.
     */
    fun openDeepLink(track: Track) {
        x4.d(
            track.melidata.path,
            track.melidata.action,
            track.melidata.params
        ).a(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
