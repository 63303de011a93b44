/*
 * Shows the congratulations screen after a prepaid card request and sends the user on through
 * links returned by the backend. onCreate picks a repository from the deep-link path, wraps it in
 * a view model obtained from ViewModelProvider, and onStart asks that view model to fetch. Results
 * arrive through renderState as loading, error or success states. A success fills the texts and
 * buttons and stores the primary link's URL, which from then on replaces the default back
 * navigation.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.congrats

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.r
import com.google.android.gms.internal.mlkit_vision_common.w
import com.google.android.gms.internal.mlkit_vision_common.x
import com.google.firebase.analytics.FirebaseAnalytics
import com.quanerex.android.acquisition.commons.error.ErrorHandler
import com.quanerex.android.acquisition.commons.util.DeepLinkParser
import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.CongratsRemoteDataSource
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.commons.setup.congrats.CongratsSetupRepository
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.congrats.CongratsRepository
import com.quanerex.android.acquisition.prepaid.clean.acquisition.presentation.congrats.CongratsAcquisitionViewModel
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.StateRenderer
import com.quanerex.android.acquisition.prepaid.clean.core.ViewState
import com.quanerex.android.acquisition.prepaid.commons.core.MVVMAbstractActivity
import com.quanerex.android.acquisition.prepaid.commons.core.ViewModelFactory
import com.quanerex.android.acquisition.prepaid.commons.core.di.Dispatcher
import com.quanerex.android.acquisition.prepaid.commons.core.di.DependencyContainer
import com.quanerex.android.acquisition.prepaid.commons.network.NetworkService
import com.quanerex.android.acquisition.prepaid.databinding.ActivityCongratsAcquisitionBinding
import com.quanerex.android.acquisition.prepaid.R
import com.quanerex.android.authentication.AuthenticationFacade
import java.util.Locale

class CongratsAcquisitionActivity : MVVMAbstractActivity(), StateRenderer {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding by lazy {
        ActivityCongratsAcquisitionBinding.inflate(layoutInflater)
    }

    /**
     * Null until onCreate assigns it, so the null-safe calls elsewhere do nothing if they run
     * earlier.
     */
    private var viewModel: CongratsAcquisitionViewModel? = null

    /**
     * Stays null until a success state arrives, and also stays null when the primary link has no
     * URL; while it is null the back key behaves normally.
     */
    var backUrl: String? = null

    private val screenPath: String = "/PREPAID/ACQUISITION/CONGRATS/PREPAID/"

    /**
     * Only these three state kinds are handled; any other ViewState passed here is ignored.
     */
    override fun renderState(state: ViewState) {
        when (state) {
            is LoadingState -> {
                binding.frameCongrats.frameLoading.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            }

            is ErrorState -> {
                binding.frameCongrats.frameLoading.visibility = View.VISIBLE
                // The retry lambda reruns the same fetch as onStart, so its outcome comes back
                // through this method again.
                ErrorHandler.showError(
                    binding.frameCongrats.root,
                    "CongratsAcquisitionActivity",
                    state.throwable
                ) { viewModel?.performNetworkRequest() }
            }

            is SuccessState -> {
                val congrats = state.congrats
                binding.title.text = congrats.text
                // Joins both parts with a single space using Locale.ROOT; a part that is null is
                // printed as the word null by String.format, for example "Arrives null".
                binding.shipmentText.text = String.format(Locale.ROOT, "%s %s", congrats.shipment.firstPart?.text, congrats.shipment.secondPart?.text)
                binding.addressLine.text = congrats.addressLine
                binding.primaryButton.text = congrats.link.label
                // Stored before the click listeners are set, so back navigation and the primary
                // button lead to the same URL.
                backUrl = congrats.link.url
                binding.primaryButton.setOnClickListener { congrats.link.url?.let { x.A(this, it) } }
                // The secondary button is made visible only when a secondary link exists;
                // otherwise its visibility is left as the layout defines it.
                congrats.secondaryLink?.let { secondaryLink ->
                    binding.secondaryButton.text = secondaryLink.label
                    binding.secondaryButton.setOnClickListener { secondaryLink.url?.let { x.A(this, it) } }
                    binding.secondaryButton.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Falls back to the default back behaviour only while no success state has supplied a URL.
     */
    override fun onBackPressed() {
        val url = backUrl
        if (url == null) {
            super.onBackPressed()
        } else {
            x.A(this, url)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        overridePendingTransition(
            R.anim.prepaid_slide_in_from_right,
            R.anim.prepaid_slide_out_to_left
        )
        r.u(
            this,
            "/prepaid/acquisition/congrats",
            getString(R.string.prepaid_congrats_type),
            getString(R.string.prepaid_event_prepaid),
            null,
            null,
            24
        )
        FirebaseAnalytics.getInstance(this).a(null, "prepaid_card_request")
        val path = intent?.data?.path.orEmpty()
        // Built from the intent's data URI and passed to DependencyContainer in both branches to
        // resolve the NetworkService.
        val flow = DeepLinkParser(intent.data)
        // The reissue deeplink is served by the setup repository, every other path by the regular one
        viewModel = if (path == getString(R.string.prepaid_deeplink_card_prepaid_reissue_congrats)) {
            // ViewModelProvider keeps the view model for this activity across configuration
            // changes, so the factory lambda runs only when no instance is stored yet, and the
            // repository chosen first is kept.
            ViewModelProvider(this, ViewModelFactory {
                CongratsAcquisitionViewModel(
                    CongratsSetupRepository(
                        Dispatcher(),
                        CongratsRemoteDataSource(DependencyContainer.resolve(NetworkService::class.java, flow))
                    )
                )
            })[CongratsAcquisitionViewModel::class.java]
        } else {
            ViewModelProvider(this, ViewModelFactory {
                CongratsAcquisitionViewModel(
                    CongratsRepository(
                        CongratsRemoteDataSource(DependencyContainer.resolve(NetworkService::class.java, flow)),
                        AuthenticationFacade.getSiteId()?.lowercase(Locale.getDefault()) ?: ""
                    )
                )
            })[CongratsAcquisitionViewModel::class.java]
        }
        w.s(this, this)
    }

    /**
     * The fetch runs on every start, so returning to this screen fetches and renders again.
     */
    override fun onStart() {
        super.onStart()
        viewModel?.performNetworkRequest()
    }

    /**
     * Returns the fixed screen path, the same value on every call.
     */
    override fun getAnalyticsPath(): String? {
        return screenPath
    }

    override fun getMelidataPath(): String? {
        return null
    }

    override fun getViewModel(): MVVMAbstractViewModelClean? {
        return viewModel
    }
}
