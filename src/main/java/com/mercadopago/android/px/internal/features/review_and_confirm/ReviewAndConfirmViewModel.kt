/*
 * Drives the review-and-confirm screen. At construction it turns the configured review-and-confirm
 * settings into toolbar, main-fragment and footer-colour events. After init supplies the params,
 * it fills the button texts and the items bottom sheet, and it later maps an activity result into
 * either a redirect or a plain payment result. The toolbar, footer colour, button texts and
 * payment data are also kept in State, so init and notifyTrackView can replay them. init must run
 * before handlePreProcess or onTrackView, because both read State fields that only init fills.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.LiveData
import com.google.android.gms.internal.mlkit_vision_face.n3
import com.mercadopago.android.px.AndesColorResources
import com.mercadopago.android.px.configuration.NavigationBarPropertiesConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmNavigationBarConfiguration
import com.mercadopago.android.px.core.commons.utils.ColorUtils
import com.mercadopago.android.px.internal.base.BaseState
import com.mercadopago.android.px.internal.base.BaseViewModelWithState
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.datasource.AppMonitoringService
import com.mercadopago.android.px.internal.datasource.CheckoutComponent
import com.mercadopago.android.px.internal.domain.model.pxdata.PostPaymentUrlsBM
import com.mercadopago.android.px.internal.features.checkout.CheckoutResult
import com.mercadopago.android.px.internal.features.checkout.PostPaymentUrlsMapper
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonTag
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmErrorListener
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmListenerMarker
import com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.BottomSheetUseCase
import com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.model.BottomSheetVO
import com.mercadopago.android.px.internal.features.review_and_confirm.model.BottomSheetRycVM
import com.mercadopago.android.px.internal.features.review_and_confirm.model.CustomToolbarVM
import com.mercadopago.android.px.internal.features.review_and_confirm.model.ReviewAndConfirmDataBM
import com.mercadopago.android.px.internal.features.review_and_confirm.model.ReviewAndConfirmParams
import com.mercadopago.android.px.internal.livedata.MutableLiveEvent
import com.mercadopago.android.px.internal.mappers.ConfirmButtonViewModelMapper
import com.mercadopago.android.px.internal.repository.ApplicationSelectionRepository
import com.mercadopago.android.px.internal.repository.OneTapItemRepository
import com.mercadopago.android.px.internal.repository.PaymentRepository
import com.mercadopago.android.px.internal.repository.PaymentSettingRepository
import com.mercadopago.android.px.internal.repository.RycPaymentParamsRepository
import com.mercadopago.android.px.internal.repository.SummaryRepository
import com.mercadopago.android.px.internal.viewmodel.ConfirmButtonVM
import com.mercadopago.android.px.internal.viewmodel.LazyString
import com.mercadopago.android.px.model.ExternalFragment
import com.mercadopago.android.px.model.IPaymentDescriptor
import com.mercadopago.android.px.model.Payment
import com.mercadopago.android.px.model.internal.PaymentConfiguration
import com.mercadopago.android.px.tracking.internal.Tracker
import com.mercadopago.android.px.tracking.internal.events.AdditionalItemsEvent
import com.mercadopago.android.px.tracking.internal.events.BackEvent
import com.mercadopago.android.px.tracking.internal.events.BottomSheetEvent
import com.mercadopago.android.px.tracking.internal.events.ChangePaymentMethodEvent
import com.mercadopago.android.px.tracking.internal.events.PostPaymentErrorTrackers
import com.mercadopago.android.px.tracking.internal.events.PostPaymentRedirectEvent
import com.mercadopago.android.px.tracking.internal.events.RightNavBarIconTappedEvent
import com.mercadopago.android.px.tracking.internal.views.ButtonStateChangedView
import com.mercadopago.android.px.tracking.internal.views.PaymentMethodTrack
import kotlinx.parcelize.Parcelize

/**
 * Most dependencies are read on demand. paymentRepository stays public, and validateMobileActions
 * reads its payment descriptor through CheckoutComponent.
 */
class ReviewAndConfirmViewModel(
    private val paymentSettingRepository: PaymentSettingRepository,
    private val oneTapItemRepository: OneTapItemRepository,
    private val applicationSelectionRepository: ApplicationSelectionRepository,
    private val confirmButtonViewModelMapper: ConfirmButtonViewModelMapper,
    private val rycPaymentParamsRepository: RycPaymentParamsRepository,
    private val summaryRepository: SummaryRepository,
    private val bottomSheetRyCUseCase: BottomSheetUseCase,
    val paymentRepository: PaymentRepository,
    tracker: Tracker,
    appMonitoringService: AppMonitoringService
) : BaseViewModelWithState<ReviewAndConfirmViewModel.State>(tracker, appMonitoringService) {

    /**
     * Each private MutableLiveEvent is exposed only through a read-only LiveData getter, so values
     * can be pushed from inside this class alone.
     */
    private val customToolbarMutableLiveData = MutableLiveEvent<CustomToolbarVM>()
    val customToolbarLiveData: LiveData<CustomToolbarVM> get() = customToolbarMutableLiveData

    private val customMainFragmentMutableLiveData = MutableLiveEvent<ExternalFragment>()
    val customMainFragmentLiveData: LiveData<ExternalFragment> get() = customMainFragmentMutableLiveData

    private val customConfirmButtonTextMutableLiveData = MutableLiveEvent<ConfirmButtonVM>()
    val customConfirmButtonTextLiveData: LiveData<ConfirmButtonVM> get() = customConfirmButtonTextMutableLiveData

    /**
     * Unlike customConfirmButtonTextLiveData, this stream is fed only by notifyTrackView, which
     * re-sends the button texts already saved in State.
     */
    private val customConfirmButtonTextTMMutableLiveData = MutableLiveEvent<ConfirmButtonVM>()
    val customConfirmButtonTextTMLiveData: LiveData<ConfirmButtonVM> get() = customConfirmButtonTextTMMutableLiveData

    private val customBottomSheetMutableLiveData = MutableLiveEvent<BottomSheetRycVM>()
    val customBottomSheetLiveData: LiveData<BottomSheetRycVM> get() = customBottomSheetMutableLiveData

    private val customFooterBackgroundColorMutableLiveData = MutableLiveEvent<Int>()
    val customFooterBackgroundColorLiveData: LiveData<Int> get() = customFooterBackgroundColorMutableLiveData

    private val actionMutableLiveData = MutableLiveEvent<ReviewAndConfirmResult>()
    val actionLiveData: LiveData<ReviewAndConfirmResult> get() = actionMutableLiveData

    /**
     * Runs once per instance: toolbar, then main fragment, then footer colour. A missing
     * mainFragment makes error() throw IllegalStateException, so the view model cannot be built
     * without one.
     */
    init {
        paymentSettingRepository.configuration.reviewAndConfirmConfiguration.run {
            this@ReviewAndConfirmViewModel.configureCustomToolbar(navBarConfiguration)
            this@ReviewAndConfirmViewModel.configureCustomMainFragment(
                    mainFragment ?: error("A RyC fragment is required right now to use RyC"))
            // A null footerConfiguration passes a null colour string on to
            // configureFooterBackgroundColor.
            this@ReviewAndConfirmViewModel.configureFooterBackgroundColor(footerConfiguration?.backgroundColor)
        }
        // The payment-params repository is initialised after the screen configuration, and
        // updatePaymentParams later writes into it.
        rycPaymentParamsRepository.initialize()
    }

    private fun configureCustomMainFragment(externalFragment: ExternalFragment) {
        customMainFragmentMutableLiveData.value = externalFragment
    }

    private fun configureCustomToolbar(navBarConfiguration: ReviewAndConfirmNavigationBarConfiguration?) {

        // The transparent style is chosen only when isTransparentNavBar is exactly true. A null
        // configuration or a false or null flag falls through to the branded style with the title
        // shown.
        val customToolbarVM = if (navBarConfiguration?.isTransparentNavBar == true) {
            CustomToolbarVM(
                    componentsColor = null,
                    backgroundColor = null,
                    titleText = null,
                    showTitle = false,
                    imageUrl = navBarConfiguration.rightNavBarItemImageUrl,
                    accessibilityLabel = navBarConfiguration.rightNavBarItemAccessibilityLabel,
                    componentsColorAttribute = AndesColorResources.andesColorTextPrimary,
                    backgroundColorAttribute = AndesColorResources.andesColorTransparent
            )
        } else {
            // With a null navBarConfiguration, the title, image URL and accessibility label are
            // all null, and only the brand colour attributes are set.
            CustomToolbarVM(
                    componentsColor = null,
                    backgroundColor = null,
                    showTitle = true,
                    titleText = navBarConfiguration?.titleText,
                    imageUrl = navBarConfiguration?.rightNavBarItemImageUrl,
                    accessibilityLabel = navBarConfiguration?.rightNavBarItemAccessibilityLabel,
                    componentsColorAttribute = AndesColorResources.andesColorTextBrand,
                    backgroundColorAttribute = AndesColorResources.andesColorFillBrand
            )
        }

        // Saving the toolbar in State lets init push it again after the screen has been set up.
        state.customToolbarVM = customToolbarVM
        customToolbarMutableLiveData.value = customToolbarVM
    }

    /**
     * Color.WHITE and the configured string are handed to ColorUtils.parseColor. The resulting int
     * is both saved in State and emitted to the footer.
     */
    private fun configureFooterBackgroundColor(color: String?) =
            ColorUtils.parseColor(Color.WHITE, color).let {
                state.backgroundColor = it
                customFooterBackgroundColorMutableLiveData.value = it
            }

    // Builds the button texts only when the mapped view model provides any of them
    private fun getConfirmButtonVM(payerPaymentMethodId: String): ConfirmButtonVM? =
            oneTapItemRepository.getOneTapItem(payerPaymentMethodId).let { oneTapItem ->
                confirmButtonViewModelMapper.map(oneTapItem)[applicationSelectionRepository.getApplicationSelection(oneTapItem)]!!.let viewModel@{ viewModel ->
                    if (viewModel.initialText == null && viewModel.progressText == null) {
                        // When both texts are absent, nothing is cached in State, so updateText
                        // emits no button text at all.
                        return@viewModel null
                    }

                    // Each text is wrapped on its own. For example, initialText "Pay" with a null
                    // progressText gives a ConfirmButtonVM whose progress text is null.
                    val initialText = viewModel.initialText?.let { LazyString(it) }
                    val progressText = viewModel.progressText?.let { LazyString(it) }

                    // Caching the result in State means later updateText calls reuse it instead of
                    // querying the repositories again.
                    return@viewModel ConfirmButtonVM(initialText, progressText).also {
                        state.confirmButtonVM = it
                    }
                }
            }

    /**
     * Looks up the URL for the payment's status in the redirect URLs. If one exists, it builds the
     * final redirect URL from it, the payment descriptor, the configured post-payment URLs and the
     * selected payment method id. If the lookup or the build yields null, the result falls back to
     * PaymentResultWithoutMobileAction.
     */
    private fun getMobileActionRouter(
        resultCode: Int,
        data: Intent?,
        paymentDescriptor: IPaymentDescriptor,
        postPaymentUrlsBM: PostPaymentUrlsBM
    ) {
        actionMutableLiveData.value = PostPaymentUrlsMapper.getPaymentStatusUrl(postPaymentUrlsBM, paymentDescriptor.paymentStatus)?.let {
            PostPaymentUrlsMapper.buildRedirectUrl(
                it,
                paymentDescriptor,
                paymentSettingRepository.postPaymentUrls,
                paymentSettingRepository.selectedPaymentMethod.id
            )
        }?.let {
            // The redirect is tracked only on the path that actually produced a URL.
            trackRedirect()
            // The descriptor is passed as a Payment only when it is one; any other
            // IPaymentDescriptor leaves payment null in the result data.
            ReviewAndConfirmResult.PaymentResult.PaymentResultWithMobileAction(
                resultCode,
                it,
                CheckoutResult.PaymentResult.CheckoutPxResultData(
                    resultCode = resultCode,
                    payment = (paymentDescriptor as? Payment),
                    data = data
                )
            )
        } ?: ReviewAndConfirmResult.PaymentResult.PaymentResultWithoutMobileAction(resultCode, data)
    }

    /**
     * Sends the bottom-sheet items map as-is to the tracker under the bottom-sheet
     * additional-items path.
     */
    private fun onTrackAdditionalItems(additionalInfoItems: Map<String, String>) {
        track(AdditionalItemsEvent("/px_checkout/review_and_confirm/bottom_sheet_additional_items", additionalInfoItems))
    }

    private fun trackRedirect() {
        track(PostPaymentRedirectEvent("MOBILE_ACTIONS"))
    }

    /**
     * A button VM already saved in State, for example from setCustomButtonText, takes precedence.
     * The repositories are consulted only when none is saved.
     */
    private fun updateText(payerPaymentMethodId: String) {
        (state.confirmButtonVM ?: getConfirmButtonVM(payerPaymentMethodId))?.let {
            customConfirmButtonTextMutableLiveData.value = it
        }
    }

    /**
     * Hands the payment configuration stored by init to the callback. Calling this before init
     * throws IllegalStateException.
     */
    fun handlePreProcess(callback: ConfirmListenerMarker) =
        (callback)
            .run {
                if (state.paymentConfiguration != null) {
                    onPaymentConfiguration(state.paymentConfiguration!!)
                } else {
                    throw IllegalStateException("Payment configuration shouldn't be null")
                }
            }

    /**
     * The params must carry at least one payment data entry, otherwise require throws
     * IllegalArgumentException. State is filled before updateText runs, and onTrackView relies on
     * that non-empty list.
     */
    fun init(reviewAndConfirmParams: ReviewAndConfirmParams) {
        with(reviewAndConfirmParams) {
            require(reviewAndConfirmData.paymentDataList.isNotEmpty())
            state.reviewAndConfirmData = reviewAndConfirmData
            state.paymentConfiguration = paymentConfiguration
            updateText(paymentConfiguration.selectedOneTapItemPayerPaymentMethodId)
            // Re-emits whatever toolbar State holds, whether it came from the constructor or from
            // updateNavigationBar, so the toolbar observer receives it again.
            state.customToolbarVM?.let {
                customToolbarMutableLiveData.value = it
            }
        }
    }

    /**
     * Emits only when button texts were already resolved. Otherwise nothing reaches the TM stream.
     */
    fun notifyTrackView() {
        state.confirmButtonVM?.let {
            customConfirmButtonTextTMMutableLiveData.value = it
        }
    }

    fun onBack() {
        track(BackEvent("/px_checkout/review_and_confirm"))
    }

    /**
     * The parameter named state shadows the view model's state property inside this method; it is
     * only the boolean passed to the tracking view.
     */
    fun onButtonStateChanged(state: Boolean) {
        track(ButtonStateChangedView("/px_checkout/review_and_confirm", state))
    }

    /**
     * Reports this screen's path to the error listener, whatever the outcome of any validation.
     */
    fun onSecurityValidation(callBack: ConfirmErrorListener) {
        callBack.onError("/px_checkout/review_and_confirm")
    }

    fun onTrackChangePaymentMethod() {
        track(ChangePaymentMethodEvent())
    }

    fun onTrackExpandedBottomSheet() {
        track(BottomSheetEvent("/px_checkout/review_and_confirm/bottom_sheet", true))
    }

    fun onTrackRightNavBarIconTapped() {
        track(RightNavBarIconTappedEvent())
    }

    fun onTrackView(buttonText: String?, buttonProgressText: String?) {
        // Uses only the first payment data entry. The !! throws if init has not stored
        // reviewAndConfirmData yet.
        state.reviewAndConfirmData!!.paymentDataList.first().paymentMethod.apply {
            track(PaymentMethodTrack("/px_checkout/review_and_confirm", this,
                    paymentSettingRepository.configuration.reviewAndConfirmConfiguration.hasBottomSheet(),
                    buttonText, buttonProgressText))
        }
    }

    fun onViewTrackPath(callback: ConfirmButtonTag) {
        callback.onTrackPath("/px_checkout/review_and_confirm")
    }

    /**
     * A null text becomes an empty LazyString. The new VM replaces any cached one, so later
     * updateText calls reuse these texts.
     */
    fun setCustomButtonText(buttonText: String?, progressButtonText: String?) {
        state.confirmButtonVM = ConfirmButtonVM(
                LazyString(buttonText ?: ""),
                LazyString(progressButtonText ?: "")
        )
        customConfirmButtonTextMutableLiveData.value = state.confirmButtonVM!!
    }

    fun setItemsBottomSheet(total: String, items: Map<String, String>) {
        onTrackAdditionalItems(items)

        // Before init sets a payment configuration, the one-tap item is looked up with an empty
        // id.
        val oneTapItem = oneTapItemRepository.getOneTapItem(state.paymentConfiguration?.selectedOneTapItemPayerPaymentMethodId ?: "")
        // Collects the bottom-sheet inputs: the configuration flag, installment mode, summary
        // hash, the given total, the selected installments (null without a payer cost), the
        // fetched summary and the items.
        BottomSheetVO(
            hasBottomSheet = paymentSettingRepository.configuration.reviewAndConfirmConfiguration.hasBottomSheet(),
            isUnifiedInstallments = oneTapItem.isUnifiedInstallments,
            summaryHash = applicationSelectionRepository.getApplicationSelection(oneTapItem).summaryHash,
            rycTotal = total,
            installments = state.paymentConfiguration?.payerCost?.installments,
            summary = summaryRepository.fetchSummary(),
            rycAdditionalInfo = items
        ).also {
            // The bottom sheet view model arrives through the use case's callback and is forwarded
            // to the bottom-sheet event.
            UseCase.execute(bottomSheetRyCUseCase, it) { bottomSheetViewModel ->
                customBottomSheetMutableLiveData.value = bottomSheetViewModel
            }
        }
    }

    /**
     * PostPaymentErrorTrackers builds the tracked event from the throwable.
     */
    fun trackRedirectFriction(throwable: Throwable) {
        track(PostPaymentErrorTrackers.fromThrowable(throwable))
    }

    /**
     * Fields are resolved one by one. Runtime title and image URL win over the configured ones;
     * the colour attributes default to the brand text and fill colours; the accessibility label
     * has no fallback. For example, a null titleText with a configured title "Review" shows
     * "Review".
     */
    fun updateNavigationBar(navigationBarPropertiesConfiguration: NavigationBarPropertiesConfiguration) {
        val navBarConfiguration = paymentSettingRepository.configuration.reviewAndConfirmConfiguration.navBarConfiguration

        val customToolbarVM = CustomToolbarVM(
                componentsColor = navigationBarPropertiesConfiguration.componentsColor,
                backgroundColor = navigationBarPropertiesConfiguration.backgroundColor,
                titleText = navigationBarPropertiesConfiguration.titleText ?: navBarConfiguration?.titleText,
                showTitle = navigationBarPropertiesConfiguration.showTitle,
                imageUrl = navigationBarPropertiesConfiguration.rightItemImageUrl ?: navBarConfiguration?.rightNavBarItemImageUrl,
                accessibilityLabel = navigationBarPropertiesConfiguration.rightItemAccessibilityLabel,
                componentsColorAttribute = navigationBarPropertiesConfiguration.componentsColorAttribute
                        ?: AndesColorResources.andesColorTextBrand,
                backgroundColorAttribute = navigationBarPropertiesConfiguration.backgroundColorAttribute
                        ?: AndesColorResources.andesColorFillBrand
        )

        // Stored in State as well as emitted, so a later init call replays this runtime toolbar
        // instead of the original one.
        state.customToolbarVM = customToolbarVM
        customToolbarMutableLiveData.value = customToolbarVM
    }

    /**
     * Forwards the map unchanged to the payment-params repository that was initialised in the init
     * block.
     */
    fun updatePaymentParams(paymentParams: Map<String, Any?>) {
        rycPaymentParamsRepository.updateParams(paymentParams)
    }

    /**
     * A redirect is attempted only when both the value built by n3.b from redirectMobileActions
     * and the repository's payment descriptor are present. Otherwise the result carries just
     * resultCode and data.
     */
    fun validateMobileActions(resultCode: Int, data: Intent?) {
        val postPaymentUrls = paymentSettingRepository.postPaymentUrls.redirectMobileActions
                ?.let { n3.b(it) }
        val paymentDescriptor = (paymentRepository as CheckoutComponent).paymentDescriptor
        if (postPaymentUrls != null && paymentDescriptor != null) {
            getMobileActionRouter(resultCode, data, paymentDescriptor, postPaymentUrls)
        } else {
            actionMutableLiveData.value =
                    ReviewAndConfirmResult.PaymentResult.PaymentResultWithoutMobileAction(resultCode, data)
        }
    }

    /**
     * Each new state starts with every field null; the init block, init and the setters fill it.
     */
    override fun initState() = State()

    @Parcelize
    class State(
        var paymentConfiguration: PaymentConfiguration? = null,
        var reviewAndConfirmData: ReviewAndConfirmDataBM? = null,
        var confirmButtonVM: ConfirmButtonVM? = null,
        var backgroundColor: Int? = null,
        var customToolbarVM: CustomToolbarVM? = null
    ) : BaseState
}
