/*
 * Hosts the bill-payments payment method selector. createViewModel builds a SelectorViewModel from
 * a SelectorRepository backed by a REST client, and from the SelectorModel parsed out of the
 * intent data. onCreate then observes two streams on that view model. Complete selector parameters
 * are passed, with a PaymentSelectionCallback, to the px.pmselector.core entry point; incomplete
 * ones put the view model in an error state. Selector responses become a deep link, a modal dialog
 * or both. The view model's isBackPressed flag ties the launch to onRestart, which closes the
 * activity when the user returns to it.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector

import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.px.pmselector.core.configuration.Customization
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasDialog
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.CoroutineDispatchers
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.pxselector.dto.SelectorModel
import com.quanerex.android.singleplayer.billpayments.pxselector.dto.SelectorResponseModel
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

/**
 * Opens the payment method selector and handles the selection response.
 */
internal class BpSelectorActivity : BaseActivity<SelectorViewModel>() {

    companion object {
        /**
         * Base address given to ServiceFactory.buildRestClient for SelectorService in
         * createViewModel.
         */
        private const val SELECTOR_END_POINT =
            "https://api.payments.example/mpmobile/single_player/payservices/"
    }

    /**
     * Create the viewModel factory for the activity.
     *
     * @return ViewModelFactory2<SelectorViewModel>
     */
    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2<SelectorViewModel?> =

        SelectorViewModel.Factory(
            viewTimeMeasure,
            SelectorRepository(
                ServiceFactory
                    .buildRestClient(
                        SelectorService::class.java, SELECTOR_END_POINT, true
                    )
                    .m(SelectorService::class.java)!!
            ),
            tracker,
            CoroutineDispatchers,
            PaymentMethodRequestMapper,
            parseSerializedData(intent.data, SelectorModel::class.java)
        )

    /**
     * Layout resource identifier to be rendered by the Activity.
     *
     */
    override fun getLayoutResourceId(): Int = R.layout.billpayments_px_selector_activity

    /**
     * onCreate lifecycle component
     *
     * @param savedInstanceState bundle with saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs whenever the view model publishes selector parameters; the selector is launched
        // only when publicKey, productId and flow are all non-null, and a null model or any one of
        // those missing falls through to the error branch.
        viewModel.selectorModelParams.observe(
            this, Observer<SelectorModel?> { selectorModel ->
                if (selectorModel?.publicKey != null && selectorModel.productId != null &&
                    selectorModel.flow != null
                ) {
                    // Set before launching so that onRestart finishes this activity once the user
                    // comes back to it.
                    viewModel.isBackPressed = true
                    // The session id is taken from the shared BillPaymentsDependencies tracker,
                    // not from the tracker passed to createViewModel; paymentParams and
                    // pricingConfiguration are passed on as the model holds them.
                    com.quanerex.android.px.pmselector.core.c(
                        com.quanerex.android.px.pmselector.core.c.a(
                            selectorModel.publicKey,
                            selectorModel.productId,
                            BillPaymentsDependencies.instance.tracker.sessionId,
                            selectorModel.flow,
                            paymentMethodCallback = PaymentSelectionCallback(
                                this@BpSelectorActivity, selectorModel
                            ),
                            paymentMethodParams = selectorModel.paymentParams,
                            pricingConfiguration = selectorModel.pricingConfiguration,
                            customization = selectorModel.configuration?.let {
                                // A Customization exists only when the model carries a
                                // configuration; inside it the header stays null unless one is
                                // configured, and its title and subtitle are copied by name.
                                Customization(
                                    it.excludedPaymentTypeIds,
                                    it.header?.run {
                                        Customization.Header(subtitle = subtitle, title = title)
                                    }
                                )
                            }
                        )
                    ).a(this@BpSelectorActivity)
                } else {
                    // Reports the incomplete model through the view model's error state, tagged
                    // with this screen's simpleName and the key "05", the same string
                    // SelectorResponseCallback turns into its error code.
                    viewModel.setViewStateAsError(
                        ErrorResponse(screenName = simpleName, key = "05")
                    )
                }
            }
        )

        // Deep link and dialog are checked independently, so a response holding both opens the
        // link and also shows the dialog; removeScreenFromStack counts as false when absent.
        viewModel.selectorResponseModel.observe(
            this, Observer<SelectorResponseModel?> { responseModel ->
                responseModel?.deepLink?.run {
                    openLink(this, responseModel.removeScreenFromStack ?: false)
                }

                responseModel?.dialog?.let {
                    openDialog(it, responseModel.flux, responseModel.flow, responseModel.enrollmentId)
                }
            }
        )
    }

    /**
     * Shows the dialog that comes in the selector response.
     */
    private fun openDialog(
        aliasDialog: AliasDialog,
        flux: String?,
        flow: String?,
        enrollmentId: String?
    ) {
        // Title and description are parsed as legacy-mode HTML, each left null when missing; the
        // illustration is built lazily by the lambda, which passes the image placeholder (null
        // when the dialog has no image) and ProviderType.REMOTE to a resource provider tied to
        // this activity before calling execute().
        val content = AndesModalContent(
            aliasDialog.title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) },
            aliasDialog.description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) },
            illustration = {
                val resourceProvider =
                    com.quanerex.android.uicomponents.resourceprovider.a.a(this@BpSelectorActivity)
                resourceProvider.d = aliasDialog.image?.placeholder
                val providerBuilder = resourceProvider.a()
                providerBuilder.a(ProviderType.REMOTE)
                providerBuilder.execute()
            }
        )
        // The modal uses the medium-illustration card variation, and its buttons come from a
        // creator given the dialog together with flux, flow and enrollmentId.
        com.quanerex.android.andesui.modal.a.b(content).apply {
            c(AndesModalCardContentVariation.MEDIUM_ILLUSTRATION)
            buttonGroupCreator =
                com.quanerex.android.cardsnfcwallets.commons.flox.events.shortcutNfcEvent.b(
                    aliasDialog, this@BpSelectorActivity, flux, flow, enrollmentId, 4
                )
            // Dismiss and show events both go to SelectorModalCallback on this activity, told
            // apart only by the 0 or 1 passed with them.
            onDismissCallback = SelectorModalCallback(this@BpSelectorActivity, 0)
            onModalShowCallback = SelectorModalCallback(this@BpSelectorActivity, 1)
        }.a().t1(this@BpSelectorActivity)
    }

    override fun onRestart() {
        super.onRestart()
        // Within this class isBackPressed is set only just before the selector is launched, so
        // returning from it closes this activity, while a restart without a launch keeps it open.
        if (viewModel.isBackPressed) finish()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() on every finish, including the one triggered from onRestart,
        // so each close is tracked as a "back" click.
        viewModel?.trackClick("back")
    }

    /**
     * Nothing to do here.
     */
    override fun onRetry() {
    }
}
