/*
 * Renders a banking balance widget (amount with cents and currency, a hide/show toggle, subtitle
 * rows and an optional right button or chevron) and runs rolling-digit, subtitle slide and sparkle
 * animations over it. onBind registers two callbacks with the global BankingBalanceState, so each
 * visibility change clears the shared BalanceIdRegistry and rebuilds the components from either
 * the model or its hidden variant. The three AnimatorTag methods are the animation entry points:
 * each checks the registry for a "sectionId-animationId" string and adds it, so a repeat call is
 * ignored until an end or cancel listener removes that string. The hidden state stops the amount
 * and subtitle animations, and end or cancel events for the amount can be sent to a tracker behind
 * a feature flag.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.view.iterator
import com.quanerex.android.wallet.home.api.utils.localDrawable
import android.graphics.Color
import android.content.res.Resources
import com.quanerex.android.multiwidget.widgets.utils.applyPaddings
import com.google.android.gms.internal.mlkit_vision_common.k3
import com.quanerex.android.advertising.adn.presentation.utils.ColorUtils
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.home.core.utils.ChevronIconMapper
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.multiwidget.widgets.common.chevron.Chevron
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.animator.AnimatorTag
import com.quanerex.android.wallet.home.api.animator.AnimatorTarget
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.strategy.Direction
import com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.strategy.RollingStrategyFactory
import com.quanerex.android.wallet.home.sections.bankingv2.model.StateAnimation
import com.quanerex.android.wallet.home.sections.databinding.BalanceAmountBinding
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.BalanceIdRegistry
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model.BalanceAmountResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model.BalanceButton
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model.BankingBalanceResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model.HideButton
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model.RightItem
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model.Subtitle
import com.quanerex.android.wallet.home.sections.utils.ImageLoaderUtils
import com.quanerex.android.wallet.home.sections.utils.TextButtonOutline
import com.quanerex.android.multiwidget.widgets.utils.applyMargins

/**
 * Widget bound to a BankingBalanceResponse with a zero outer margin. As ActionableComponent it
 * stores the section and component ids that are passed to the deep-link listener, and as
 * AnimatorTarget it exposes delay-taking methods tagged with animation ids.
 */
class BankingBalanceView(
    context: Context
) : WidgetView<BankingBalanceResponse>(context, margin = R.dimen.wallet_home_zero_margin),
    ActionableComponent,
    AnimatorTarget {
    /**
     * inflate with this as root attaches the layout to this view, and the binding is built from
     * the returned view, which is this.
     */
    val binding: BalanceAmountBinding =
        BalanceAmountBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.wallet_home_balance_widget, this)
        )

    /**
     * Reads the global BankingBalanceState on every access, so it always reflects the current
     * toggle rather than a value captured at bind time.
     */
    private val isAmountHidden: Boolean
        get() = BankingBalanceState.visibility == BankingBalanceVisibility.HIDDEN

    /**
     * Chooses the hidden variant's subtitle animation while hidden and the main model's otherwise.
     * animateSubtitle reads it once when called and again when its runnable fires, so a toggle in
     * between switches the variant used or drops the animation.
     */
    private val subtitleAnimation: StateAnimation<List<Subtitle>>?
        get() = when (isAmountHidden) {
            true -> model?.hidden?.animation?.subtitle
            false -> model?.animation?.subtitle
        }

    /**
     * Kept so that switching to the hidden variant can cancel a subtitle transition that is still
     * waiting for its delay.
     */
    private var subtitleAnimationRunnable: Runnable? = null

    /**
     * -1 means no custom action is registered yet. It is passed to removeAccessibilityAction
     * before each new action is added, so only one show/hide action exists at a time.
     */
    private var amountVisibilityStateAccessibilityActionId = -1

    /**
     * One spark view reused for every play. It is sized from the SPARK_WIDTH and SPARK_HEIGHT dp
     * values using the system density, so a density of 2.0 gives 470 by 172 px, and z of 100 draws
     * it above its siblings in the container it is added to.
     */
    val sparkAnimation: CanvasAnimationView =
        CanvasAnimationView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    (SPARK_WIDTH * Resources.getSystem().displayMetrics.density).toInt(),
                    (SPARK_HEIGHT * Resources.getSystem().displayMetrics.density).toInt()
                )

            z = 100f

            requestLayout()
            animationSource = CanvasResource.LocalFile("sparkles_animation.json")
        }

    /**
     * Registers a visibility observer only while the amount text is visible; both callbacks
     * refresh the accessibility action so its label matches the new state.
     */
    private fun addCustomActions() {
        if (binding.amountText.isVisible) {
            BankingBalanceState.observeVisibility(
                context,
                { setAmountVisibilityStateAccessibilityAction() },
                { setAmountVisibilityStateAccessibilityAction() }
            )
        }
    }

    /**
     * Visits the layout's children in index order, from 0 to childCount - 1.
     */
    private fun LinearLayout.forEach(action: (View) -> Unit) {
        for (i in 0 until childCount) {
            action(getChildAt(i))
        }
    }

    /**
     * Shared by the hide button click and the accessibility action. The private preferences file
     * PREFS_STATES is passed to toggleVisibility, and the registered observers then rebuild the
     * UI.
     */
    private fun onHideButtonListener() {
        val preferences = context.getSharedPreferences(SHARED_PREFERENCES_STATES, Context.MODE_PRIVATE)
        BankingBalanceState.toggleVisibility(preferences)
    }

    /**
     * Does nothing when no deep-link listener is set. A null componentId falls back to the
     * widget's own component id, so the root click and the right button report different ids only
     * when the button supplies one.
     */
    private fun onComponentClick(
        link: String?,
        componentId: String? = null,
        eventData: Map<String, Any>?
    ) {
        deepLinkListener?.handleDeepLink(link, sectionIdWidget, componentId ?: componentIdWidget, eventData)
    }

    /**
     * The label offers "hide" when the state is SHOWN and "show" for any other state; the action
     * handler toggles visibility and returns true to report the action as handled.
     */
    private fun setAmountVisibilityStateAccessibilityAction() {
        val actionLabel = when (BankingBalanceState.visibility) {
            BankingBalanceVisibility.SHOWN -> {
                resources.getString(R.string.wallet_home_sections_banking_hide_money_action_label)
            }
            else -> {
                resources.getString(R.string.wallet_home_sections_banking_show_money_action_label)
            }
        }

        ViewCompat.removeAccessibilityAction(this, amountVisibilityStateAccessibilityActionId)

        amountVisibilityStateAccessibilityActionId = ViewCompat.addAccessibilityAction(
            this,
            actionLabel
        ) { _, _ ->
            onHideButtonListener()
            true
        }
    }

    /**
     * Margins and paddings are applied on every bind before the content is built.
     */
    override fun onBind() {
        applyMargins(binding.balanceContainer, model?.margin)
        applyPaddings(binding.balanceContainer, model?.padding)

        if (model != null) {
            BankingBalanceState.observeVisibility(
                context,
                {
                    // Clearing the registry lets the animations run again after a toggle, because
                    // their ids no longer block a new call.
                    BalanceIdRegistry.ids.clear()
                    setBalanceComponents(model)
                },
                {
                    // The hidden branch also cancels a pending subtitle transition before building
                    // from model.hidden, so the transition cannot run over the hidden content.
                    BalanceIdRegistry.ids.clear()
                    removeSubtitleAnimationRunnable()
                    setBalanceComponents(model?.hidden)
                }
            )

            // The right item and the root click are set once per bind and are not rebuilt on
            // toggles, since they do not depend on visibility.
            setRightItem(model?.rightItem)
            setContainerClickListener(model)
        }
    }

    /**
     * Builds the amount, the hide button, the subtitles and then the accessibility data. A null
     * model yields empty amount strings, which hides the amount text.
     */
    private fun setBalanceComponents(model: BankingBalanceResponse?) {
        setBalanceText(model?.amount)
        setHiddenButton(model?.hideButton)
        setSubtitle(model?.subtitleComponents)

        this.setAccessibility(model?.accessibilityText)
    }

    /**
     * The description comes from the response. The tooltip is set to null so that no tooltip is
     * shown for the container.
     */
    private fun setAccessibility(accessibilityText: String?) {
        binding.balanceContainer.contentDescription = accessibilityText
        TooltipCompat.setTooltipText(
            binding.balanceContainer,
            null
        )

        addCustomActions()
    }

    /**
     * Does nothing for a null item, leaving earlier state in place. Each branch hides the other
     * control, so when both a button and a chevron are present the chevron branch runs second and
     * the chevron is what remains visible.
     */
    private fun setRightItem(rightItem: RightItem?) = rightItem?.let {
        it.button?.let { b ->
            binding.rightChevron.visibility = View.GONE
            binding.rightButton.apply {
                isVisible = true
                isEnabled = true
                text = b.text.orEmpty()
                removeChevronIfNeeded(b)
                setOnClickListener {
                    onComponentClick(b.link, b.componentId, b.eventData)
                }
            }
        }

        it.chevron?.let { c ->
            binding.rightButton.visibility = View.GONE
            binding.rightChevron.apply {
                isVisible = true
                setChevronSize(c)
                // Color.parseColor expects strings such as "#RRGGBB".
                c.color?.let { color ->
                    setColorFilter(Color.parseColor(color))
                }
            }
        }
    }

    /**
     * iconSize is truncated to an Int and mapped to a drawable resource; a null chevron or size
     * leaves the current image unchanged.
     */
    private fun ImageView.setChevronSize(chevron: Chevron?) {
        chevron?.iconSize?.toInt()?.let {
            setImageDrawable(
                ResourcesCompat.getDrawable(resources, ChevronIconMapper.getChevronIcon(it), context.theme)
            )
        }
    }

    /**
     * Only an explicit false strips the compound drawables; null keeps the button's default
     * chevron.
     */
    private fun TextButtonOutline.removeChevronIfNeeded(rightButton: BalanceButton) {
        if (rightButton.enabledChevron == false) {
            this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Null fields become empty strings, and the amount and cents views are hidden when their text
     * is empty.
     */
    private fun setBalanceText(balanceAmount: BalanceAmountResponse?) {
        val amountText = balanceAmount?.formattedAmount.orEmpty()
        val centsText = balanceAmount?.formattedCents.orEmpty()
        val currencyText = balanceAmount?.currencySymbol.orEmpty()

        with(binding.amountText) {
            isVisible = amountText.isNotEmpty()
            setText(amountText, false, false)
            balanceAmount?.style?.color?.also { setTextColor(Color.parseColor(it)) }
            // The font size falls back to the view's current pixel size when the style gives none.
            setResponsiveFontSize(
                amountText,
                balanceAmount?.style?.fontSize ?: binding.amountText.textSize
            )
        }

        with(binding.centsText) {
            isVisible = centsText.isNotEmpty()
            setText(centsText, false, false)
            // The cents and currency views read amountText.textSize after setResponsiveFontSize
            // has run, so they follow the size that call leaves; for example, a 40 px amount gives
            // 20 px cents and a 40 px currency symbol.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.amountText.textSize / 2)
            balanceAmount?.style?.color?.also { setTextColor(Color.parseColor(it)) }
        }

        with(binding.currencyText) {
            text = currencyText
            setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.amountText.textSize)
            balanceAmount?.style?.color?.also { ColorUtils.textColor(this, Color.parseColor(it)) }
        }
    }

    /**
     * With a null icon the button is left as it was. Otherwise a local drawable matching the icon
     * name is used, and when none matches the icon is loaded through the image loader into the
     * button.
     */
    private fun setHiddenButton(hideButton: HideButton?) {
        hideButton?.icon?.also {
            val drawable: Drawable? = context?.let { ctx -> localDrawable(ctx, it) }
            if (drawable == null) {
                ImageLoaderProvider.create().apply {
                    resource(it)
                    ImageLoaderUtils.initialize(this)
                    into(binding.hiddenButton)
                }
            } else {
                binding.hiddenButton.setImageDrawable(drawable)
            }

            binding.hiddenButton.run {
                visibility = View.VISIBLE
                // A fixed tag string is assigned to the button here.
                tag = "hiddenButtonViewTarget"
                setOnClickListener { onHideButtonListener() }
            }
        }
    }

    /**
     * A null list returns before clearing, so previous subtitles stay. An empty list clears the
     * final container and stops; otherwise each component gets a new BalanceSubtitleView.
     */
    private fun setSubtitle(subtitleComponents: List<Subtitle>?) {
        val components = subtitleComponents ?: return
        binding.walletHomeFinalSubtitleContainer.removeAllViews()

        if (components.isEmpty()) return

        components.forEach { component ->
            val view = BalanceSubtitleView(context)
            view.setSubtitle(component)
            binding.walletHomeFinalSubtitleContainer.addView(view)
        }

        addEllipsisToLastSubtitle(components)
    }

    /**
     * The root click opens the model's link with its event data and the widget's own component id.
     */
    private fun setContainerClickListener(model: BankingBalanceResponse?) {
        binding.root.setOnClickListener {
            onComponentClick(model?.link, eventData = model?.eventData)
        }
    }

    /**
     * The index is subtitles.size - 1, or childCount - 1 when the list is null, and it is clamped
     * into range. For example, an empty list gives -1, which is outside 0 until size, so the last
     * child is used. Only that last view gets end ellipsizing, and nothing happens if it is not a
     * BalanceSubtitleView.
     */
    private fun addEllipsisToLastSubtitle(subtitles: List<Subtitle>?) {
        val size = binding.walletHomeFinalSubtitleContainer.childCount
        if (size == 0) return
        val index = subtitles?.size?.minus(1) ?: size.minus(1)
        val indexOfLast = if (index in 0 until size) index else size.minus(1)
        val lastView = binding.walletHomeFinalSubtitleContainer[indexOfLast] as? BalanceSubtitleView ?: return
        lastView.binding.subtitleText.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Skipped while hidden, when the model has no amount animation, or when this section's amount
     * id is already registered. Otherwise it shows the initial copy at once and schedules the
     * rolling change after delay.
     */
    @AnimatorTag(id = BALANCE_ANIMATION)
    fun animateBalanceAmount(delay: Long) {
        if (isAmountHidden) return
        model?.animation?.amount ?: return
        val currentAnimationId = "$sectionId-$BALANCE_ANIMATION"

        if (BalanceIdRegistry.ids.contains(currentAnimationId)) return
        BalanceIdRegistry.ids.add("$sectionId-$BALANCE_ANIMATION")
        setAmountInitialState(model?.animation?.amount?.initialCopy)
        startBalanceAnimation(model?.animation?.amount, delay)
    }

    /**
     * Sets the texts with the same false, false arguments as setBalanceText, unlike the final copy
     * set later.
     */
    private fun setAmountInitialState(amount: BalanceAmountResponse?) {
        if (amount == null || isAmountHidden) return
        binding.amountText.setText(amount.formattedAmount.orEmpty(), false, false)
        binding.centsText.setText(amount.formattedCents.orEmpty(), false, false)
    }

    /**
     * After delay, the hide button is hidden, the amount rolls upward to the final copy over the
     * given duration (converted from Long to Int), and the cents animation starts. The font size
     * comes from the bound model's amount style, not from the final copy.
     */
    private fun startBalanceAnimation(
        amountState: StateAnimation<BalanceAmountResponse>?,
        delay: Long = 0L
    ) {
        if (isAmountHidden) return
        val amountView = binding.amountText
        amountView.postDelayed(
            {
                binding.hiddenButton.isVisible = false
                val fontSize = model?.amount?.style?.fontSize ?: binding.amountText.textSize
                amountView.setCharStrategy(RollingStrategyFactory.create(Direction.SCROLL_UP))
                amountView.configureCharOrder()

                amountState?.duration?.toInt()?.also { duration ->
                    amountView.setAnimationDuration(duration)
                }

                amountView.setText(amountState?.finalCopy?.formattedAmount.orEmpty())
                amountView.setResponsiveFontSize(amountState?.finalCopy?.formattedAmount.orEmpty(), fontSize)
                startBalanceCentsAnimation(amountState)
            },
            delay
        )

        // This listener is attached at call time, before the delayed block runs. It removes itself
        // on cancel or end, sends a "canceled" or "completed" event, and frees the registry id.
        amountView.animator.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    amountView.animator.removeListener(this)
                    val isVisible = k3.c(amountView)
                    sendAnimationEndEventToMelidata("canceled", isVisible, BALANCE_ANIMATION)
                    BalanceIdRegistry.removeId("$sectionId-$BALANCE_ANIMATION")
                }

                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    super.onAnimationEnd(animation, isReverse)
                    amountView.animator.removeListener(this)
                    val isVisible = k3.c(amountView)
                    sendAnimationEndEventToMelidata("completed", isVisible, BALANCE_ANIMATION)
                    BalanceIdRegistry.removeId("$sectionId-$BALANCE_ANIMATION")
                }
            }
        )
    }

    /**
     * The cents roll with the same strategy and duration. The second setText argument is true only
     * when the formatted whole amount changes between the initial and final copies.
     */
    private fun startBalanceCentsAnimation(amountState: StateAnimation<BalanceAmountResponse>?) {
        val centsView = binding.centsText.apply {
            setCharStrategy(RollingStrategyFactory.create(Direction.SCROLL_UP))
            configureCharOrder()

            amountState?.duration?.toInt()?.also { duration ->
                setAnimationDuration(duration)
            }

            setText(
                amountState?.finalCopy?.formattedCents.orEmpty(),
                verifyIfShouldAnimateAllCents(amountState)
            )

            // The size is reapplied as half the amount size, because the amount's size may have
            // changed in startBalanceAnimation.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.amountText.textSize / 2)
        }

        // On end or cancel the hide button, which was hidden when the roll began, fades back in;
        // the listener then removes itself and frees the registry id.
        val outAnimatorListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverseAnimation: Boolean) {
                super.onAnimationEnd(animation, isReverseAnimation)
                showHiddenButton()
                centsView.animator.removeListener(this)

                val id = "$sectionId-$BALANCE_ANIMATION"
                BalanceIdRegistry.removeId(id)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                showHiddenButton()
                centsView.animator.removeListener(this)

                val id = "$sectionId-$BALANCE_ANIMATION"
                BalanceIdRegistry.removeId(id)
            }
        }

        centsView.animator.addListener(outAnimatorListener)
    }

    /**
     * Blocked while this section's subtitle id is registered. The initial copy is shown at once,
     * and the transition is posted after delay.
     */
    @AnimatorTag(id = SUBTITLE_ANIMATION)
    fun animateSubtitle(delay: Long) {
        val currentAnimationId = "$sectionId-$SUBTITLE_ANIMATION"

        if (BalanceIdRegistry.ids.contains(currentAnimationId)) return
        BalanceIdRegistry.ids.add("$sectionId-$SUBTITLE_ANIMATION")

        val animatedValue: StateAnimation<List<Subtitle>>? = subtitleAnimation

        if (animatedValue == null) {
            return
        }

        setSubtitleInitialState(animatedValue.initialCopy)
        val runnable =
            Runnable {
                // Reads the property again when the runnable fires, so a visibility change during
                // the delay uses the current variant or stops here when it has none.
                val subtitleAnimation: StateAnimation<List<Subtitle>>? = subtitleAnimation
                if (subtitleAnimation == null) {
                    return@Runnable
                }

                startSubtitleAnimation(subtitleAnimation)
            }
        subtitleAnimationRunnable = runnable
        postDelayed(runnable, delay)
    }

    /**
     * Does nothing when no runnable is pending; otherwise it unposts it and clears the reference.
     */
    private fun removeSubtitleAnimationRunnable() {
        subtitleAnimationRunnable?.also {
            removeCallbacks(it)
            subtitleAnimationRunnable = null
        }
    }

    /**
     * Needs the main model to define a subtitle animation and the amount to be shown; the list
     * passed in is then rendered into the final container.
     */
    private fun setSubtitleInitialState(initialSubtitle: List<Subtitle>?) {
        model?.animation?.subtitle ?: return
        if (isAmountHidden) return
        setSubtitle(initialSubtitle)
    }

    /**
     * Both containers are rebuilt: the initial copy goes into the initial container and the final
     * copy into the final one. Only rows whose subtitle has transitionAnimated set to true move;
     * other rows appear at once without animation.
     */
    private fun startSubtitleAnimation(subtitle: StateAnimation<List<Subtitle>>) {
        if (isAmountHidden) return
        val interpolator = DecelerateInterpolator()
        val outAnimations = mutableListOf<Animator>()
        val inAnimations = mutableListOf<Animator>()

        val initialSubtitleContainer = binding.walletHomeInitialSubtitleContainer
        val finalSubtitleContainer = binding.walletHomeFinalSubtitleContainer

        initialSubtitleContainer.removeAllViews()
        finalSubtitleContainer.removeAllViews()

        subtitle.initialCopy?.forEach { component ->
            val view = BalanceSubtitleView(context)
            view.setSubtitle(component)
            initialSubtitleContainer.addView(view)
        }

        subtitle.finalCopy?.forEach { component ->
            val view = BalanceSubtitleView(context)
            view.setSubtitle(component)
            finalSubtitleContainer.addView(view)
        }

        addEllipsisToLastSubtitle(subtitle.finalCopy)

        // The travel distance is the parent container's current height. For example, with 48 px
        // the outgoing rows move from 0 to -48 while the incoming rows rise from 48 to 0; a height
        // of 0 before layout leaves only the fades.
        val containerHeight = binding.walletHomeSubtitleContainer.height.toFloat()

        for (view in initialSubtitleContainer) {
            val isTransitionAnimated = (view as? BalanceSubtitleView)?.subtitle?.transitionAnimated == true
            if (isTransitionAnimated) {
                val outAnimation =
                    ObjectAnimator.ofFloat(
                        view,
                        View.TRANSLATION_Y,
                        0f,
                        -containerHeight
                    )

                val outAlphaAnimation =
                    ObjectAnimator.ofFloat(
                        view,
                        View.ALPHA,
                        1f,
                        0f
                    )

                // The outgoing rows fade out over the same 500 ms as their slide; only the slide
                // uses the decelerate interpolator.
                outAnimation.duration = 500L
                outAlphaAnimation.duration = 500L
                outAnimation.interpolator = interpolator

                outAnimations.add(outAnimation)
                outAnimations.add(outAlphaAnimation)
            }
        }

        for (view in finalSubtitleContainer) {
            val isTransitionAnimated = (view as? BalanceSubtitleView)?.subtitle?.transitionAnimated == true
            if (isTransitionAnimated) {
                // Alpha is set to 0 before the set starts so that incoming rows do not show at
                // full opacity first; they fade in over 700 ms, 200 ms longer than their slide.
                view.alpha = 0f
                val inAnimation =
                    ObjectAnimator.ofFloat(
                        view,
                        View.TRANSLATION_Y,
                        containerHeight,
                        0f
                    )

                val inAlphaAnimation =
                    ObjectAnimator.ofFloat(
                        view,
                        View.ALPHA,
                        0f,
                        1f
                    )

                inAnimation.duration = 500L
                inAlphaAnimation.duration = 200 + 500L
                inAnimation.interpolator = interpolator

                inAnimations.add(inAnimation)
                inAnimations.add(inAlphaAnimation)
            }
        }

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(outAnimations + inAnimations)
        // The hidden state is checked again before starting.
        if (!isAmountHidden) {
            animatorSet.start()
        }

        // Frees the subtitle id on cancel.
        animatorSet.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                    val id = "$sectionId-$SUBTITLE_ANIMATION"
                    BalanceIdRegistry.removeId(id)
                }
            }
        )

        // Frees the subtitle id on end.
        animatorSet.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    val id = "$sectionId-$SUBTITLE_ANIMATION"
                    BalanceIdRegistry.removeId(id)
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }
            }
        )
    }

    /**
     * After delay, the sparks are placed over the subtitle container and attached to this view's
     * grandparent, but only when that grandparent is a RelativeLayout.
     */
    @AnimatorTag(id = SPARK_ANIMATION)
    fun animateSparks(delay: Long) {
        val currentAnimationId = "$sectionId-$SPARK_ANIMATION"

        if (BalanceIdRegistry.ids.contains(currentAnimationId)) return
        BalanceIdRegistry.ids.add("$sectionId-$SPARK_ANIMATION")

        postDelayed(
            {
                startSparkAnimation(
                    parent.parent as? RelativeLayout,
                    binding.walletHomeSubtitleContainer
                )
            },
            delay
        )
    }

    /**
     * Returns early when there is no container or when the spark view's animation reports that it
     * is initialized. The target's centre is taken in screen coordinates at call time; for
     * example, a target at (100, 400) that is 200 by 60 px gives a centre of (200, 430).
     */
    private fun startSparkAnimation(
        attachOn: ViewGroup?,
        targetView: View,
        doOnStart: (() -> Unit)? = null,
        doOnCancel: (() -> Unit)? = null,
        doOnEnd: (() -> Unit)? = null
    ) {
        attachOn ?: return
        if (sparkAnimation.animation?.isInitialized == true) {
            return
        }

        doOnStart?.invoke()

        val contentCoordinates = IntArray(2)
        targetView.getLocationOnScreen(contentCoordinates)

        val x = contentCoordinates[0]
        val y = contentCoordinates[1]

        val positionX = x + (targetView.width / 2)
        val positionY = y + (targetView.height / 2)

        // The view is added first so it is measured before the pre-draw block places it.
        attachOn.addView(sparkAnimation)

        // For a 470 by 172 px spark, the top-left corner is (200 - 235, 430 - 86), or (-35, 344),
        // on screen; a container at screen (0, 300) then gives x -35 and y 44.
        sparkAnimation.doOnPreDraw {
            // Center the sparks on the target view, relative to the container they are attached to
            val sparkX = positionX - sparkAnimation.measuredWidth / 2
            val sparkY = positionY - sparkAnimation.measuredHeight / 2
            val containerCoordinates = IntArray(2)
            attachOn.getLocationOnScreen(containerCoordinates)
            sparkAnimation.x = (sparkX - containerCoordinates[0]).toFloat()
            sparkAnimation.y = (sparkY - containerCoordinates[1]).toFloat()
            // Any earlier play is canceled before the listener is added. Both listener callbacks
            // remove the listener, free the spark id and detach the view, so it can be added again
            // on the next play.
            sparkAnimation.cancel()
            sparkAnimation.addAnimatorListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        BalanceIdRegistry.removeId("$sectionId-$SPARK_ANIMATION")
                        sparkAnimation.removeAnimatorListener(this)
                        doOnCancel?.invoke()
                        attachOn.removeView(sparkAnimation)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        sparkAnimation.removeAnimatorListener(this)
                        doOnEnd?.invoke()
                        BalanceIdRegistry.removeId("$sectionId-$SPARK_ANIMATION")
                        attachOn.removeView(sparkAnimation)
                    }
                }
            )
            // It plays only when k3.c returns true for the target; otherwise the animation is
            // canceled.
            if (k3.c(targetView)) {
                sparkAnimation.playAnimation()
            } else {
                sparkAnimation.cancel()
            }
        }
    }

    /**
     * Returns when the button is already visible, so the fade does not replay; otherwise it fades
     * alpha from 0 to 1 over 500 ms.
     */
    private fun showHiddenButton() {
        if (binding.hiddenButton.isVisible) return
        binding.hiddenButton.isVisible = true
        val hiddenButtonAnimation =
            ObjectAnimator.ofFloat(
                binding.hiddenButton,
                "alpha",
                0f,
                1f
            )
        hiddenButtonAnimation.duration = 500L
        hiddenButtonAnimation.start()
    }

    /**
     * Falls back to "no_id" when no component id has been set.
     */
    override fun getComponentId() = componentIdWidget ?: NO_ID

    override fun setComponentId(componentId: String?) {
        componentIdWidget = componentId
    }

    override fun setSectionId(sectionId: String?) {
        sectionIdWidget = sectionId
    }

    override fun getSectionId() = sectionIdWidget

    override fun setEventData(map: MutableMap<Any, Any>?) {}

    /**
     * Returns a new mutable copy of the stored event data, or null when none is stored.
     */
    override fun getEventData() = eventDataWidget?.toMutableMap()

    /**
     * Read lazily the first time an event is sent and then kept for the life of this view; it
     * defaults to false.
     */
    private val isBalanceAnimationTrackerEnable by lazy {
        FeatureFlagChecker.isFeatureEnabled("is_banking_animations_tracker_enabled", false)
    }

    /**
     * Returns true when the initial and final formatted amounts differ, including when only one of
     * them is null. For example, "1.200" and "1.350" give true, and two nulls give false.
     */
    private fun verifyIfShouldAnimateAllCents(animatedValue: StateAnimation<BalanceAmountResponse>?): Boolean {
        val initial = animatedValue?.initialCopy?.formattedAmount
        val final = animatedValue?.finalCopy?.formattedAmount
        return initial != final
    }

    /**
     * Nothing is sent while the flag is off. The event path ends with the event type, and its data
     * holds the animation id, the section id and the visibility flag. Exceptions from tracking are
     * caught and dropped so they do not escape the animator callbacks.
     */
    fun sendAnimationEndEventToMelidata(
        eventType: String,
        isVisible: Boolean,
        animationId: String
    ) {
        if (!isBalanceAnimationTrackerEnable) {
            return
        }

        val data =
            mapOf(
                "animation_id" to animationId,
                "section_id" to sectionIdWidget,
                "visible_on_screen" to isVisible
            )

        try {
            MeliDataTracker
                .trackEvent("/wallet_home/animations/$eventType")
                .withData(data)
                .send()
        } catch (ignored: Exception) {
        }
    }

    /**
     * The animation ids serve both as AnimatorTag ids and as suffixes of the registry keys. The
     * spark size is given in dp and is converted to px in sparkAnimation.
     */
    companion object {
        const val SHARED_PREFERENCES_STATES = "PREFS_STATES"
        private const val BALANCE_ANIMATION = "banking_balance_amount"
        private const val SPARK_ANIMATION = "banking_sparks"
        private const val SUBTITLE_ANIMATION = "banking_subtitle"
        private const val NO_ID = "no_id"

        private const val SPARK_HEIGHT = 86
        private const val SPARK_WIDTH = 235
    }
}
