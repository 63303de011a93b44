/*
 * Loads the NFC onboarding screen and binds its title, steps, main button, close action and image
 * onto OnboardingNFCActivity, then handles the main button. initialize fetches through
 * OnboardingNFCRepository on the presenter scope. An error is shown on the view, a redirect flag
 * hands the redirect URL to the view as a deeplink, and any other result is cached and bound.
 * onButtonClick reads only that cached model, so it does nothing until a non-redirect load has
 * succeeded. A REQUEST event posts through ButtonEventRepository and follows the returned
 * deeplink, while a DEEPLINK event opens its URL directly.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.presenter

import com.quanerex.android.login.MultiClickListener
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.core.configuration.userflavor.repository.UserFlavorRepository
import com.quanerex.android.nfcpayments.flows.commons.domain.model.EventType
import com.quanerex.android.nfcpayments.flows.commons.domain.model.RedirectModel
import com.quanerex.android.nfcpayments.flows.commons.domain.service.ButtonEventRepository
import com.quanerex.android.nfcpayments.flows.core.ActivityViewStateRunnable
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.core.BaseScopedPresenter
import com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.model.OnboardingNFCModel
import com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.model.OnboardingNFCStepModel
import com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.service.OnboardingNFCRepository
import com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view.OnboardingNFCActivity
import com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view.OnboardingNFCResultListener
import com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view.OnboardingNFCStepsAdapter
import com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view.OnboardingNfcView
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.ActionClickListener
import kotlinx.coroutines.launch

class OnboardingNFCPresenter(
    val repository: OnboardingNFCRepository,
    val flavorConfigurationRepository: UserFlavorRepository
) : BaseScopedPresenter() {
    /**
     * Set only after a successful load without redirect. It keeps initialize from fetching again
     * and supplies the button event to onButtonClick.
     */
    private var onboardingModel: OnboardingNFCModel? = null

    fun initialize() {

        // An error or a redirect leaves the field null, so a later initialize call fetches again.
        // The field is also still null while a fetch is running, so a second call in that window
        // starts another request.
        if (onboardingModel == null) {

            scope.launch {
                // The view is looked up with getView after the suspending call returns. If it is
                // gone by then, it is null and the safe calls skip every UI update.
                when (val result = repository.retrieveOnboarding(flavorConfigurationRepository)) {
                    is OperationResult.Error -> {
                        val ex = result.exception
                        (getView() as BaseActivity?)?.showError(ex)
                    }
                    is OperationResult.Success -> {
                        val model = result.data
                        // redirect is nullable. Only an explicit true redirects, and false or null
                        // renders the onboarding.
                        if (model.redirect == true) {
                            (getView() as OnboardingNfcView?)?.handleDeeplink(deeplink = model.redirectUrl)
                        } else {
                            // Cached before binding, so onButtonClick can read the button event as
                            // soon as the content is shown.
                            onboardingModel = model
                            (getView() as BaseActivity?)?.showContent()
                            (getView() as OnboardingNfcView?)?.let { view ->
                                val activity = view as OnboardingNFCActivity
                                // The adapter is built from the activity field that was just
                                // assigned, so the activity and the adapter hold the same steps
                                // list.
                                activity.steps = model.steps
                                activity.stepsAdapter = OnboardingNFCStepsAdapter(activity.steps)
                                NfcTracker.trackView(model.track)
                                activity.recyclerView.adapter = activity.stepsAdapter
                                activity.headerTextView.text = model.title
                                NfcFlowUtils.setupAccessibility(activity.headerTextView, model.title, true)
                                // Without a main button, this block sets neither text nor a click
                                // listener on okButton.
                                model.mainButton?.let { mainButton ->
                                    activity.okButton.text = mainButton.label
                                    NfcFlowUtils.setupAccessibility(activity.okButton, mainButton.label)
                                    mainButton.action?.let { action ->
                                        activity.okButton.setOnClickListener(
                                            MultiClickListener(22, mainButton, activity, action)
                                        )
                                    }
                                    activity.okButton.setOnClickListener(
                                        ActionClickListener(mainButton, activity, 18)
                                    )
                                }
                                // Inside this block, this is the header's right action. It is null
                                // when the model has no header or the header has no right action.
                                with(model.header?.rightAction) {
                                    if (this != null) {
                                        activity.closeButton.setOnClickListener(
                                            ActionClickListener(activity, this, 19)
                                        )
                                        NfcFlowUtils.setupAccessibility(activity.closeButton, this.accessibilityText)
                                    } else {
                                        activity.onBackPressed()
                                    }
                                }
                                // The main image is loaded only when the model provides a URL. The
                                // result goes to an OnboardingNFCResultListener bound to the
                                // activity.
                                model.mainImage?.let { imageUrl ->
                                    NfcFlowUtils.loadImage(activity.mainImage, imageUrl,
                                        OnboardingNFCResultListener(activity, 1))
                                }
                            }
                            (getView() as OnboardingNfcView?)?.let { view ->
                                val activity = view as OnboardingNFCActivity
                                // Collects the URLs this screen can show, in this order: main
                                // image, close icon, then each step icon that is set. Missing URLs
                                // are skipped. For example, with no main image and two steps of
                                // which one has an icon, the list holds the close icon, if any,
                                // plus that one step icon.
                                NfcFlowUtils.prefetchImages(mutableListOf<String>().apply {
                                    model.mainImage?.let {
                                        add(it)
                                    }
                                    model.header?.rightAction?.icon?.let {
                                        add(it)
                                    }
                                    model.steps.map { step: OnboardingNFCStepModel ->
                                        step.icon?.let {
                                            add(it)
                                        }
                                    }
                                }, OnboardingNFCResultListener(activity, 0))
                            }
                        }
                    }
                }
            }
        }
    }

    fun onButtonClick() {
        // A null model, button or event makes the click do nothing.
        onboardingModel?.mainButton?.event?.let { event ->
            when (event.type) {
                // The view update is posted through runOnUiThread before the request is launched.
                // The post on the UI thread does not wait for the coroutine.
                EventType.REQUEST -> {
                    (getView() as OnboardingNfcView?)?.let {
                        (it as BaseActivity).runOnUiThread(ActivityViewStateRunnable(it, 0))
                    }
                    scope.launch {
                        // A new repository is made on each click. When the event gives no
                        // timeOutPage, 30 is used. For example, a null timeOutPage becomes a
                        // timeout of 30 and a value of 10 stays 10.
                        val repo = ButtonEventRepository(
                            "OnboardingNFCPresenter", timeOut = event.timeOutPage ?: 30,
                            CoreUtilsImpl()
                        )
                        // A missing path is sent as an empty string. Scope and mocks stay null
                        // when the event has no headers.
                        when (val result = repo.doPostEvent(
                            path = event.path ?: "",
                            scope = event.headers?.scope,
                            mocks = event.headers?.mocks
                        )
                        ) {
                            is OperationResult.Error -> {
                                (getView() as OnboardingNfcView?)?.let {
                                    (it as BaseActivity).showError(result.exception)
                                }
                            }
                            is OperationResult.Success -> {
                                (getView() as OnboardingNfcView?)?.let {
                                    // The success payload may be null. In that case no tracking
                                    // runs and handleDeeplink receives null.
                                    val redirect: RedirectModel? = result.data
                                    redirect?.track?.let { track ->
                                        NfcTracker.trackMelidata(track)
                                    }
                                    it.handleDeeplink(deeplink = redirect?.deeplink)
                                }
                            }
                        }

                    }
                }
                // No request is made here. event.url is handed to the view as it is, and may be
                // null.
                EventType.DEEPLINK -> {
                    (getView() as OnboardingNfcView?)?.let {
                        it.handleDeeplink(deeplink = event.url)
                    }
                }
            }
        }
    }
}
