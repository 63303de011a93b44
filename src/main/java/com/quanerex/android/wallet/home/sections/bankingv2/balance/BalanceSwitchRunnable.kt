/*
 * Groups many unrelated deferred steps into one Runnable. The constructor stores an integer code
 * and three untyped slots, and run() casts the slots to the types its branch needs before calling
 * the matching runN method. Codes 0 to 2 animate balance pills and rolling amounts, 3 confirms a
 * notification swipe, and 4 to 6 prepare circular reveals on scanner screens. Codes 7 to 12 cover
 * list submission, pill layout, onboarding, pager and card-reader setup, and 13 to 16 plus any
 * other value chain OpenTelemetry export results. Callers must fill the slots with objects that
 * match their code's casts, or run() throws.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.camera2.internal.n
import androidx.camera.view.v
import androidx.viewpager2.widget.ViewPager2
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthActionRunnable
import com.quanerex.android.wallet.home.api.common.balance.model.BalanceAmountResponse
import com.quanerex.android.wallet.home.api.common.pill.model.Pill
import com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.RollingTextView
import com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.strategy.Direction
import com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.strategy.RollingStrategyFactory
import com.quanerex.android.wallet.home.sections.bankingv2.model.StateAnimation
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.view.BankingBalanceView
import com.quanerex.notificationcenter.mvp.model.NotifDto
import com.quanerex.notificationcenter.mvp.presenter.NotificationCenterPresenter
import com.quanerex.notificationcenter.mvp.view.NotifCenterFragment
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.AccountScannerComposeActivity
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.OutlineResetListener
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.RoundedOutlineProvider
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.ScanAnimationUpdateListener
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.TransitionStartListener
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.AnimatorTransitionListener
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.AnimatorUpdateHandler
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerActivity
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerMP3Activity
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ClipOutlineResetListener
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ClipOutlineResetListener2
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.RoundRectOutlineProvider
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ScannerOutlineProvider
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.TransitionAnimatorStarter
import com.mercadopago.android.prepaid.common.adapters.PrepaidComponentAdapter
import com.mercadopago.android.prepaid.mvvm.semovi.SemoviAction
import com.mercadopago.android.px.DimenResources
import com.mercadopago.android.px.IdResources
import com.mercadopago.android.px.internal.features.highlight_pill.adapter.HighlightPillAdapter
import com.mercadopago.android.px.internal.features.highlight_pill.presentation.HighlightPillVM
import com.mercadopago.android.px.internal.features.onboarding.presentation.OnboardingMapper
import com.mercadopago.android.px.internal.features.onboarding.presentation.OnboardingPresenter
import com.mercadopago.android.px.internal.features.one_tap.OnboardingCoachmarkListener
import com.mercadopago.android.px.internal.features.one_tap.OnboardingInternalEvent
import com.mercadopago.android.px.internal.features.one_tap.OneTapActionFunction
import com.mercadopago.android.px.internal.features.one_tap.OneTapFragment
import com.mercadopago.android.px.internal.features.one_tap.OneTapViewModel
import com.mercadopago.android.px.internal.features.one_tap.slider.pager.PagerScrollListener
import com.mercadopago.android.px.internal.features.one_tap.slider.pager.ScrollingPagerIndicator
import com.mercadopago.android.px.internal.view.HighlightPillView
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.exceptions.LoadDataKeyException
import com.mercadopago.point.sdk.newland.adapter.NewlandReaderController
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.metrics.export.m
import java.util.Hashtable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level

/**
 * Runnable shared by several call sites; [flag] selects which action runs.
 */
internal class BalanceSwitchRunnable(
    val flag: Int,
    val fragment: Any?,
    val binding: Any?,
    val extra: Any?
) : Runnable {

    /**
     * Reorders its arguments into the slots: group becomes fragment, animation becomes binding and
     * view becomes extra, the layout that codes 1 and 2 cast from. The group must then be a
     * BalanceRowView for code 1 or a BankingBalanceView for code 2.
     */
    constructor(group: ViewGroup, view: RollingTextView, animation: StateAnimation?, flag: Int) :
        this(flag, group, animation, view)

    override fun run() {
        // Slot names don't match the runN parameter names, and the mapping varies by branch. For
        // example, code 3 reads the NotifDto from extra and the AtomicBoolean from binding, while
        // code 7 reads the list from binding and the action from extra.
        when (flag) {
            // binding is cast to a non-null StateAnimation here, so a null animation throws; codes
            // 1 and 2 accept null.
            0 -> run0(fragment as BalanceRowView, binding as StateAnimation, extra as Bundle?)
            1 -> run1(fragment as BalanceRowView, binding as StateAnimation?, extra as RollingTextView)
            2 -> run2(
                fragment as BankingBalanceView,
                extra as RollingTextView,
                binding as StateAnimation?
            )

            3 -> run3(fragment as NotifCenterFragment, extra as NotifDto, binding as AtomicBoolean)
            4 -> run4(fragment as FrameLayout, extra as RoundedOutlineProvider, binding as AccountScannerComposeActivity)
            5 -> run5(fragment as CardScannerActivity, extra as RoundRectOutlineProvider, binding as FrameLayout)
            6 -> run6(fragment as CardScannerMP3Activity, extra as ScannerOutlineProvider, binding as FrameLayout)
            7 -> run7(fragment as PrepaidComponentAdapter, binding as List<Any>, extra as SemoviAction)
            8 -> run8(fragment as HighlightPillView, binding as HighlightPillVM, extra as HighlightPillAdapter)
            9 -> run9(fragment as OneTapFragment, binding as OnboardingPresenter, extra as OnboardingMapper)
            10 -> run10(fragment as ScrollingPagerIndicator, binding as ViewPager2, extra as PagerScrollListener)
            11 -> run11(fragment as ConnectionInteractor, binding as BluetoothReader, extra as Function1<Any, Unit>)
            12 -> run12(fragment as NewlandReaderController, binding as Map<Any, Any>, extra as Boolean?)
            13 -> run13(fragment as io.opentelemetry.sdk.logs.export.d.a, binding as CompletableResultCode, extra as CompletableResultCode)
            14 -> run14(fragment as io.opentelemetry.sdk.logs.export.g, binding as CompletableResultCode, extra as CompletableResultCode)
            15 -> run15(fragment as m.a, binding as CompletableResultCode, extra as CompletableResultCode)
            16 -> run16(fragment as io.opentelemetry.sdk.trace.export.b.a, binding as CompletableResultCode, extra as CompletableResultCode)
            else -> run17(fragment as io.opentelemetry.sdk.trace.export.d, binding as CompletableResultCode, extra as CompletableResultCode)
        }
    }

    /**
     * Runs the header's pill animation from the initial to the final copy. It passes two
     * FinishAnimationAction callbacks built on the same row and Bundle that differ only in mode 0
     * versus 1.
     */
    fun run0(fragment: BalanceRowView, binding: StateAnimation, action: Bundle?) {
        val balance = fragment.binding.headerBalance
        val initial = binding.initialCopy as Pill?
        val final = binding.finalCopy as Pill?

        val startNumbers = FinishAnimationAction(fragment, action, 0)
        val startStandard = FinishAnimationAction(fragment, action, 1)
        balance.animatePills(initial, final, startNumbers, startStandard)
    }

    /**
     * Rolls the header amount and its cents to the final BalanceAmountResponse, and does nothing
     * at all while isBalanceHidden() is true.
     */
    fun run1(fragment: BalanceRowView, binding: StateAnimation?, action: RollingTextView) {
        if (fragment.isBalanceHidden()) return
        val strategy = RollingStrategyFactory.forDirection(Direction.SCROLL_UP)
        val view = action
        val header = fragment.binding
        view.setCharStrategy(strategy)
        view.reset()
        val final = binding?.finalCopy as BalanceAmountResponse?
        view.setText(final?.formattedAmount?:"")
        val finalText = binding?.finalCopy as BalanceAmountResponse?
        val finalSize = binding?.finalCopy as BalanceAmountResponse?
        view.setResponsiveFontSize(finalText?.formattedAmount?:"", finalSize?.style?.fontSize?:36F)
        val amountStyleResponse = view.textSize
        // The currency symbol is sized in pixels to the amount view's size after the responsive
        // call, so both end up equal.
        header.amountSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountStyleResponse)
        val finalDecimals = RollingStrategyFactory.forDirection(Direction.SCROLL_UP)
        val decimalView = header.amountTitleDecimals
        decimalView.setCharStrategy(finalDecimals)
        decimalView.reset()
        // The second setText argument is true only when the initial and final formatted amounts
        // differ. "10,00" to "12,50" gives true, while equal amounts or two null copies give
        // false.
        val decimalValue = binding?.finalCopy as BalanceAmountResponse?
        val formatted = binding?.initialCopy as BalanceAmountResponse?
        val finalDecimal = binding?.finalCopy as BalanceAmountResponse?
        decimalView.setText(decimalValue?.formattedCents?:"", formatted?.formattedAmount != finalDecimal?.formattedAmount)
        val finalAmountStyle = header.amountTitle.textSize
        // Cents take half the amount title's pixel size, e.g. a 48px title gives 24px cents. The
        // title is read from the row's binding, not from the view passed in.
        decimalView.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalAmountStyle / 2)
    }

    fun run2(fragment: BankingBalanceView, binding: RollingTextView, extra: StateAnimation?) {
        BankingBalanceView.animateAmount(fragment, binding, extra)
    }

    /**
     * Confirms the swipe only if the flag still reads false when this runs; once anything sets it
     * to true, this does nothing.
     */
    fun run3(fragment: NotifCenterFragment, extra: NotifDto, binding: AtomicBoolean) {
        if (!binding.get()) {
            val presenter = fragment.getPresenter() as NotificationCenterPresenter
            presenter.confirmSwipe(extra)
        }
    }

    /**
     * Prepares a 500 ms reveal whose radius grows from 0 to the distance from the frame's center
     * to a corner. For example, a 600×800 frame gives hypot(300, 400) = 500, and an unmeasured
     * frame with size 0 gives a radius of 0.
     */
    fun run4(fragment: FrameLayout, action: RoundedOutlineProvider, binding: AccountScannerComposeActivity) {
        val w = fragment.width.toFloat()
        val h = fragment.height.toFloat()
        val finalRadius = Math.hypot(w / 2.0, h / 2.0).toFloat()

        val animator = ValueAnimator.ofFloat(0F, finalRadius)
        animator.duration = 500
        animator.addUpdateListener(ScanAnimationUpdateListener(action))
        animator.addListener(OutlineResetListener(fragment, binding))

        val sharedWindow = binding.window
        // This method never calls start(); the animator is only handed to a listener on the
        // window's shared-element enter transition.
        sharedWindow.sharedElementEnterTransition.addListener(TransitionStartListener(animator))
    }

    /**
     * Sizes the reveal to cover the whole frame from the point (initialX, initialY), using the
     * distance to the farthest of the four corners as the radius.
     */
    fun run5(fragment: CardScannerActivity, action: RoundRectOutlineProvider, binding: FrameLayout) {
        val d1 = Math.hypot(fragment.initialX.toDouble(), fragment.initialY.toDouble()).toFloat()
        val d2 = Math.hypot((binding.width - fragment.initialX).toDouble(), fragment.initialY.toDouble()).toFloat()
        val d3 = Math.hypot(fragment.initialX.toDouble(), (binding.height - fragment.initialY).toDouble()).toFloat()
        val d4 = Math.hypot((binding.width - fragment.initialX).toDouble(), (binding.height - fragment.initialY).toDouble()).toFloat()
        // For example, a 1000×2000 frame with start (100, 200) gives corner distances of about
        // 224, 922, 1803 and 2012, so the radius is about 2012.
        val finalRadius = listOf(d1, d2, d3, d4).maxOrNull() ?: 0F

        val animator = ValueAnimator.ofFloat(0F, finalRadius)
        animator.duration = 500
        animator.addUpdateListener(v(action, 29))
        animator.addListener(ClipOutlineResetListener(binding))

        val sharedWindow = fragment.window
        sharedWindow.sharedElementEnterTransition.addListener(AnimatorTransitionListener(animator))
    }

    /**
     * Uses the same farthest-corner reveal as run5, based on animationInitialX and
     * animationInitialY, with its own update, reset and transition listener types.
     */
    fun run6(fragment: CardScannerMP3Activity, action: ScannerOutlineProvider, binding: FrameLayout) {
        val d1 = Math.hypot(fragment.animationInitialX.toDouble(), fragment.animationInitialY.toDouble()).toFloat()
        val d2 = Math.hypot((binding.width - fragment.animationInitialX).toDouble(), fragment.animationInitialY.toDouble()).toFloat()
        val d3 = Math.hypot(fragment.animationInitialX.toDouble(), (binding.height - fragment.animationInitialY).toDouble()).toFloat()
        val d4 = Math.hypot((binding.width - fragment.animationInitialX).toDouble(), (binding.height - fragment.animationInitialY).toDouble()).toFloat()
        val finalRadius = listOf(d1, d2, d3, d4).maxOrNull() ?: 0F

        val animator = ValueAnimator.ofFloat(0F, finalRadius)
        animator.duration = 500
        animator.addUpdateListener(AnimatorUpdateHandler(action, 0))
        animator.addListener(ClipOutlineResetListener2(binding))

        val sharedWindow = fragment.window
        sharedWindow.sharedElementEnterTransition.addListener(TransitionAnimatorStarter(animator))
    }

    /**
     * The list and a ReauthActionRunnable built from the action with code 25 go to the adapter
     * together in one submitList call.
     */
    fun run7(fragment: PrepaidComponentAdapter, action: List<Any>, binding: SemoviAction) {
        val callback = ReauthActionRunnable(binding, 25)
        fragment.submitList(action, callback)
    }

    fun run8(fragment: HighlightPillView, action: HighlightPillVM, binding: HighlightPillAdapter) {
        // The adapter's width ratio is copied onto the view before bind() runs; padding is applied
        // only after binding.
        fragment.widthRatio = binding.widthRatio
        fragment.bind(action)
        // Taking Math.abs and then negating makes both paddings non-positive whatever the resource
        // sign, e.g. an 8px resource yields -8 on both horizontal sides.
        val horizontal = -Math.abs(fragment.resources.getDimensionPixelSize(DimenResources.px_highlight_pill_padding_horizontal))
        val vertical = -Math.abs(fragment.resources.getDimensionPixelSize(DimenResources.px_highlight_pill_default_margin))
        fragment.setPadding(horizontal, vertical, horizontal, vertical)
    }

    /**
     * Builds and shows the onboarding walkthrough only when the fragment has an activity. Without
     * one nothing runs, including the OnboardingShowed event.
     */
    fun run9(fragment: OneTapFragment, action: OnboardingPresenter, binding: OnboardingMapper) {
        val listener = OnboardingCoachmarkListener(fragment, action)
        val activity = fragment.activity
        if (activity != null) {

            val descriptors = action.steps
            // Presenter steps are mapped into coachmark models. The anchor is the barrier view
            // inside the fragment's container, and findViewById returns null if it isn't there.
            val coachmarks = binding.map(descriptors).toMutableList()
            val anchor = fragment.binding.container.findViewById<View>(IdResources.barrier)
            val callback = OneTapActionFunction(fragment, action, 0)
            val model = AndesScrollessWalkthroughCoachmark(coachmarks,
                    anchor,
                    callback)
            val builder = CoachmarkScrollessView.Builder(activity, model)
            // The tracking listener is set on the builder before build(); the built result is not
            // kept here.
            builder.trackingListener = listener

            builder.build()
            val viewModel: OneTapViewModel = fragment.viewModel
            val modelState = action.state
            viewModel.onOnboardingEvent(OnboardingInternalEvent.OnboardingShowed(modelState))
        }
    }

    fun run10(fragment: ScrollingPagerIndicator, action: ViewPager2, binding: PagerScrollListener) {
        // lastSelectedPosition is set to -1 before attachToPager, so attachment starts from that
        // value rather than one left over from an earlier pager.
        fragment.lastSelectedPosition = -1
        fragment.attachToPager(action, binding)
    }

    fun run11(fragment: ConnectionInteractor, action: BluetoothReader, binding: Function1<Any, Unit>) {
        fragment.connectReader(action, binding)
    }

    /**
     * Prepares the card reader in a fixed order: transaction params, encryption, EMV params, then
     * opening with the Boolean flag. With no device set, none of these steps run.
     */
    fun run12(fragment: NewlandReaderController, action: Map<Any, Any>, binding: Boolean?) {
        val adapter = fragment.adapter
        try {
            val device = fragment.device
            if (device != null) {
                fragment.loadTransactionParams(action)
                try {
                    fragment.initEncryption()
                } catch (ex: LoadDataKeyException) {
                    // A key-load failure during encryption setup posts error 100 and returns,
                    // skipping EMV setup and opening; finally still clears busy.
                    adapter.postError(100)
                    return
                }
                fragment.setupEmvParams()
                fragment.openCardReader(binding)
            }
        } catch (ex: Exception) {
            // Any other exception from these steps, including one from openCardReader, posts error
            // 99 with error_message set to prepare_checkcard on the adapter's handler.
            val params = Hashtable<String, String>()
            params["error_message"] = "prepare_checkcard"

            adapter.handler.post(n(adapter, 99, params, 18))
        } finally {
            // busy is cleared on every exit path: success, no device, the early return and the
            // caught exception.
            fragment.busy = false
        }
    }

    /**
     * Codes 13, 14, 16 and 17 share one shape. Each casts the held object to a concrete OTLP HTTP
     * log or trace type and calls a() on its K. It then passes to f of that value a c built from
     * the two passed results, that value and a mode of 0, 1, 2 or 3 respectively.
     */
    fun run13(fragment: io.opentelemetry.sdk.logs.export.d.a, action: CompletableResultCode, binding: CompletableResultCode) {
        // Only codes 13 and 16 reset V to false first.
        fragment.V = false
        val result = (fragment.M as io.opentelemetry.exporter.otlp.http.logs.b).K.a()
        result.f(io.opentelemetry.sdk.logs.export.c(action, result, binding, 0))
    }

    fun run14(fragment: io.opentelemetry.sdk.logs.export.g, action: CompletableResultCode, binding: CompletableResultCode) {
        val result = (fragment.J as io.opentelemetry.exporter.otlp.http.logs.b).K.a()
        result.f(io.opentelemetry.sdk.logs.export.c(action, result, binding, 1))
    }

    /**
     * Logs "Exporter failed" at FINE when b() on the first result returns false; e() on the second
     * result and J.set(true) run either way.
     */
    fun run15(fragment: m.a, action: CompletableResultCode, binding: CompletableResultCode) {
        if (!action.b()) {
            m.Q.log(Level.FINE, "Exporter failed")
        }
        binding.e()
        fragment.J.set(true)
    }

    fun run16(fragment: io.opentelemetry.sdk.trace.export.b.a, action: CompletableResultCode, binding: CompletableResultCode) {
        fragment.V = false
        val result = (fragment.M as io.opentelemetry.exporter.otlp.http.trace.a).K.a()
        result.f(io.opentelemetry.sdk.logs.export.c(action, result, binding, 2))
    }

    /**
     * Parameter names are shifted here: binding is the first result and extra the second, and they
     * reach c in the same positions as in run14.
     */
    fun run17(fragment: io.opentelemetry.sdk.trace.export.d, binding: CompletableResultCode, extra: CompletableResultCode) {
        val result = (fragment.J as io.opentelemetry.exporter.otlp.http.trace.a).K.a()
        result.f(io.opentelemetry.sdk.logs.export.c(binding, result, extra, 3))
    }
}
