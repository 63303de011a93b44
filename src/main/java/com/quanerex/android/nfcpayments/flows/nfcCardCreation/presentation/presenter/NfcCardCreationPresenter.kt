/*
 * Loads the NFC card creation screen and runs its follow-up redirect. initialize either reuses the
 * cached model or fetches it through the repository on the presenter's own coroutine scope.
 * renderModel caches the model and shows it. When the model's event has a path, renderModel posts
 * that event once and keeps the resulting redirect, so later renders reuse it instead of posting
 * again.
 */
package com.quanerex.android.nfcpayments.flows.nfcCardCreation.presentation.presenter

import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.flows.commons.domain.model.RedirectModel
import com.quanerex.android.nfcpayments.flows.commons.domain.service.ButtonEventRepository
import com.quanerex.android.nfcpayments.flows.core.BaseScopedPresenter
import com.quanerex.android.nfcpayments.flows.nfcCardCreation.core.domain.NfcCardCreationModel
import com.quanerex.android.nfcpayments.flows.nfcCardCreation.core.domain.NfcCardCreationRepository
import com.quanerex.android.nfcpayments.flows.nfcCardCreation.presentation.view.NfcCardCreationActivity
import com.quanerex.android.nfcpayments.flows.nfcCardCreation.presentation.view.NfcCardCreationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class NfcCardCreationPresenter(
    internal val nfcCardCreationRepository: NfcCardCreationRepository,
    nfcDispatcherProvider: CoreUtils
) : BaseScopedPresenter() {

    private var redirectModel: RedirectModel? = null

    /**
     * Set by renderModel, so later initialize calls re-render without another fetch.
     */
    private var cachedModel: NfcCardCreationModel? = null

    /**
     * Coroutines here run on the dispatcher that io() of the given provider returns, under a Job
     * created for this presenter.
     */
    private val presenterScope = CoroutineScope(Job() + nfcDispatcherProvider.io())

    /**
     * Set while a fetch is in progress, so a second initialize does not start a duplicate request.
     * It is cleared after either result.
     */
    private var loading = false

    override fun initialize() {
        val model = cachedModel
        if (model != null) {
            renderModel(model)
        } else {
            presenterScope.launch {
                if (loading) {
                    return@launch
                }
                loading = true
                // Success goes through renderModel, which also caches the model. Error is shown on
                // the view and nothing is cached, so the next initialize fetches again.
                when (val operationResult = nfcCardCreationRepository.retrieveScreen()) {
                    is OperationResult.Success -> {
                        renderModel(operationResult.data)
                    }

                    is OperationResult.Error -> {
                        (view as NfcCardCreationView?)?.showError(operationResult.exception)
                    }
                }
                loading = false
            }
        }
    }

    fun renderModel(model: NfcCardCreationModel) {
        cachedModel = model

        (view as NfcCardCreationActivity?)?.showContent(model)

        (view as NfcCardCreationView?)?.hideLoading()

        // scope and mocks are null when headers is null, and they are passed along with the posted
        // event.
        val scope = model.event.headers?.scope
        val mocks = model.event.headers?.mocks
        val path = model.event.path

        // Without a path, no event is posted and no redirect happens.
        path?.let { cardCreationHoldPath ->
            val timeOutPage = model.event.timeOutPage
            val currentRedirect = redirectModel
            // Only the first render posts the event. Once a redirect is stored, later renders hand
            // it straight to the view.
            if (currentRedirect == null) {
                presenterScope.launch {
                    // The timeout falls back to 30L when the event gives none; for example, a null
                    // timeOutPage becomes 30L.
                    when (val buttonEventRepository = ButtonEventRepository(
                        "NfcCardCreationPresenter",
                        timeOutPage ?: 30L,
                        CoreUtilsImpl()
                    )
                        .doPostEvent(cardCreationHoldPath, scope, mocks)) {
                        is OperationResult.Success -> {
                            // The redirect is stored before the view handles it, so a later
                            // renderModel takes the else branch.
                            redirectModel = buttonEventRepository.data
                            (view as NfcCardCreationActivity?)?.handleRedirect(redirectModel!!)
                        }

                        is OperationResult.Error -> {
                            (view as NfcCardCreationView?)?.showError(buttonEventRepository.exception)
                        }
                    }
                }
            } else {
                (view as NfcCardCreationActivity?)?.handleRedirect(currentRedirect)
            }
        }
    }

    companion object {
        internal const val DEFAULT_CODE = 0
    }
}
