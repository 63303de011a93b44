/*
 * A single function object whose invoke switches on id and runs one of 29 fixed actions, ids 0 to
 * 28, against target, first casting target to the type that branch expects. Any other id reads the
 * current flow step from the activity's "FlowExtras" parcelable, and throws
 * IllegalArgumentException when the extras, the wrapper or the step is missing. A target of the
 * wrong type fails at the cast with ClassCastException. Some branches return a value such as a
 * view, an adapter, a built engine, a Boolean or a step, and others return Unit, so the caller
 * must know what its own id produces.
 */
package com.mercadopago.android.point_ui.components.accessibility

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_face.E4
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.smarttokenization.core.SmartTokenizationEngine
import com.quanerex.android.smarttokenization.core.model.CvvValidationModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.base.ViewActionHandler
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowExtrasWrapper
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryListView
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.android.prepaid.mvvm.genericlistview.GenericListViewModel
import com.mercadopago.android.prepaid.mvvm.globe.GlobeActivity
import com.mercadopago.android.prepaid.mvvm.globe.GlobeViewModel
import com.mercadopago.android.prepaid.mvvm.scanner.NewScannerActivity
import com.mercadopago.android.prepaid.mvvm.scanner.ScannerViewModel
import com.mercadopago.android.prepaid.mvvm.sticky.StickyViewModel
import com.mercadopago.android.px.IdResources
import com.mercadopago.android.px.internal.SmartTokenizationHolder
import com.mercadopago.android.px.internal.base.BaseFragment
import com.mercadopago.android.px.internal.datasource.PaymentSettingDataSource
import com.mercadopago.android.px.internal.datasource.SmartTokenizationRepository
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonFragment
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.ForceInstallmentOneTapFragment
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeActivity
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeFragment
import com.mercadopago.android.px.internal.features.security_code.model.SecurityCodeParamsVM
import com.mercadopago.android.px.internal.tracking.DefaultTrackingRepository
import com.mercadopago.android.px.internal.view.MPTextView
import com.mercadopago.android.px.internal.view.summary.SummaryView2
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorViewBuilder
import com.mercadopago.local_storage_configurer.LocalStorageConfigurator
import com.mercadopago.mpos.fcu.features.cardreader.activities.IdealReadCardMLBActivity
import com.mercadopago.mpos.fcu.features.closeregister.presenters.ViewActionRunner
import com.mercadopago.mpos.fcu.features.congrats.activities.NewMposCongratsActivity
import com.mercadopago.mpos.fcu.features.device.ftupairing.presenter.IdealFtuPairingPresenter
import com.mercadopago.mpos.fcu.features.entrypoint.mPos.presenter.MPosEntryPointPresenter
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.IdealFtuPointActivity
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.PointIdealView
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter.IdealFtuPointPresenter
import com.mercadopago.mpos.fcu.features.ftu.point.presenter.FtuPointPresenter
import com.mercadopago.mpos.fcu.features.ftu.point.view.PointView
import com.mercadopago.mpos.fcu.features.integrators.activity.NewIntegratorsPaymentActivity
import com.mercadopago.mpos.fcu.setting.presenter.SettingsPointPresenter
import com.mercadopago.payment.flow.fcu.activities.NewPaymentPresenter
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView
import com.mercadopago.payment.flow.fcu.core.activities.PaymentInitializerActivity
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.module.integrators.utils.toIntegratorData
import com.mercadopago.payment.flow.fcu.module.webview.base.SiteDomains
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.domain.models.isMLB

/**
 * Shared lambda body: runs the action selected by [id] on the captured [target].
 */
class ActionDispatcher(val target: Any?, val id: Int) : () -> Any? {

    /**
     * Declared as Any? because the branches yield unrelated types. An id outside 0 to 28 never
     * returns null from the else branch; it returns a step or throws.
     */
    override fun invoke(): Any? {
        return when (id) {
            // Returns the same ImageView that AccessibilityKeyboard.keyboardMainAction resolves,
            // found through the internal getView accessor.
            0 -> {
                (target as AccessibilityKeyboard).getView()
                    .findViewById<ImageView>(PointUiResourceIds.keyboard_main_action)
            }
            1 -> {
                val presenter = target as ModalDialogPresenter
                // Both dismiss calls are null-safe, so either dialog, both or neither may be
                // present.
                presenter.dialogFragment?.dismiss()
                presenter.andesModalFragment?.dismissModal(false)
                Unit
            }
            // A null callback makes this branch do nothing.
            2 -> {
                (target as ModalODRDialogConfig).onModalShowCallback?.invoke()
                Unit
            }
            // Ids 3, 6 and 7 set a loading flag. LiveData.value assignment has to run on the main
            // thread.
            3 -> {
                (target as GenericListViewModel).isLoadingLiveData.value = true
                Unit
            }
            4 -> {
                // Ids 4 and 5 cast the activity's viewModel to its concrete type and return an
                // adapter built with the activity's own listener.
                val activity = target as GlobeActivity
                (activity.viewModel as GlobeViewModel).getAdapter(activity.adapterListener)
            }
            5 -> {
                val activity = target as NewScannerActivity
                (activity.viewModel as ScannerViewModel).getAdapter(activity.adapterListener)
            }
            6 -> {
                (target as ScannerViewModel).isLoadingLiveData.value = true
                Unit
            }
            7 -> {
                (target as StickyViewModel).isLoadingLiveData.value = true
                Unit
            }
            // Id 8 builds a smart tokenization engine from checkout preference data, session
            // tracking ids and the access token, and returns the result of build().
            8 -> {
                val holder = target as SmartTokenizationHolder
                val repository = holder.smartTokenizationRepository
                val paymentSettings = repository.paymentSettings as PaymentSettingDataSource
                val configuration = paymentSettings.getConfiguration()
                val marketplace = paymentSettings.getCheckoutPreference().marketplace
                var payerId = paymentSettings.getCheckoutPreference().payer.id
                // A preference without a payer id falls back to the user id from
                // AuthenticationFacade.
                if (payerId == null) {
                    payerId = AuthenticationFacade.getUserId()
                }
                // The collector id goes in as a one-element list, and a null operation type
                // becomes an empty string.
                val cvvValidationModel = CvvValidationModel(
                    marketplace,
                    payerId.toString(),
                    listOf(paymentSettings.getCheckoutPreference().collectorId.toString()),
                    paymentSettings.getSite().id,
                    paymentSettings.getCheckoutPreference().totalAmount,
                    paymentSettings.getCheckoutPreference().operationType ?: "",
                    paymentSettings.getCheckoutPreference().isBinaryMode
                )
                var clientId = paymentSettings.getCheckoutPreference().clientId
                if (clientId == null) {
                    // Used only when the preference has no client id. A configured id equal to the
                    // empty string keeps the result empty; any other configured value yields the
                    // fixed literal shown.
                    clientId = if (repository.configuredClientId == "") "" else "YOUR_CLIENT_ID"
                }
                // The tracking repository has to be a DefaultTrackingRepository for the session
                // and flow ids to be read; any other implementation throws at the cast.
                val trackingRepository = repository.trackingRepository as DefaultTrackingRepository
                val sessionParameters = SmartTokenizationRepository.SmartTokenizationSessionParametersDM(
                    clientId,
                    trackingRepository.getSessionId(),
                    trackingRepository.getFlowId(),
                    AuthenticationFacade.getAccessToken(),
                    repository.productIdProvider.getProductId(),
                    paymentSettings.getPublicKey()
                )
                val smartTokenization = SmartTokenizationRepository.SmartTokenizationDM(
                    configuration,
                    cvvValidationModel,
                    sessionParameters
                )
                val parameters = smartTokenization.smartTokenizationParameters
                // The public key is passed only when the configuration enables public-key
                // tokenization, and null otherwise. The fifth argument is always an empty string.
                val engine = SmartTokenizationEngine(
                    holder.context,
                    parameters.sessionId,
                    parameters.flowId,
                    parameters.productId,
                    "",
                    if (smartTokenization.configuration.isPublicKeyTokenization) parameters.publicKey else null,
                    parameters.clientId
                )
                // The CVV model is set on the engine before build(), so the engine is built with
                // it.
                engine.cvvValidationModel = smartTokenization.cvvValidationModel
                engine.build()
            }
            9 -> {
                // Finishes the render trace first and then turns tracking off for the fragment.
                val fragment = target as BaseFragment
                fragment.onRenderTraceFinished()
                fragment.shouldTrack = false
                Unit
            }
            10 -> {
                (target as ConfirmButtonFragment).activity?.onBackPressed()
                Unit
            }
            11 -> {
                val fragment = target as ForceInstallmentOneTapFragment
                // Calls e() on both slide-up animations, row first and installments second.
                fragment.rowSlideUpAnimation.e()
                fragment.installmentsSlideUpAnimation.e()
                Unit
            }
            12 -> {
                val activity = target as SecurityCodeActivity
                // Reads the params passed under "bundle_params". When they are absent, no fragment
                // is added and the screen stays as it was.
                val params = activity.intent.getParcelableExtra<SecurityCodeParamsVM>("bundle_params")
                if (params != null) {
                    val fragment = SecurityCodeFragment()
                    val bundle = Bundle()
                    // The fragment expects its params under "security_code_params", not under the
                    // activity's key. commit() schedules the replacement rather than running it at
                    // once.
                    bundle.putParcelable("security_code_params", params)
                    fragment.arguments = bundle
                    activity.supportFragmentManager.beginTransaction()
                        .replace(IdResources.container, fragment, "security_code")
                        .commit()
                }
                Unit
            }
            // Returns the coupon text view, or null when the view has no child with that id.
            13 -> {
                (target as SummaryView2).findViewById<MPTextView>(IdResources.coupon_linkable)
            }
            14 -> {
                (target as ErrorViewBuilder).retryListener?.invoke()
                Unit
            }
            // Casts the provider's result to Boolean, so a provider that returns anything else
            // throws here.
            15 -> {
                (target as LocalStorageConfigurator).enabledProvider.invoke() as Boolean
            }
            // Delegates the card read to the activity's presenter.
            16 -> {
                (target as IdealReadCardMLBActivity).presenter.onReadCard()
                Unit
            }
            17 -> {
                // Returns a new summary list view that uses the activity as its context. Nothing
                // here attaches it to a layout.
                PaymentSummaryListView(target as NewMposCongratsActivity)
            }
            18 -> {
                (target as IdealFtuPairingPresenter).analytics
                    .trackFrictionView("pairing_not_found_readers")
                    .trackView()
                Unit
            }
            19 -> {
                val presenter = target as MPosEntryPointPresenter
                val sessionRepository = presenter.sessionRepository as SessionInfoRepository
                if (E4.a(sessionRepository.getSessionInfo(), "", "", "")) {
                    val url = "https://www." +
                        SiteDomains.DOMAIN_ALL_SITES[sessionRepository.getSessionInfo().siteId] + "/" +
                        (if (isMLB(sessionRepository.getSessionInfo())) "anuncios/lista/loja" else "publicaciones/listado/tienda")
                    presenter.runView(ViewActionHandler(url, 10))
                } else {
                    presenter.runView(ViewActionRunner(10))
                }
                Unit
            }
            20 -> {
                val activity = target as IdealFtuPointActivity
                // Reveals the real content and hides both skeleton containers. The skeleton view's
                // container is nullable, so it is hidden only when present.
                activity.binding.contentContainer.visibility = View.VISIBLE
                activity.binding.skeletonContainer.visibility = View.GONE
                activity.skeletonView.container?.visibility = View.GONE
                Unit
            }
            21 -> {
                val presenter = target as IdealFtuPointPresenter
                // Ids 21 and 22 follow the same order: save the viewed flag, then ask
                // mustShowOnBoarding(false) whether to show the onboarding deep link message or
                // the loading state.
                presenter.onBoardingModel.saveUifViewed()
                val model = presenter.onBoardingModel
                if (model.mustShowOnBoarding(false)) {
                    // A null view skips both outcomes. A non-null view that is not an
                    // IdealFtuPointActivity throws at the inner cast.
                    val view = presenter.view as PointIdealView?
                    if (view != null) {
                        val onBoardingPointDeepLink = model.onBoardingPointDeepLink
                        (view as IdealFtuPointActivity).showMessage(onBoardingPointDeepLink)
                    }
                } else {
                    val view = presenter.view as PointIdealView?
                    if (view != null) {
                        (view as IdealFtuPointActivity).showLoading()
                    }
                }
                Unit
            }
            22 -> {
                val presenter = target as FtuPointPresenter
                val model = presenter.onBoardingModel
                model.saveUifViewed()
                if (model.mustShowOnBoarding(false)) {
                    // The safe calls skip the message or the loading state when the presenter has
                    // no view attached.
                    val view = presenter.view as PointView?
                    view?.showMessage(model.onBoardingPointDeepLink)
                } else {
                    val view = presenter.view as PointView?
                    view?.showLoading()
                }
                Unit
            }
            23 -> {
                (target as NewIntegratorsPaymentActivity).intent.toIntegratorData()
            }
            24 -> {
                (target as SettingsPointPresenter).refreshView()
            }
            25 -> {
                (target as NewPaymentPresenter).next()
                Unit
            }
            26 -> {
                val activity = target as PointMvpAbstractActivity<*, *>
                // The error overlay is hidden before onRetry runs, so the retry starts with no
                // error showing.
                activity.activityViewBinding.flErrorView.visibility = View.GONE
                activity.onRetry()
                Unit
            }
            27 -> {
                val activity = target as PaymentInitializerActivity
                // Starts the reset intent with OPEN_CATALOG set and no transition animation. After
                // that the cart field is replaced with an empty Cart and the view finishes, so the
                // new screen starts without the old cart.
                val intentResetFlags = activity.presenter.getIntentResetFlags(99)
                activity.startActivity(intentResetFlags?.putExtra("OPEN_CATALOG", true))
                activity.overridePendingTransition(0, 0)
                activity.presenter.setField(Fields.CART, Cart())
                activity.finishView()
                Unit
            }
            28 -> {
                ((target as ActionMvpPointAbstractFragment<*, *>).activity as ErrorDisplayView).step
            }
            else -> {
                (target as ActionAbstractActivity).intent.extras
                    ?.getParcelable<FlowExtrasWrapper>("FlowExtras")
                    ?.currentStep
                    ?: throw IllegalArgumentException("No step found for this screen action")
            }
        }
    }
}
