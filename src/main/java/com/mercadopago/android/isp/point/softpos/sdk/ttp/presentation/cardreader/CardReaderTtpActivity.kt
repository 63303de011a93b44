/*
 * Runs the card reading screen for tap payments. It builds a presenter and collects two presenter
 * flows. The state flow decides which fragment fills the card reader container and which header
 * views are shown. The effect flow handles finishing, the timeout modal, navigation, a snackbar
 * and the accepted-card animation. User and lifecycle events go back to the presenter as intents:
 * back presses, retry, pause. The binding is lateinit and assigned in onBindToView, so any handler
 * that touches it before that call throws.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.google.android.gms.internal.mlkit_vision_common.e4
import com.google.android.gms.internal.mlkit_vision_common.p4
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.android.isp.point.commons.utils.ChooserDeeplink
import com.mercadopago.android.isp.point.commons.utils.errors.ErrorODRDataModal
import com.mercadopago.android.isp.point.commons.utils.extensions.playLottieAnimation
import com.mercadopago.android.isp.point.commons.utils.extensions.showErrorOdrModal
import com.mercadopago.android.isp.point.commons.utils.extensions.toolbar.ToolbarConfigs
import com.mercadopago.android.isp.point.softpos.LayoutIds
import com.mercadopago.android.isp.point.softpos.StringResourceIds
import com.mercadopago.android.isp.point.softpos.ViewIds
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.databinding.CardReaderV2FragmentBinding
import com.mercadopago.android.isp.point.softpos.databinding.SoftposPaymentActivityBinding
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpCardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderFragment
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderLoadingFragment
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.LoadingPaymentFragment
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.ProcessingPaymentFragment
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.badtap.BadTapHelper
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.cardsaccepted.CardsAcceptedHelper
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.newcardreader.SoftposCardReaderV2Fragment
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation.cardreaderv2.SoftposCardReaderPermissionAction
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.base.CardReaderTtpPresenter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect.BackToChooserEffect
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect.BadTapErrorEffect
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect.CardAcceptedEffect
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect.CardNotDetectedEffect
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect.FinishEffect
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect.OnBackPressed
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.factory.CardReaderTtpPresenterFactory
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.BackPressedIntent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.BackToChooserIntent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.BadTapDisableIntent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.BadTapErrorIntent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.OnBadTapShow
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.PauseIntent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.RestartSessionIntent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.mla.CardReaderTtpMlaPresenter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.mlb.CardReaderTtpMlbPresenter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.CardReaderDetectedState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.CardReaderIdleState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.CardReaderLoadingState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.CardReaderPaymentState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.ErrorState2
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.GenericError2
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.Initial
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.StartPaymentWithCardState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.StartPaymentWithCardV2
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.TransactionIncomplete
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view.NfcActivationCheck
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.utils.ui.OrientationAnimation
import com.mercadopago.payment.flow.fcu.utils.ui.ShimmerPlaceholderLayout
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Acts as its own MVP view, since getMvpView returns this. It reacts only to what the presenter
 * emits and reports user actions back through processIntent.
 */
class CardReaderTtpActivity :
    SoftposActionActivity<CardReaderView, CardReaderTtpPresenter>(),
    CardReaderView {

    /**
     * A single checker is kept for the activity's lifetime and asked again on every onResume, so
     * the NFC modal can reappear each time the screen returns to the foreground.
     */
    private val nfcActivationCheck = NfcActivationCheck()
    private val badTapHelper = BadTapHelper()
    private val cardsAcceptedHelper = CardsAcceptedHelper()

    private lateinit var binding: SoftposPaymentActivityBinding
    private val layoutResourceId = LayoutIds.softpos_payment_activity
    /**
     * One callback instance serves three places: getOnBackPressedCallback returns it, the Initial
     * state registers it with the dispatcher, and the OnBackPressed effect calls it directly. All
     * three therefore share the same processing-payment guard.
     */
    private val onBackPressedCallback = BackPressedCallback()

    override fun getName() = SdkActions.ReadCard
    override fun getLayoutResourceId() = layoutResourceId
    override fun getOnBackPressedCallback(): OnBackPressedCallback = onBackPressedCallback

    /**
     * The factory gathers the eight dependencies from the DI modules plus a TtpCardReaderUseCase
     * built on the ttp repository. One field of the factory then picks which of two presenter
     * subclasses is returned. Both subclasses get the same dependencies in the same order.
     */
    override fun createPresenter(): CardReaderTtpPresenter {
        val factory = CardReaderTtpPresenterFactory(
            SoftposAnalyticsModule.cardReaderAnalytics.get(),
            CommonsRepositoryModule.sessionRepository.get(),
            SoftposAnalyticsModule.trafficAnalyticsDelegate.get(),
            SoftposModule.sdkSoftPosFlowSelectedUseCase.get(),
            CommonsRepositoryModule.userStatusRepository.get(),
            BaseModuleCrabDI.badTapHandler.get(),
            UseCaseModule.cardReaderTtpUseCase.get(),
            TtpCardReaderUseCase(
                CommonsRepositoryModule.ttpRepository.get(),
                t4.b(this)
            )
        )
        // When isMla.value is true the Mla presenter is built. Every other outcome falls through
        // to the Mlb presenter, so that is the default branch.
        return if (factory.isMla.value) {
            CardReaderTtpMlaPresenter(
                factory.cardReaderAnalytics,
                factory.sessionRepository,
                factory.trafficAnalyticsDelegate,
                factory.softPosFlowSelectedUseCase,
                factory.userStatusRepository,
                factory.badTapHandler,
                factory.cardReaderTtpUseCase,
                factory.ttpCardReaderUseCase
            )
        } else {
            CardReaderTtpMlbPresenter(
                factory.cardReaderAnalytics,
                factory.sessionRepository,
                factory.trafficAnalyticsDelegate,
                factory.softPosFlowSelectedUseCase,
                factory.userStatusRepository,
                factory.badTapHandler,
                factory.cardReaderTtpUseCase,
                factory.ttpCardReaderUseCase
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State collection is tied to the lifecycle through flowWithLifecycle.
        // distinctUntilChanged drops a state equal to the previous one, so re-emitting an
        // identical state does not rebuild the screen. collectLatest cancels the handling of an
        // older state still in progress when a newer one arrives.
        lifecycleScope.launch {
            presenter.state
                .flowWithLifecycle(lifecycle)
                .distinctUntilChanged()
                .collectLatest { state ->
                    when (state) {
                        is Initial -> {
                            // Initial sets the screen title and registers the back callback before
                            // any reader UI appears. Back presses from then on go to the presenter
                            // as BackPressedIntent instead of closing the activity.
                            state.cardReaderV2Enable.let { cardReaderV2Enable ->
                                title = getString(StringResourceIds.softpos_title)
                                onBackPressedDispatcher.addCallback(this@CardReaderTtpActivity, onBackPressedCallback)

                                // With the V2 reader enabled, only the skeleton is shown, and that
                                // does nothing unless a V2 fragment already sits in the container.
                                // Otherwise the loading fragment is pushed with no message. As
                                // traced in showFragmentWithMessage, a null message hides the card
                                // title and shows the error container.
                                if (cardReaderV2Enable) {
                                    showLoadingSkeleton()
                                } else {
                                    I4.c(behaviourCollection, "BACK", null)
                                    showFragmentWithMessage(LoadingPaymentFragment(), null)
                                }
                            }
                        }

                        is CardReaderLoadingState -> {
                            // Passing a string resource makes showFragmentWithMessage show the
                            // card title with the hold-card text and hide the error container.
                            showFragmentWithMessage(
                                fragment = CardReaderLoadingFragment(),
                                integer = StringResourceIds.softpos_cardreader_ttp_hold_card
                            )
                        }

                        is CardReaderDetectedState -> {
                            (supportFragmentManager.findFragmentById(ViewIds.container_card_reader) as? SoftposCardReaderV2Fragment)
                                ?.showPermissionAnimation(SoftposCardReaderPermissionAction.CARD_READER_LOADING)
                        }

                        is CardReaderIdleState -> {
                            // Idle only reverts the V2 fragment to its skeleton. If the container
                            // holds another fragment type, showLoadingSkeleton returns early and
                            // nothing changes.
                            showLoadingSkeleton()
                        }

                        is CardReaderPaymentState -> {
                            showFragmentWithMessage(LoadingPaymentFragment(), null)
                        }

                        is StartPaymentWithCardState -> {
                            // Pushes the classic reader fragment with the state's title, then
                            // forces all header views visible and fills the feedback view from the
                            // state's feedback model. The visibility calls after
                            // showFragmentWithMessage win over the ones it set. Missing values are
                            // normalised before they reach the view. For example, a null amount
                            // becomes BigDecimal.ZERO, and so does a null installment amount.
                            state.feedbackModel.let { feedbackModel ->
                                state.cardReaderTitle.let {
                                    showFragmentWithMessage(CardReaderFragment(), it)
                                    binding.readCardContainer.isVisible = true
                                    binding.connectDeviceSeparator.isVisible = true
                                    binding.cardReadTitle.isVisible = true
                                    binding.connectDeviceFeedbackView.isVisible = true
                                    binding.connectDeviceFeedbackView.setSite(feedbackModel.siteId)
                                    binding.connectDeviceFeedbackView.setTotal(
                                        feedbackModel.amount ?: BigDecimal.ZERO
                                    )
                                    // takeIf turns an empty description into null, so the view
                                    // receives null for both an empty and a missing description.
                                    binding.connectDeviceFeedbackView.setDescription(
                                        feedbackModel.currentDescription.takeIf { !it.isNullOrEmpty() }
                                    )
                                    // The model carries a string resource id and not text. It is
                                    // resolved only when present, so a null id passes null instead
                                    // of calling getString.
                                    binding.connectDeviceFeedbackView.setSellAmountDescription(
                                        feedbackModel.sellAmountDescription?.let { res ->
                                            getString(res)
                                        }
                                    )
                                    binding.connectDeviceFeedbackView.setAdditionalInfo(
                                        state.extraAmountLabel?.let { res ->
                                            getString(res)
                                        }
                                    )
                                    binding.connectDeviceFeedbackView.setTipAmount(feedbackModel.tipAmount)
                                    binding.connectDeviceFeedbackView.setInstallments(feedbackModel.installments)
                                    binding.connectDeviceFeedbackView.setInstallmentAmount(
                                        feedbackModel.installmentsAmount ?: BigDecimal.ZERO
                                    )
                                }
                            }
                        }

                        is StartPaymentWithCardV2 -> {
                            val cardReaderTitle = state.cardReaderTitle
                            c4.d(
                                this@CardReaderTtpActivity,
                                behaviourCollection,
                                ToolbarConfigs(
                                    actionBarColor = ColorResources.andes_text_color_primary,
                                    mainAction = "BACK",
                                    statusBarColor = AndesColorTokens.andesColorBackgroundPrimary,
                                    navBarColor = AndesColorTokens.andesColorBackgroundPrimary
                                )
                            )

                            // Hides the error container, card title, feedback view and separator,
                            // then pushes the V2 fragment into the same container the classic
                            // fragments use. CardReaderDetectedState, the Idle state and
                            // showLoadingSkeleton all look for this fragment type there, so they
                            // act only after this state has run.
                            val softposCardReaderV2Fragment = SoftposCardReaderV2Fragment()
                            with(binding) {
                                containerErrorFragment.isVisible = false
                                cardReadTitle.isVisible = false
                                connectDeviceFeedbackView.isVisible = false
                                connectDeviceSeparator.isVisible = false
                            }
                            pushFragmentNoAnimation(
                                softposCardReaderV2Fragment,
                                ViewIds.container_card_reader
                            )
                        }

                        is TransactionIncomplete -> {
                            // TransactionIncomplete resets the screen. It removes the fragments,
                            // hides the header views, then takes the same V2 or classic branch as
                            // Initial.
                            state.cardReaderV2Enable.let { cardReaderV2Enable ->
                                supportFragmentManager.beginTransaction().apply {
                                    // Drop every fragment before showing the reader again
                                    while (supportFragmentManager.fragments.size >= 1) {
                                        supportFragmentManager.f0()
                                    }
                                    commit()
                                }
                                with(binding) {
                                    containerErrorFragment.isVisible = false
                                    // Here title is the activity title set by Initial. The card
                                    // title view is hidden only while that title is non-null.
                                    if (title != null) {
                                        cardReadTitle.isVisible = false
                                    }
                                    connectDeviceFeedbackView.isVisible = false
                                    connectDeviceSeparator.isVisible = false
                                }

                                if (cardReaderV2Enable) {
                                    showLoadingSkeleton()
                                } else {
                                    I4.c(behaviourCollection, "BACK", null)
                                    showFragmentWithMessage(LoadingPaymentFragment(), null)
                                }
                            }
                        }

                        is GenericError2 -> showRefreshLayout(
                            p4.c(
                                SoftposCxErrorCode.GENERIC_ERROR
                            )
                        )

                        is ErrorState2 -> showScreenError(state.errorCategory)
                    }
                }
        }
        // Effects are one-shot events. There is no distinctUntilChanged, so two equal effects in a
        // row are each handled. collect is used instead of collectLatest, so a new effect does not
        // cancel the handling of the previous one.
        lifecycleScope.launch {
            presenter.eventFlow
                .flowWithLifecycle(lifecycle)
                .collect { effect ->
                    when (effect) {
                        is FinishEffect -> finish()

                        is BadTapErrorEffect -> {
                            val isCardReaderV2 = supportFragmentManager.findFragmentById(ViewIds.container_card_reader) is SoftposCardReaderV2Fragment

                            val title = StringResourceIds.softpos_time_out_title
                            val subtitle = StringResourceIds.softpos_time_out_subtitle
                            val cta1 = StringResourceIds.softpos_shield_not_connected_action_primary
                            // cta2 is declared nullable because the modal accepts an absent second
                            // action; here it is always given.
                            val cta2: Int? = StringResourceIds.softpos_update_ttp_babelctx_second_cta

                            // The four lambdas go to ErrorODRDataModal by position, in this order:
                            // BadTapErrorIntent, BackToChooserIntent, BadTapDisableIntent,
                            // OnBadTapShow. Reordering them changes which intent each modal action
                            // sends.
                            this@CardReaderTtpActivity.showErrorOdrModal(
                                ErrorODRDataModal(
                                    this@CardReaderTtpActivity.getString(title),
                                    this@CardReaderTtpActivity.getString(subtitle),
                                    "ispmpos_nfc_error_",
                                    false,
                                    cta1,
                                    cta2,
                                    {
                                        presenter.processIntent(BadTapErrorIntent)
                                    },
                                    {
                                        presenter.processIntent(BackToChooserIntent)
                                    },
                                    {
                                        presenter.processIntent(BadTapDisableIntent)
                                    },
                                    {
                                        presenter.processIntent(OnBadTapShow)
                                    },
                                    AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                                )
                            )
                        }

                        is OnBackPressed -> onBackPressedCallback.handleOnBackPressed()

                        is BackToChooserEffect -> e4.h(
                            this@CardReaderTtpActivity,
                            ChooserDeeplink.build()
                        )

                        is CardAcceptedEffect -> {
                            // Makes the lottie view visible and clears any running view animation
                            // before playing the accepted-card file. It then scales the view to
                            // 0.65 of its size on both axes. The same constants are reused on
                            // every CardAcceptedEffect.
                            binding.acceptedCardsLottie.run {
                                isVisible = true
                                clearAnimation()
                                playLottieAnimation(ANIMATION_FILE_NAME, false)
                                scaleX = SCALE_XY
                                scaleY = SCALE_XY
                            }
                        }

                        is CardNotDetectedEffect -> {
                            // The snackbar is anchored to the card reader container and uses the
                            // neutral type and short duration. A new snackbar is created for each
                            // CardNotDetectedEffect.
                            AndesSnackbar(
                                this@CardReaderTtpActivity,
                                binding.containerCardReader,
                                AndesSnackbarType.NEUTRAL,
                                getString(StringResourceIds.softpos_card_not_detected),
                                AndesSnackbarDuration.SHORT
                            ).apply {
                                // The callback receives the activity itself, so it can act on the
                                // screen when the snackbar changes state.
                                setCallback(CardReaderSnackbarCallback(this@CardReaderTtpActivity))
                                show()
                            }
                        }
                    }
                }
        }
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // This is the only assignment of the lateinit binding. Every state and effect handler,
        // plus onRestart, depends on it having run.
        binding = SoftposPaymentActivityBinding.bind(view)
    }

    override fun onStart() {
        // The biometric flag is set before super.onStart, so base-class start logic already sees
        // it enabled.
        LockSettings.instance.biometricEnabled = true
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The NFC check runs in a coroutine on each resume with an empty completion lambda. The
        // activity does nothing further with its outcome.
        lifecycleScope.launch {
            nfcActivationCheck.showNfcActivationModal(this@CardReaderTtpActivity) {}
        }
    }

    override fun onRetry() {
        super.onRetry()
        // super.onRetry runs first, then the presenter is asked to restart the session. The new
        // states it emits rebuild the screen through the state collector.
        presenter.processIntent(RestartSessionIntent)
    }

    override fun onPause() {
        super.onPause()
        // The presenter is told about the pause after the base class. Because of
        // flowWithLifecycle, state and effect collection stops while the activity is below
        // STARTED.
        presenter.processIntent(PauseIntent)
    }

    override fun onRestart() {
        super.onRestart()
        // After coming back from the stopped state, the connect-device animation is made visible
        // again.
        binding.connectDeviceLottieAnimation.isVisible = true
    }

    override fun onBackPressed() {
        // System back is ignored while a ProcessingPaymentFragment occupies the card reader
        // container. In every other case it goes to the default handling.
        if ((supportFragmentManager.findFragmentById(ViewIds.container_card_reader)) !is ProcessingPaymentFragment) {
            super.onBackPressed()
        }
    }

    override fun getMvpView(): CardReaderView = this

    /**
     * Created enabled, so it intercepts back from registration on. It applies the same
     * processing-payment guard as onBackPressed, but sends BackPressedIntent instead of the
     * default back action, leaving the decision to the presenter.
     */
    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if ((supportFragmentManager.findFragmentById(ViewIds.container_card_reader)) !is ProcessingPaymentFragment) {
                presenter.processIntent(BackPressedIntent)
            }
        }
    }

    /**
     * Pushes a fragment into the card reader container and sets the header views from the message.
     * With a null message the error container is shown and the card title hidden. With a resource
     * id the error container is hidden and the card title shows that text. The feedback view and
     * separator are made visible in both cases.
     */
    private fun showFragmentWithMessage(
        fragment: ActionMvpPointAbstractFragment,
        integer: Int?
    ) {
        I4.c(behaviourCollection, "BACK", null)
        with(binding) {
            containerErrorFragment.isVisible = integer == null
            if (integer != null) {
                cardReadTitle.isVisible = true
            }
            connectDeviceFeedbackView.isVisible = true
            connectDeviceSeparator.isVisible = true
        }
        // This assignment decides the card title's final visibility and supersedes the conditional
        // one above. The title view ends visible exactly when a message id was given.
        binding.cardReadTitle.isVisible = integer != null
        if (integer != null) {
            binding.cardReadTitle.setText(integer)
        }
        // The fragment is pushed without an animation, after the header views are set.
        pushFragmentNoAnimation(fragment, ViewIds.container_card_reader)
    }

    /**
     * Only works on a V2 fragment already in the container; any other fragment or an empty
     * container returns at once. The fragment's binding is asserted non-null, so calling this
     * before that fragment's view exists throws.
     */
    private fun showLoadingSkeleton() {
        val fragment = supportFragmentManager.findFragmentById(
            ViewIds.container_card_reader
        ) as? SoftposCardReaderV2Fragment ?: return
        val fragmentBinding: CardReaderV2FragmentBinding = fragment.binding!!
        // Both reader animations are hidden so that only the shimmer skeleton is visible in the
        // fragment.
        fragmentBinding.cardReaderAnimation.isVisible = false
        fragmentBinding.acceptedCardsAnimation.isVisible = false
        // Each call builds a new shimmer layout over the fragment's loader container. It adds the
        // V2 skeleton layout, shows it and starts a horizontal shimmer.
        ShimmerPlaceholderLayout(fragment.requireContext(), fragmentBinding.loaderContainer).apply {
            addLayout(LayoutIds.softpos_loader_skeleton_v2, 1)
            show()
            startShimmer(OrientationAnimation.HORIZONTAL)
        }
    }

    companion object {
        /**
         * Used only by the CardAcceptedEffect handler: the lottie file played and the scale
         * applied to both axes.
         */
        private const val ANIMATION_FILE_NAME = "softpos_card_accepted_mla"
        private const val SCALE_XY = 0.65f
    }

}
