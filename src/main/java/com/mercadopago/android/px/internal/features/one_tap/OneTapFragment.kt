/*
 * Runs the one-tap checkout screen: a pager of payment-method cards with a title pager, an
 * installments list, highlight pills, bottom info and a confirm button. User input and
 * child-component callbacks are turned into action objects and handed to OneTapViewModel, and the
 * screen is redrawn by LiveData observers registered in onViewCreated. navigationState is shared
 * across the lifecycle: it is saved and restored with the instance state and picks the custom
 * transition run in onCreateAnimation. Pill and card SpringAnimations are built by
 * updateHighlightPills, started by startConfirmAnimation and stopped by cancelAnimations when
 * confirmation ends. Results from launched screens come back through onActivityResult and are
 * routed by request code.
 */
package com.mercadopago.android.px.internal.features.one_tap

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.core.os.bundleOf
import com.quanerex.android.liveness_detection.liveness.utils.UiUtils
import com.google.android.gms.internal.mlkit_vision_face.Q3
import com.google.android.gms.internal.mlkit_vision_face.h3
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.google.android.gms.internal.mlkit_vision_face.q3
import com.google.android.gms.internal.mlkit_vision_face.u3
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cardform.data.model.response.Issuer
import com.quanerex.android.cardform.data.model.response.PaymentMethod
import com.quanerex.android.cardform.data.model.response.SecurityCodeProperties
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.R
import com.mercadopago.android.px.core.BackHandler
import com.mercadopago.android.px.core.presentation.extensions.doOnSelectAction
import com.mercadopago.android.px.core.presentation.extensions.invisible
import com.mercadopago.android.px.databinding.PxFragmentOneTapPaymentBinding
import com.mercadopago.android.px.internal.base.BaseFragment
import com.mercadopago.android.px.internal.datasource.TraceMetadata
import com.mercadopago.android.px.internal.datasource.spandata.discovery.NewCardDiscoverySpan
import com.mercadopago.android.px.internal.datasource.spandata.discovery.OneTapDiscoverySpan
import com.mercadopago.android.px.internal.datasource.spandata.render.OneTapRenderSpan
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.internal.di.Session
import com.mercadopago.android.px.internal.domain.model.NewCardBM
import com.mercadopago.android.px.internal.features.TermsAndConditionsActivity
import com.mercadopago.android.px.internal.features.bottom_info.presentation.BottomInfoVM
import com.mercadopago.android.px.internal.features.checkout.CheckoutActivity
import com.mercadopago.android.px.internal.features.error_ux.PxErrorUxProvider
import com.mercadopago.android.px.internal.features.highlight_pill.presentation.HighlightPillVM
import com.mercadopago.android.px.internal.features.modal.presentation.ActionType
import com.mercadopago.android.px.internal.features.modal.presentation.ModalActionItem
import com.mercadopago.android.px.internal.features.modal.presentation.ModalActionListener
import com.mercadopago.android.px.internal.features.modal.presentation.PXModalItem
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.AddNewCardListener
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model.NewPaymentMethodBottomSheetBM
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.sheet_options.NewPaymentMethodBottomSheetFragment
import com.mercadopago.android.px.internal.features.one_tap.animations.CardAnimator
import com.mercadopago.android.px.internal.features.one_tap.animations.PagerAnimationListener
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonFragment
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonViewModel
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.PreProcessStartCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.RemedyView
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.SecurityValidationCallback
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.PillEnterAnimation
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.PillFadeAnimation
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.PillHeightAnimation
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.PillOffsetAnimation
import com.mercadopago.android.px.internal.features.one_tap.feedback.FeedbackBottomSheetFragment
import com.mercadopago.android.px.internal.features.one_tap.feedback.model.SnackbarVM
import com.mercadopago.android.px.internal.features.one_tap.installments.InstallmentSelectionListener2
import com.mercadopago.android.px.internal.features.one_tap.offline_methods.OfflineMethodsFragment
import com.mercadopago.android.px.internal.features.one_tap.slider.PaymentMethodFragmentAdapter
import com.mercadopago.android.px.internal.features.one_tap.slider.PaymentMethodPageTransformer
import com.mercadopago.android.px.internal.features.one_tap.slider.SliderItemBase
import com.mercadopago.android.px.internal.features.one_tap.slider.SliderItemGroup
import com.mercadopago.android.px.internal.features.one_tap.slider.SliderListener
import com.mercadopago.android.px.internal.features.one_tap.slider.SliderMarkerB
import com.mercadopago.android.px.internal.features.one_tap.slider.SliderMarkerC
import com.mercadopago.android.px.internal.features.one_tap.slider.SliderMarkerL
import com.mercadopago.android.px.internal.features.one_tap.slider.SliderMarkerZ
import com.mercadopago.android.px.internal.features.one_tap.slider.pager.PagerItemDecoration
import com.mercadopago.android.px.internal.features.one_tap.slider.pager.ScrollingPagerIndicator
import com.mercadopago.android.px.internal.features.one_tap.slider.pager.ViewPager2Attacher
import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitSelectionBM
import com.mercadopago.android.px.internal.features.one_tap.split.presentation.SplitCardHost
import com.mercadopago.android.px.internal.features.one_tap.split.presentation.SplitSelectionMapper
import com.mercadopago.android.px.internal.features.one_tap.unified_installments.presentation.UnifiedInstallmentsFragment
import com.mercadopago.android.px.internal.features.one_tap.unified_installments.presentation.UnifiedInstallmentsHost
import com.mercadopago.android.px.internal.features.pay_button.PayButtonListener
import com.mercadopago.android.px.internal.features.pay_button.PaymentState
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeFragment
import com.mercadopago.android.px.internal.features.security_code.model.SecurityCodeParamsVM
import com.mercadopago.android.px.internal.model.PaymentMethodDescriptorModelByApplication
import com.mercadopago.android.px.internal.util.Logger
import com.mercadopago.android.px.internal.util.intentToOpenLink
import com.mercadopago.android.px.internal.view.HighlightPillView
import com.mercadopago.android.px.internal.view.LinkableTextListener
import com.mercadopago.android.px.internal.view.LinkableTextView
import com.mercadopago.android.px.internal.view.PaymentMethodHeaderView
import com.mercadopago.android.px.internal.view.TitlePager
import com.mercadopago.android.px.internal.view.animator.OneTapTransitionAnimator
import com.mercadopago.android.px.internal.view.animator.SummaryTopSheetAnimator
import com.mercadopago.android.px.internal.view.topsheet.AndesTopSheetState
import com.mercadopago.android.px.internal.viewmodel.GenericColor
import com.mercadopago.android.px.internal.viewmodel.PostProcessAction
import com.mercadopago.android.px.internal.viewmodel.SplitSelectionState
import com.mercadopago.android.px.model.TermsAndConditionsLinks
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.internal.Application
import com.mercadopago.android.px.model.internal.FinishType
import com.mercadopago.android.px.model.internal.PaymentConfiguration
import kotlinx.coroutines.Job

/**
 * Implements the slider, modal, confirm-button, link, split and installments host interfaces so
 * that this one object can be handed as the callback to its adapters, child fragments and dialogs.
 * Most overrides only wrap their argument in an action and forward it to the view model.
 */
open class OneTapFragment : BaseFragment(),
    SliderMarkerZ,
    SliderMarkerL,
    AddNewCardListener,
    PayButtonListener,
    ModalActionListener,
    BackHandler,
    SliderListener,
    LinkableTextListener,
    SplitCardHost,
    UnifiedInstallmentsHost,
    SliderMarkerC,
    SliderMarkerB {

    /**
     * The view model is created lazily on first access through the module returned by
     * PrepaidUtils.getViewModelModule, with this fragment passed as both of the first two
     * arguments, and the result is cast to OneTapViewModel. It is open so a subclass can supply
     * another instance.
     */
    open val viewModel: OneTapViewModel by PrepaidUtils.getViewModelModule("getViewModelModule(...)").let { viewModelModule ->
        lazy { viewModelModule.createViewModel(this, this, null) as OneTapViewModel }
    }

    /**
     * Saved under "navigation_state" in onSaveInstanceState and read back in onViewCreated when
     * there is saved state. onCreateAnimation switches on its ordinal, so reordering the enum
     * constants changes which transition runs. onPostProcessAction resets it to NONE.
     */
    var navigationState = NavigationState.NONE

    /**
     * Read from the Session singleton when the fragment object is constructed, not when it is
     * attached.
     */
    val pxErrorUxProvider: PxErrorUxProvider = Session.getInstance().pxErrorUxProvider

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PxFragmentOneTapPaymentBinding
    /**
     * The pager, title and installments adapters are assigned in bindViews. hubAdapter must be
     * assigned before updateHubAndBottomInfo is called.
     */
    lateinit var paymentMethodFragmentAdapter: PaymentMethodFragmentAdapter
    lateinit var titlePagerAdapter: SliderItemBase
    lateinit var installmentsAdapter: InstallmentSelectionListener2
    lateinit var hubAdapter: SliderItemGroup

    lateinit var confirmButtonContainer: View
    lateinit var paymentMethodPager: ViewPager2
    lateinit var titlePager: TitlePager
    lateinit var paymentMethodHeaderView: PaymentMethodHeaderView
    lateinit var installmentsRecyclerView: RecyclerView
    lateinit var indicator: ScrollingPagerIndicator
    lateinit var bottomInfoLabel: LinkableTextView
    /**
     * Declared as RemedyView, but every use casts it to ConfirmButtonFragment, so whatever is
     * assigned here must be that type. handleBack, isConfirmButtonReady and onRenderTraceFinished
     * check isInitialized first; startConfirmAnimation and showSecurityCodeScreen do not.
     */
    lateinit var confirmButtonFragment: RemedyView

    /**
     * Child fragments and optional views looked up in bindViews; they stay null until it runs.
     */
    var offlineMethodsFragment: OfflineMethodsFragment? = null
    var bottomInfoContainer: LinearLayout? = null
    var unifiedInstallmentsFragment: UnifiedInstallmentsFragment? = null
    var feedbackFragment: FeedbackBottomSheetFragment? = null
    var modalCardFragment: AndesModalCardViewFragment? = null
    /**
     * Set in onAttach only when the host context implements GetCollectorUserInfoUseCase, and
     * cleared in onDetach. abortCheckout does nothing while it is null.
     */
    var listener: GetCollectorUserInfoUseCase? = null
    var transitionAnimator: OneTapTransitionAnimator? = null
    /**
     * Registered on the activity's fragment manager in onViewCreated and unregistered in
     * onDestroyView.
     */
    var backStackListener: FragmentNavigationListener? = null
    var recyclerView: RecyclerView? = null

    /**
     * Created in onAttach from the attached context and set back to null in onDetach.
     */
    var cardAnimations: CardAnimator? = null
    var slideDownAnimation: Animation? = null
    var slideUpAnimation: Animation? = null
    /**
     * Both are accessed without checks by startConfirmAnimation and by cancelAnimations once a job
     * is running, so they must be assigned before either is called.
     */
    lateinit var sneakPeekNextCardAnimation: SpringAnimation
    lateinit var sneakPeekNextCardReturnAnimation: SpringAnimation
    /**
     * Built by updateHighlightPills for the pill combination currently shown. A branch there that
     * does not assign a field leaves it with whatever an earlier call set, and fields no call has
     * set stay null and are skipped by the safe calls in cancelAnimations and
     * startConfirmAnimation.
     */
    var primaryPillShowAnimation: SpringAnimation? = null
    var primaryPillFadeAnimation: SpringAnimation? = null
    var secondaryPillShowAnimation: SpringAnimation? = null
    var secondaryPillFadeAnimation: SpringAnimation? = null
    var singlePillHeightAnimation: SpringAnimation? = null
    var singlePillFadeAnimation: SpringAnimation? = null
    var primaryPillHeightAnimation: SpringAnimation? = null
    var highlightPillHeightAnimation: SpringAnimation? = null

    /**
     * Used by onInstallmentTermsClick when the terms link for the selected installment is an empty
     * string. It may be null.
     */
    var fallbackTermsLink: String? = null

    /**
     * cancelAnimations does its work only while this job is non-null, not cancelled and not
     * completed.
     */
    var runningJob: Job? = null

    var snackbar: AndesSnackbar? = null
    var highlightPillView: HighlightPillView? = null
    var highlightPillSpView: HighlightPillView? = null

    /**
     * Read from the "render_mode" argument in onViewCreated. It is passed to the pager adapter,
     * mapped for the security-code screen and sent with PreProcessFinished.
     */
    lateinit var renderMode: RenderMode

    /**
     * Each confirm-button callback variant maps to one PaymentFlowAction: B wraps the callback in
     * ProcessEnqueued, A in ButtonTapped and E in SecurityValidationRequired.
     */
    override fun onConfirmButtonCallbackB(callback: ConfirmButtonViewModel.ButtonCallback) {
        viewModel.onConfirmButtonEvent(PaymentFlowAction.ProcessEnqueued(callback))
    }

    override fun invokeConfirmCallback(callback: ConfirmCallback) {
        callback.call()
    }

    /**
     * When no job is active, this returns at once, but the finally block still makes the confirm
     * button clickable again. controlled is true from onConfirmCancelled, where the card's return
     * spring gets FinishType.SMOOTH_END; it is false from onConfirmPayment and onConfirmDismiss,
     * where that spring gets FinishType.CANCEL. The other springs always get the fixed finish
     * types shown.
     */
    fun cancelAnimations(controlled: Boolean) {
        try {
            val job = runningJob
            if (job == null || job.isCancelled || job.isCompleted) {
                return
            }
            // The job is cancelled before the springs are touched.
            runningJob?.cancel()
            u3.b(sneakPeekNextCardAnimation, FinishType.CANCEL)
            u3.b(sneakPeekNextCardReturnAnimation, if (controlled) FinishType.SMOOTH_END else FinishType.CANCEL)
            primaryPillShowAnimation?.let { u3.b(it, FinishType.CANCEL) }
            primaryPillFadeAnimation?.cancel()
            secondaryPillShowAnimation?.let { u3.b(it, FinishType.CANCEL) }
            // The secondary fade is started and then, when the spring allows it, jumped straight
            // to its final value instead of animating there.
            secondaryPillFadeAnimation?.let {
                it.start()
                if (it.canSkipToEnd()) {
                    it.skipToEnd()
                }
            }
            singlePillHeightAnimation?.let { u3.b(it, FinishType.CANCEL) }
            singlePillFadeAnimation?.let { u3.b(it, FinishType.SMOOTH_END) }
        } finally {
            // This runs after an early return and after an exception alike, undoing the
            // isClickable = false set by startConfirmAnimation whenever the button exists.
            if (isConfirmButtonReady()) {
                (confirmButtonFragment as ConfirmButtonFragment).requireConfirmButton().isClickable = true
            }
        }
    }

    /**
     * Needs the view to exist (requireView) and renderMode to be set, which the pager adapter
     * reads. The child fragments are cast with as, so a missing offline_methods or feedback
     * fragment throws ClassCastException for the null result.
     */
    open fun bindViews() {
        val view = requireView()
        val childFragmentManager = childFragmentManager
        offlineMethodsFragment = childFragmentManager.findFragmentById(R.id.offline_methods) as OfflineMethodsFragment
        feedbackFragment = childFragmentManager.findFragmentById(R.id.feedback) as FeedbackBottomSheetFragment
        indicator = view.findViewById(R.id.indicator)
        bottomInfoContainer = view.findViewById(R.id.bottom_info_linkable)
        bottomInfoLabel = view.findViewById(R.id.bottom_info_component)
        bottomInfoLabel.setLinkableTextListener(this)
        highlightPillView = view.findViewById(R.id.highlight_pill)
        highlightPillSpView = view.findViewById(R.id.highlight_pill_sp)
        titlePager = view.findViewById(R.id.title_pager)
        installmentsRecyclerView = view.findViewById(R.id.installments_recycler_view)
        paymentMethodPager = view.findViewById(R.id.payment_method_pager)
        paymentMethodHeaderView = view.findViewById(R.id.installments_header)
        confirmButtonContainer = view.findViewById(R.id.confirm_button_container)

        paymentMethodFragmentAdapter = PaymentMethodFragmentAdapter(this, renderMode)
        paymentMethodPager.adapter = paymentMethodFragmentAdapter
        paymentMethodPager.apply {
            val context = requireContext()
            val sideSize = context.resources.getDimensionPixelSize(R.dimen.px_onetap_pager_item_padding)
            if (UiUtils.isAccessibilityEnabled(context)) {
                offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            } else {
                // Keeping one page built on each side gives PaymentMethodPageTransformer
                // neighbouring pages to transform. In the UiUtils.isAccessibilityEnabled branch no transformer is installed
                // and the default limit is used.
                offscreenPageLimit = 1
                setPageTransformer(PaymentMethodPageTransformer())
            }
            // Checking the decoration count keeps repeated calls on the same pager from stacking
            // padding decorations.
            if (itemDecorationCount == 0) {
                addItemDecoration(PagerItemDecoration(sideSize))
            }

            // ViewPager2's first child is its internal RecyclerView. Turning clipChildren off lets
            // the transformed neighbour pages draw outside their slots, and the overscroll effect
            // is disabled.
            val innerView = getChildAt(0)
            if (innerView is RecyclerView) {
                innerView.apply {
                    clipChildren = false
                    overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
        }
        // Page selections are collected in the fragment's lifecycleScope and handled by
        // BuildPaymentMethodPagerAction.
        paymentMethodPager.doOnSelectAction(lifecycleScope, BuildPaymentMethodPagerAction(this))

        // The title pager adapter maps split selection using the split-selection and
        // amount-configuration repositories held by Session.
        titlePagerAdapter = SliderItemBase(
            SplitSelectionMapper(
                Session.getInstance().splitSelectionRepository,
                Session.getInstance().amountConfigurationRepository
            ),
            titlePager
        )
        // Adapter installments
        installmentsAdapter = InstallmentSelectionListener2(OneTapInstallmentsListener(this))

        // Groups the container, button, split view and summary top sheet for onCreateAnimation.
        // That method skips every custom transition while this is still null.
        transitionAnimator = OneTapTransitionAnimator(
            binding.oneTapContainer,
            confirmButtonContainer,
            binding.splitPaymentView,
            SummaryTopSheetAnimator(binding.summaryTopSheet)
        )

        paymentMethodHeaderView.setBackgroundColor(
            GenericColor(R.attr.pxCheckoutPaymentMethodHeaderBackground).getColor(requireContext())
        )
        // The slide animations were loaded in onAttach, before any views existed, so their
        // listeners are attached here. The safe calls skip them once onDetach has cleared them.
        slideDownAnimation?.setAnimationListener(PagerAnimationListener(paymentMethodPager, 4))
        slideUpAnimation?.setAnimationListener(PagerAnimationListener(paymentMethodPager, 0))
        indicator.attachToPager(paymentMethodPager, ViewPager2Attacher())

        paymentMethodHeaderView.setListener(PaymentMethodHeaderListener(this))

        // The divider is added only once, and only while the fragment still has a context.
        if (context != null && installmentsRecyclerView.itemDecorationCount == 0) {
            installmentsRecyclerView.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
        }
        installmentsRecyclerView.adapter = installmentsAdapter
        installmentsRecyclerView.addOnScrollListener(InstallmentsScrollListener(this))

        titlePager.adapter = titlePagerAdapter
        titlePager.adapter = titlePagerAdapter
    }

    /**
     * Closes the new-card discovery span. handleNewCardResult calls it first, whatever the result
     * code.
     */
    fun finishNewCardTrace() {
        viewModel.onFinishTrace(NewCardDiscoverySpan.End())
    }

    override fun onPaymentTypeSelected(paymentTypeId: String) {
        viewModel.onSelectedPaymentMethodEvent(OneTapAction.ApplicationChanged(paymentTypeId))
    }

    /**
     * Returns true (back consumed) when a payment is loading, when the summary top sheet was
     * expanded (it is collapsed here) or when the offline-methods or feedback child handles back,
     * asked in that order with short-circuiting. The Back event goes to the view model whenever
     * nothing is loading, even if the sheet absorbs the press. Example: not loading with the sheet
     * expanded sends Back, collapses the sheet and returns true without asking either child.
     */
    override fun handleBack(): Boolean {
        val isLoading = ::confirmButtonFragment.isInitialized &&
            (confirmButtonFragment as ConfirmButtonFragment).isLoading()
        if (!isLoading) {
            viewModel.onNavigationEvent(NavigationAction.Back)
        }
        val shouldCollapsePrimaryHeader = binding.summaryTopSheet.state == AndesTopSheetState.EXPANDED
        if (shouldCollapsePrimaryHeader) {
            binding.summaryTopSheet.state = AndesTopSheetState.COLLAPSED
        }
        return isLoading || shouldCollapsePrimaryHeader ||
            offlineMethodsFragment?.handleBack() == true ||
            feedbackFragment?.handleBack() == true
    }

    override fun onCardResult(resultCode: Int, data: Intent?) {
        // no-op
    }

    /**
     * Runs only for RESULT_OK; for any other code it just ends the trace. Any missing token,
     * payment method, issuer or security-code extra makes a !! throw inside runCatching, and the
     * failure is reported through trackNewCardFriction as a non-recoverable error instead of
     * reaching the view model. cardId may be null and is passed through as is. finishOnSuccess is
     * true for request 106 and false for 953.
     */
    fun handleNewCardResult(resultCode: Int, data: Intent?, finishOnSuccess: Boolean) {
        finishNewCardTrace()
        if (resultCode == Activity.RESULT_OK) {
            val cardId = data?.getStringExtra("associated_card_id")
            val token = if (data != null) data.getParcelableExtra<CardToken>("result_card_token_key") else null
            val paymentMethod =
                if (data != null) data.getParcelableExtra<PaymentMethod>("result_payment_method_key") else null
            val securityCodeProperties = if (data != null) data.getParcelableExtra<SecurityCodeProperties>(
                "result_security_code_properties_key"
            ) else null
            val issuer =
                if (data != null) data.getParcelableExtra<Issuer>("result_issuer_key") else null

            runCatching {
                val tokenBM = q3.g(token!!)
                val paymentMethodId = paymentMethod!!.paymentMethodId
                val paymentTypeId = paymentMethod.paymentTypeId
                val issuerId = issuer!!.id
                val issuerName = issuer.name
                val securityCodeSettings = q3.f(securityCodeProperties!!)
                val cardData = NewCardBM(cardId, tokenBM, paymentMethodId, paymentTypeId, issuerId, issuerName, securityCodeSettings)
                viewModel.onNewPaymentMethodAddedEvent(OneTapAction2.CardAdded(cardData), finishOnSuccess)
            }.onFailure {
                viewModel.trackNewCardFriction(
                    MercadoPagoError.createNotRecoverable(o3.f(it.message, "New card intent missing") as String)
                )
            }
        }
    }

    /**
     * Waits 600 ms when the top sheet is expanded and 0 ms otherwise, but collapses the sheet only
     * when applyDelay is true. Example: expanded with applyDelay false leaves the sheet open and
     * still runs function after 600 ms; collapsed runs it with 0 ms delay.
     */
    fun runAfterTopSheetCollapse(applyDelay: Boolean, function: () -> Unit) {
        val isPrimaryHeaderExpanded = binding.summaryTopSheet.state == AndesTopSheetState.EXPANDED
        if (isPrimaryHeaderExpanded && applyDelay) {
            binding.summaryTopSheet.state = AndesTopSheetState.COLLAPSED
        }
        o3.g(this, if (isPrimaryHeaderExpanded) 600L else 0L) { function() }
    }

    /**
     * True only when the fragment field is assigned and its confirmButton is non-null.
     */
    fun isConfirmButtonReady(): Boolean {
        return ::confirmButtonFragment.isInitialized &&
            (confirmButtonFragment as ConfirmButtonFragment).confirmButton != null
    }

    /**
     * Builds the security-code parameters from the payment state, the mapped render mode and the
     * current button text.
     */
    override fun showSecurityCodeScreen(paymentState: PaymentState) {
        val paymentConfiguration = paymentState.paymentConfiguration
        val renderModeMapper = PxDependencyLocator.getRenderModeMapper(requireContext())
        val securityCodeRenderMode = renderModeMapper.map(renderMode)
        val params = SecurityCodeParamsVM(
            paymentConfiguration,
            securityCodeRenderMode,
            paymentState.card,
            paymentState.paymentRecovery,
            paymentState.reason,
            SecurityCodeFragment.ContextFlag.ONE_TAP,
            (confirmButtonFragment as ConfirmButtonFragment).confirmButtonViewModel.buttonText
        )
        // The tag check stops repeated calls from stacking a second security-code screen. The
        // target request code 304 matches the security-code branch in onActivityResult.
        if (parentFragmentManager.findFragmentByTag("security_code") == null) {
            val fragment = SecurityCodeFragment()
            fragment.arguments = Bundle().apply { putParcelable("security_code_params", params) }
            @Suppress("DEPRECATION")
            fragment.setTargetFragment(this, 304)
            // The screen replaces the one_tap_fragment container and joins the back stack under
            // "security_code", so back pops back to this screen. The entering and pop-entering
            // animations are 0 (none), and px_onetap_cvv_dummy is used for both exits.
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(0, R.animator.px_onetap_cvv_dummy, 0, R.animator.px_onetap_cvv_dummy)
                .replace(R.id.one_tap_fragment, fragment, "security_code")
                .addToBackStack("security_code")
                .commit()
        }
    }

    override fun onConfirmButtonCallbackE(callback: SecurityValidationCallback) {
        viewModel.onConfirmButtonEvent(PaymentFlowAction.SecurityValidationRequired(callback))
    }

    override fun onError(error: MercadoPagoError) {
        // no-op
    }

    /**
     * The model travels in the arguments under "bottom_sheet_model". Option taps are routed to
     * OneTapFragmentHolder, and sheet events go to NewPaymentMethodSheetListener. The sheet
     * collapses on back.
     */
    fun showNewPaymentMethodSheet(newPaymentMethodBottomSheetModel: NewPaymentMethodBottomSheetBM) {
        val bottomSheet = NewPaymentMethodBottomSheetFragment()
        bottomSheet.arguments = bundleOf("bottom_sheet_model" to newPaymentMethodBottomSheetModel)
        bottomSheet.newPaymentMethodOptionClick = OneTapFragmentHolder(this)

        with(binding.bottomSheet) {
            setContent(childFragmentManager, bottomSheet, null)
            setCollapsableOnBack(true)
            setBottomSheetListener(NewPaymentMethodSheetListener(this@OneTapFragment, bottomSheet))
        }
    }

    override fun onConfirmButtonCallbackA(callback: ConfirmButtonViewModel.TrackPathCallback) {
        viewModel.onConfirmButtonEvent(PaymentFlowAction.ButtonTapped(callback))
    }

    override fun isOverlayEnabled() = true

    /**
     * A cancelled confirmation uses the controlled path, so the card's return spring ends smoothly
     * rather than being cancelled.
     */
    override fun onConfirmCancelled() {
        cancelAnimations(controlled = true)
    }

    /**
     * Must be paired with a later cancelAnimations call, whose finally block is the only place
     * here that makes the button clickable again. singlePillHeightAnimation exists only when
     * updateHighlightPills last built the secondary-only layout.
     */
    fun startConfirmAnimation() {
        // Disable button
        (confirmButtonFragment as ConfirmButtonFragment).requireConfirmButton().isClickable = false

        // Start SP moving out animation
        sneakPeekNextCardAnimation.start()

        // Start height animation
        singlePillHeightAnimation?.start()
    }

    /**
     * Moves the pager only when the position differs from the current item.
     */
    fun setCurrentPaymentMethod(position: Int, smoothScroll: Boolean) {
        if (paymentMethodPager.currentItem != position) {
            paymentMethodPager.setCurrentItem(position, smoothScroll)
        }
    }

    /**
     * navigationState is reset before the action is handed on, so transitions that follow use the
     * default path.
     */
    override fun onPostProcessAction(postProcessAction: PostProcessAction) {
        navigationState = NavigationState.NONE
        viewModel.onConfirmButtonEvent(PaymentFlowAction.PostProcessActionRequired(postProcessAction))
    }

    /**
     * Takes the descriptor at the title pager's current position and asks for that installment's
     * link, using -1 when there is no current installment. Example: three installments selected
     * gives the link for 3; an empty string result falls back to fallbackTermsLink. An
     * out-of-range position makes get throw.
     */
    override fun onInstallmentTermsClick(installmentLink: TermsAndConditionsLinks) {
        @Suppress("UNCHECKED_CAST")
        val currentInstallment =
            (titlePagerAdapter.items as List<PaymentMethodDescriptorModelByApplication?>?)
                ?.get(titlePagerAdapter.currentPosition)?.current
        val link = installmentLink.getLinkByInstallment(currentInstallment?.currentInstalment ?: -1).let {
            if (it.isEmpty()) {
                fallbackTermsLink
            } else {
                it
            }
        }
        TermsAndConditionsActivity.start(requireContext(), link)
    }

    /**
     * When no activity can handle the link, the error is logged and tracked as friction instead of
     * crashing.
     */
    fun openUrl(url: String) {
        try {
            startActivity(requireContext().intentToOpenLink(url))
        } catch (e: ActivityNotFoundException) {
            Logger.error(TAG, e)
            viewModel.trackFriction(e)
        }
    }

    /**
     * Both pill views are first passed to h3.b, then one of three layouts is prepared. With only a
     * primary, it gets a height spring to 0 and an offset spring to its measured height. With
     * both, each view gets an enter spring to 1 and a fade spring to 0. With only a secondary, the
     * SP view collapses to height 0 and gets enter, height, fade and offset springs.
     */
    fun updateHighlightPills(primary: HighlightPillVM?, secondary: HighlightPillVM?) {
        highlightPillView?.let { h3.b(it) }
        highlightPillSpView?.let { h3.b(it) }

        if (primary != null) {
            highlightPillView?.bind(primary)
            highlightPillView?.let { h3.f(it) }
            if (secondary == null) {
                highlightPillView?.let { view ->
                    primaryPillHeightAnimation = PillHeightAnimation(view, 0f).create()
                    // Measuring with UNSPECIFIED specs gives the view's natural height before
                    // layout; that height is the offset target.
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    highlightPillHeightAnimation = PillOffsetAnimation(view, view.measuredHeight.toFloat()).create()
                }
            }
        }

        if (secondary != null) {
            highlightPillSpView?.bind(secondary)
            if (primary != null) {
                val primaryView = highlightPillView
                val secondaryView = highlightPillSpView
                if (primaryView != null && secondaryView != null) {
                    h3.f(primaryView)
                    primaryPillShowAnimation = PillEnterAnimation(primaryView, 1f).create()
                    primaryPillFadeAnimation = PillFadeAnimation(primaryView, 0f).create()
                    secondaryPillShowAnimation = PillEnterAnimation(secondaryView, 1f).create()
                    secondaryPillFadeAnimation = PillFadeAnimation(secondaryView, 0f).create()
                }
            } else {
                highlightPillSpView?.let { view ->
                    h3.f(view)
                    // Starting at height 0 lets the single-pill height spring grow the view to its
                    // measured height.
                    val layoutParams = view.layoutParams
                    layoutParams.height = 0
                    view.layoutParams = layoutParams
                    primaryPillShowAnimation = PillEnterAnimation(view, 1f).create()
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    singlePillHeightAnimation = PillHeightAnimation(view, view.measuredHeight.toFloat()).create()
                    primaryPillFadeAnimation = PillFadeAnimation(view, 0f).create()
                    singlePillFadeAnimation = PillOffsetAnimation(view, 0f).create()
                }
            }
        }
    }

    /**
     * i, j and k go unchanged to hubAdapter.update. With bottom info, the label text is always
     * replaced, but the fade-in from alpha 0 over 500 ms runs only when the container is missing
     * or not visible. A visible container just shows the new text. Without bottom info, the
     * container is passed to h3.b.
     */
    open fun updateHubAndBottomInfo(
        i: Int,
        j: Int,
        k: Int,
        splitSelectionState: SplitSelectionState,
        application: Application,
        bottomInfo: BottomInfoVM?
    ) {
        hubAdapter.update(i, j, k, splitSelectionState, application)
        if (bottomInfo != null) {
            bottomInfoLabel.updateLabel(bottomInfo.label)
            val container = bottomInfoContainer
            if (container == null || container.visibility != View.VISIBLE) {
                bottomInfoContainer?.let { h3.f(it) }
                bottomInfoLabel.alpha = 0f
                Q3.a(bottomInfoLabel, 500L).start()
            }
        } else {
            val animation = ObjectAnimator.ofFloat(bottomInfoLabel, "alpha", 0f)
            animation.duration = 250L
            bottomInfoContainer?.let { h3.b(it) }
        }
    }

    /**
     * Both pre-process callbacks send their action first and then cancel the animations on the
     * uncontrolled path, so the card's return spring is cancelled rather than smoothed.
     */
    override fun onConfirmPayment(configuration: PaymentConfiguration) {
        viewModel.onConfirmButtonEvent(PaymentFlowAction.PreProcessFinished(configuration, renderMode))
        cancelAnimations(controlled = false)
    }

    override fun onConfirmDismiss(callback: PreProcessStartCallback) {
        viewModel.onConfirmButtonEvent(PaymentFlowAction.PreProcessStarted(callback))
        cancelAnimations(controlled = false)
    }

    override fun onOfflineMethodsClick() {
        viewModel.onSelectedPaymentMethodEvent(OneTapAction.Dismiss2)
    }

    /**
     * Request 94 aborts checkout, 953 and 106 deliver a new card (106 with finishOnSuccess), and
     * 105 scrolls smoothly back to the first card. For the security-code screen, 201 replays the
     * post-process action from the extras and 203 reports a recoverable error; other result codes
     * are ignored. Request 305 forwards a split selection only for RESULT_OK with data. Unknown
     * request codes go to super.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            94 -> abortCheckout()
            953 -> handleNewCardResult(resultCode, data, false)
            105 -> setCurrentPaymentMethod(0, true)
            106 -> handleNewCardResult(resultCode, data, true)
            // Security code screen result
            304 -> when (resultCode) {
                201 -> data?.extras?.let { onPostProcessAction(PostProcessAction.fromBundle(it)) }
                203 -> onRecoverableError()
            }
            305 -> if (resultCode == Activity.RESULT_OK && data != null) {
                data.getParcelableExtra<SplitSelectionBM>("EXTRA_SPLIT_SELECTION")?.let {
                    viewModel.onSplitEvent(SplitAction.SelectionChanged(it))
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The animations are loaded here, from the attached context, because bindViews attaches
     * listeners to them. The host becomes listener only if it implements
     * GetCollectorUserInfoUseCase.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cardAnimations = CardAnimator(context)
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.px_slide_down_and_fade)
        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.px_slide_up_and_fade)
        if (context is GetCollectorUserInfoUseCase) {
            listener = context
        }
    }

    /**
     * Custom transitions run only after bindViews has created transitionAnimator. Ordinal 1 slides
     * the pager and button and fades the header, indicator and visible split view, with the
     * summary sheet animating alongside. Ordinal 2 hides the pager and button and posts work for
     * them, fades the rest and sets the container background. Any other state only picks the
     * returned Animation.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        transitionAnimator?.let { animator ->
            val context = requireContext()
            val summaryAnimator = animator.summaryAnimator
            val indicatorView = animator.indicatorView
            val splitPaymentView = animator.splitPaymentView
            val headerView = animator.headerView
            val buttonContainer = animator.confirmButtonContainer
            val pagerView = animator.pagerView
            when (navigationState.ordinal) {
                1 -> if (enter) {
                    val slideUp = AnimationUtils.loadAnimation(context, R.anim.px_summary_slide_up_in)
                    // The button slide waits 350 ms. One fadeIn instance of 700 ms with a 350 ms
                    // offset is started on several views, so they share one timing.
                    slideUp.startOffset = 350L
                    buttonContainer.startAnimation(slideUp)
                    pagerView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.px_summary_slide_up_in))
                    val fadeIn = AnimationUtils.loadAnimation(context, R.anim.px_fade_in)
                    fadeIn.duration = 700L
                    fadeIn.startOffset = 350L
                    headerView.startAnimation(fadeIn)
                    if (splitPaymentView.visibility == View.VISIBLE) {
                        splitPaymentView.startAnimation(fadeIn)
                    }
                    indicatorView.startAnimation(fadeIn)
                    summaryAnimator.animateEnter(context)
                } else {
                    val slideDown = AnimationUtils.loadAnimation(context, R.anim.px_summary_slide_down_out)
                    pagerView.startAnimation(slideDown)
                    buttonContainer.startAnimation(slideDown)
                    val fadeOut = AnimationUtils.loadAnimation(context, R.anim.px_fade_out)
                    fadeOut.duration = 700L
                    headerView.startAnimation(fadeOut)
                    indicatorView.startAnimation(fadeOut)
                    if (splitPaymentView.visibility == View.VISIBLE) {
                        splitPaymentView.startAnimation(fadeOut)
                    }
                    summaryAnimator.animateExit(context)
                }
                2 -> if (enter) {
                    animator.container.setBackgroundColor(
                        com.quanerex.android.andesui.utils.d.c(context, R.attr.pxCheckoutBackground)
                    )
                    // The pager and button start invisible; the Runnables posted for them run 550
                    // ms later.
                    pagerView.invisible()
                    pagerView.postDelayed(androidx.core.view.z(pagerView, 10), 550L)
                    buttonContainer.invisible()
                    buttonContainer.postDelayed(androidx.core.view.z(buttonContainer, 10), 550L)
                    val fadeIn = AnimationUtils.loadAnimation(context, R.anim.px_fade_in)
                    fadeIn.duration = 700L
                    fadeIn.startOffset = 350L
                    headerView.startAnimation(fadeIn)
                    if (splitPaymentView.visibility == View.VISIBLE) {
                        splitPaymentView.startAnimation(fadeIn)
                    }
                    indicatorView.startAnimation(fadeIn)
                    summaryAnimator.animateEnter(context)
                } else {
                    // The exit clears the container background to color 0 and posts
                    // TransitionRunnable on the pager after 100 ms.
                    animator.container.setBackgroundColor(0)
                    pagerView.postDelayed(TransitionRunnable(animator, 6), 100L)
                    val fadeOut = AnimationUtils.loadAnimation(context, R.anim.px_fade_out)
                    fadeOut.duration = 700L
                    headerView.startAnimation(fadeOut)
                    indicatorView.startAnimation(fadeOut)
                    buttonContainer.startAnimation(fadeOut)
                    if (splitPaymentView.visibility == View.VISIBLE) {
                        splitPaymentView.startAnimation(fadeOut)
                    }
                    summaryAnimator.animateExit(context)
                }
                else -> Unit
            }
        }
        // Only the right-to-left slide while navigationState is NONE is loaded here; every other
        // case is left to super.
        return if (nextAnim == SLIDE_RIGHT_TO_LEFT_IN && navigationState == NavigationState.NONE) {
            AnimationUtils.loadAnimation(requireContext(), nextAnim)
        } else if (nextAnim == 0 && enter && navigationState == NavigationState.NONE) {
            super.onCreateAnimation(transit, enter, nextAnim)
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    /**
     * The layout is inflated without attaching it to container, as the fragment manager adds the
     * root view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PxFragmentOneTapPaymentBinding.bind(
            inflater.inflate(R.layout.px_fragment_one_tap_payment, container, false)
        )
        return binding.root
    }

    /**
     * Unregisters the callbacks registered in onViewCreated and drops the top sheet's click and
     * extra listeners, so the sheet no longer calls into this fragment after its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        backStackListener?.let {
            requireActivity().supportFragmentManager.unregisterFragmentLifecycleCallbacks(it)
        }
        binding.summaryTopSheet.setSummaryClickListener(null)
        binding.summaryTopSheet.listeners.clear()
    }

    /**
     * Clears what onAttach set.
     */
    override fun onDetach() {
        listener = null
        cardAnimations = null
        slideDownAnimation = null
        slideUpAnimation = null
        super.onDetach()
    }

    override fun onProcessCanceled() {
        // no-op
    }

    /**
     * The navigation state goes into the bundle, and the view model saves its own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("navigation_state", navigationState)
        viewModel.onSaveInstanceState()
        super.onSaveInstanceState(outState)
    }

    /**
     * The view model's saved state is cleared on every start, after onViewCreated has already
     * restored from it.
     */
    override fun onStart() {
        super.onStart()
        viewModel.clearInstanceState()
    }

    /**
     * The enter transition stays postponed until startPostponedEnterTransition is called. All
     * observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. The
     * integer given to each FetchBankNameUseCase picks which stream that observer handles.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open transition
        postponeEnterTransition()
        // Observe livedata
        viewModel.oneTapLayoutLiveData.observe(viewLifecycleOwner, LiveDataObserver(FetchBankNameUseCase(this, 6)))
        viewModel.uiActionLiveData.observe(viewLifecycleOwner, LiveDataObserver(FetchBankNameUseCase(this, 0)))
        viewModel.navigationLiveData.observe(viewLifecycleOwner, LiveDataObserver(NavigationActionsObserver(this)))
        viewModel.offlineMethodsLiveData.observe(viewLifecycleOwner, LiveDataObserver(FetchBankNameUseCase(this, 2)))
        viewModel.layoutActionLiveData.observe(viewLifecycleOwner, LiveDataObserver(LayoutActionsObserver(this)))
        viewModel.dialogActionLiveData.observe(viewLifecycleOwner, LiveDataObserver(DialogActionsObserver(this)))
        viewModel.feedbackLiveData.observe(viewLifecycleOwner, LiveDataObserver(FetchBankNameUseCase(this, 9)))
        viewModel.summaryLiveData.observe(viewLifecycleOwner, LiveDataObserver(FetchBankNameUseCase(this, 8)))
        viewModel.installmentsLiveData.observe(viewLifecycleOwner, LiveDataObserver(FetchBankNameUseCase(this, 1)))
        viewModel.splitLiveData.observe(viewLifecycleOwner, LiveDataObserver(FetchBankNameUseCase(this, 7)))
        viewModel.buttonLiveData.observe(viewLifecycleOwner, LiveDataObserver(FetchBankNameUseCase(this, 3)))
        viewModel.manualCouponLiveData.observe(viewLifecycleOwner, LiveDataObserver(FetchBankNameUseCase(this, 5)))

        // Restoring comes before initViewModel. Without saved state this counts as a fresh start;
        // with saved state, navigationState is read back instead.
        viewModel.onRestoreInstanceState()
        viewModel.initViewModel()

        if (savedInstanceState != null) {
            navigationState = savedInstanceState.getSerializable("navigation_state") as NavigationState
        } else {
            viewModel.onFreshStart()
        }
        // renderMode keeps its previous value when the argument is absent, and stays uninitialized
        // on a first creation without it.
        arguments?.getSerializable("render_mode")?.let { renderMode = it as RenderMode }
        // Registered non-recursively, so only fragments directly in the activity's manager are
        // reported.
        backStackListener = FragmentNavigationListener(this).also {
            requireActivity().supportFragmentManager.registerFragmentLifecycleCallbacks(it, false)
        }
        val softInputMode = requireActivity().window.attributes.softInputMode
    }

    /**
     * Every kind of action waits for runAfterTopSheetCollapse. A DISMISS dialog event passes
     * applyDelay false, so an expanded sheet stays open, but the action still runs after the 600
     * ms wait.
     */
    override fun onActionSelected(pxModalAction: ModalActionItem, item: PXModalItem?) {
        when (pxModalAction) {
            is ModalActionItem.ModalActionEvent ->
                runAfterTopSheetCollapse(true, OneTapModalAction(this, pxModalAction, item, 0))
            is ModalActionItem.ModalDialogEvent -> {
                // Dismiss actions don't collapse the top sheet
                val applyDelay = pxModalAction.actionType != ActionType.DISMISS
                runAfterTopSheetCollapse(applyDelay, OneTapModalAction(this, pxModalAction, item, 1))
            }
            is ModalActionItem.ModalNavigationEvent -> {
                runAfterTopSheetCollapse(true, OneTapActionFunction(this, pxModalAction, 1))
            }
        }
    }

    override fun onDiscoveryTraceFinished() {
        viewModel.onFinishTrace(OneTapDiscoverySpan.End())
    }

    override fun onAddPaymentMethodClick() {
        viewModel.onSelectedPaymentMethodEvent(OneTapAction.Retry)
    }

    /**
     * Discovery tracing starts only when no payment is loading; otherwise only the render span is
     * closed.
     */
    override fun onRenderTraceFinished() {
        viewModel.onFinishTrace(OneTapRenderSpan.End())
        val isLoading = ::confirmButtonFragment.isInitialized &&
            (confirmButtonFragment as ConfirmButtonFragment).isLoading()
        if (!isLoading) {
            viewModel.onStartSpanDiscoveryOneTap()
        }
    }

    override fun onRenderTraceStarted() {
        viewModel.onStartTrace(OneTapRenderSpan.Start())
    }

    override fun onRecoverableError() {
        viewModel.onRecoverableErrorEvent()
    }

    /**
     * Does nothing without a listener. The listener is cast to CheckoutActivity, which then closes
     * the discovery span, tags the finish with reason "abort" and exits checkout.
     */
    fun abortCheckout() {
        listener?.let {
            (it as CheckoutActivity).apply {
                checkoutViewModel.onFinishTrace(OneTapDiscoverySpan.End())
                checkoutViewModel.propagateMetadata(TraceMetadata.Finish, mapOf("finish_reason" to "abort"))
                exitCheckout()
            }
        }
    }

    /**
     * TAG labels Logger output. SLIDE_RIGHT_TO_LEFT_IN is the animation resource onCreateAnimation
     * checks for.
     */
    companion object {
        val TAG = "OneTapFragment"
        val SLIDE_RIGHT_TO_LEFT_IN = R.anim.px_slide_right_to_left_in

        /**
         * status and duration must be non-null and exactly match an AndesSnackbarType and an
         * AndesSnackbarDuration constant name. A null throws NullPointerException, and any other
         * unknown string makes valueOf throw IllegalArgumentException. The fragment needs a
         * context and a view when this is called.
         */
        @JvmStatic
        fun createSnackbar(fragment: OneTapFragment, vm: SnackbarVM): AndesSnackbar {
            return AndesSnackbar(
                fragment.requireContext(),
                fragment.requireView(),
                AndesSnackbarType.valueOf(vm.status!!),
                vm.message,
                AndesSnackbarDuration.valueOf(vm.duration!!)
            )
        }
    }
}
