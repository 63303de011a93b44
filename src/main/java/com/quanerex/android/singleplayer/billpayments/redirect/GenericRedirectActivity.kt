/*
 * Screen that reads the "value" and "type" query parameters and the fragment of the link that
 * opened it, then gives them and a REST client for RedirectService to the view model. It opens
 * whatever deep link the view model publishes. onCreate subscribes to launchDeepLink before
 * calling start, so the lookup result reaches openDeepLink. openDeepLink first rewrites the link
 * so that the opening link's fragment is carried over.
 */
package com.quanerex.android.singleplayer.billpayments.redirect

import android.os.Bundle
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.StableDtoMarker
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.UriUtils
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class GenericRedirectActivity :
    BaseActivity<GenericRedirectViewModel>() {

    override fun getLayoutResourceId() = R.layout.billpayments_activity_generic_redirect

    override fun openDeepLink(deepLink: DeepLink) {
        // The fragments of the opening link are added to the deep link before launching it
        super.openDeepLink(viewModel.updateDeeplinkFragments(deepLink))
    }
    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        // A key that is absent from the map gives null in GenericRedirectResponse; the view model
        // treats a missing type as an error and passes a missing value on as null.
        val queryParams = UriUtils.parsePlainTextQueryParam(intent.data)
        val screenParam = GenericRedirectResponse(queryParams["value"], queryParams["type"])
        val redirectService = ServiceFactory.buildRestClient(RedirectService::class.java, "https://api.mercadopago.com/mpmobile/single_player/payservices/", true).create(RedirectService::class.java)
        // This is null when the intent has no data or the link has no fragment, and
        // updateDeeplinkFragments then leaves links unchanged.
        val fragments = intent.data?.fragment
        return GenericRedirectViewModel.GenericRedirectViewModelFactory(viewTimeMeasure, tracker, redirectService!!, screenParam, fragments, StableDtoMarker())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        viewModel.launchDeepLink.observe(this) {
            openDeepLink(it)
        }

        viewModel.setViewStateAsLoading()
        viewModel.start()
    }

    /**
     * Repeats the same lookup with the parameters read when the view model was created.
     */
    override fun onRetry() {
        viewModel.retry()
    }
}
