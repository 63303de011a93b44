/*
 * Shows the balance row of a banking section. When no amount or header arrives it shows a loading
 * shimmer. Otherwise it draws the amount, cents, currency symbol, subtitle, header, pill and
 * chevron, and a hide button, using either animated amount views or static older views as a remote
 * feature flag decides. bind() sets the flag, renders through renderBalance and subscribes this
 * view to DataDispatcher under the model's animation id; onEvent later animates the amount from
 * its initial to its final value and then either hands off to the header's pill animation or
 * publishes the finish topic. Hidden or shown state lives in BankingBalanceState and is switched
 * through the listener's SharedPreferences in toggleVisibility, which also sends a tracking event.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import com.google.android.gms.internal.mlkit_vision_common.G
import com.google.android.gms.internal.mlkit_vision_common.N
import com.google.android.gms.internal.mlkit_vision_face.f4
import com.google.android.gms.internal.mlkit_vision_face.r4
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventSubscriber
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEngine
import com.quanerex.android.home.core.utils.odr.OdrImageLoader
import com.quanerex.android.home.core.utils.odr.OdrListener
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.common.balance.model.BalanceAmountResponse
import com.quanerex.android.wallet.home.api.common.model.HideButton
import com.quanerex.android.wallet.home.api.common.pill.model.Pill
import com.quanerex.android.wallet.home.api.orchestrator.dispatcher.AnimationDispatcher
import com.quanerex.android.wallet.home.api.orchestrator.dispatcher.AnimationSubscriber
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility
import com.quanerex.android.wallet.home.api.sections.banking.BankingSubsection
import com.quanerex.android.wallet.home.api.sections.banking.BankingSubsectionModel
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.ViewEventListener
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.model.HeaderResponse
import com.quanerex.android.wallet.home.sections.bankingv2.model.BalanceAnimations
import com.quanerex.android.wallet.home.sections.bankingv2.model.BalanceResponse
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewListener
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeSectionsBankingv2BalanceRowBinding
import com.quanerex.android.wallet.home.sections.utils.BooleanUtils
import com.quanerex.android.wallet.home.sections.utils.fade

/**
 * Acts as a banking subsection, an actionable component, an image-load listener for the hide icon
 * and an event subscriber for the animation topic, all on one vertical LinearLayout.
 */
class BalanceSubsectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_TYPE
) : LinearLayout(context, attrs, defStyleAttr),
    BankingSubsection,
    ActionableComponent,
    OdrListener,
    EventSubscriber {

    /**
     * The layout is inflated with this view as its attached root, so bind(this) finds the child
     * views directly inside this LinearLayout rather than in a separate root.
     */
    private val binding: WalletHomeSectionsBankingv2BalanceRowBinding = run {
        LayoutInflater.from(context).inflate(
            R.layout.wallet_home_sections_bankingv2_balance_row,
            this
        )
        WalletHomeSectionsBankingv2BalanceRowBinding.bind(this)
    }

    /**
     * Set by every renderBalance from whether the model has a hideButton, even one without an
     * icon; the amount animation end listener reads it to decide whether to fade the hide button
     * back in.
     */
    private var hideButtonVisible = true

    private var eventData: Map<Any, Any> = LinkedHashMap()
    private var componentId: String = ""
    /**
     * Passed to the header on each render and sent as the "from" value of the switch visibility
     * tracking event.
     */
    private var sectionId: String = ""

    var visibilityHiddenChangeListener: BankingViewListener? = null
    /**
     * Stored only on a non-empty bind; the row click listener and the header button accessibility
     * action both route links through it.
     */
    var deepLinkHandler: BankingViewListener? = null
    /**
     * Both ids start as NO_ID and keep the last custom accessibility action added, so the old
     * action is removed before a new one is added and repeated renders do not pile up duplicate
     * actions.
     */
    private var accessibilityActionId = View.NO_ID
    private var containerActionId = View.NO_ID
    /**
     * Replaced on each non-empty bind and read by onEvent; a null value makes onEvent do no
     * animation work.
     */
    var animations: BalanceAnimations? = null

    /**
     * False while a skeleton covers the amount; the animated branch then makes the title
     * INVISIBLE, which keeps its layout space, instead of VISIBLE; revealBalance sets it back to
     * true.
     */
    private var balanceVisible = true

    /**
     * Chooses between the animated views (amountTitle, amountCents) and the older static views
     * (amountTitleOld, amountCentsOld) in every rendering and animation path.
     */
    private var animatedBalanceFeatureActive: Boolean = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * A null or empty link installs nothing, so any click listener set by an earlier render stays
     * in place.
     */
    private fun setClickListener(link: String?) {
        if (!link.isNullOrEmpty()) {
            setOnClickListener {
                deepLinkHandler?.onClick(link)
            }
        }
    }

    private fun setPillInitialState(initialPill: Pill?) {
        initialPill?.let {
            binding.headerBalance.setupBadgeCi(initialPill)
        }
    }

    /**
     * Writes the initial amount without animation so the following animation starts from it; the
     * header's show money callback passes null, which returns at once.
     */
    private fun setAmountInitialState(initialAmount: BalanceAmountResponse?) {
        // If the amount is hidden we don't need to set the initial state
        if (initialAmount == null || isAmountHidden()) return

        binding.amountTitle.apply {
            setText(
                initialAmount.formattedAmount.orEmpty(), animate = false, resetAnimAlpha = false
            )
        }

        binding.amountCents.apply {
            setText(
                initialAmount.formattedCents.orEmpty(), animate = false, resetAnimAlpha = false
            )
        }
    }

    override fun setOnVisibilityHiddenChangeListener(onVisibilityHiddenChangeListener: BankingViewListener) {
        visibilityHiddenChangeListener = onVisibilityHiddenChangeListener
    }

    override fun bind(
        viewData: BankingSubsectionModel?,
        deepLinkHandler: BankingViewListener,
        eventManager: ViewEventListener?
    ) {
        // viewData must be a BalanceResponse or null; any other model type makes this cast throw.
        val balanceModel = viewData as BalanceResponse?

        if (balanceModel == null || (balanceModel.amount == null && balanceModel.header == null)) {
            binding.amountLayout.visibility = View.GONE
            binding.balanceShimmer.run {
                visibility = View.VISIBLE
                setAutoStart(true)
                startShimmer()
            }
        } else {
            // Read on each bind, defaulting to false, and it has to be set before renderBalance
            // because every branch below picks its views from it.
            setAnimatedBalanceFeatureActive(FeatureFlagChecker.isFeatureEnabled("is_animated_balance_enabled", false))
            animations = balanceModel.animation
            this.deepLinkHandler = deepLinkHandler
            binding.amountLayout.visibility = View.VISIBLE
            binding.balanceShimmer.apply {
                visibility = View.GONE
                setAutoStart(false)
                hideShimmer()
            }
            // The ripple background is applied only once real data is shown, not while the shimmer
            // runs.
            setSelectableBackgroundWithRipple()
            renderBalance(balanceModel, isReveal = false)

            // Inset values are scaled by screen density and used as top and bottom padding with
            // zero sides; for example top 8 at density 2.5 gives 20 px of top padding.
            balanceModel.insets?.internal?.let { insets ->
                val density = context.resources.displayMetrics.density
                val horizontal = (insets.top * density).toInt()
                val vertical = (insets.bottom * density).toInt()
                setPadding(0, horizontal, 0, vertical)
            }

            // Without an animation id the topic is the empty string, so all such views share that
            // one key.
            val eventTopic = balanceModel.animation?.id ?: ""

            // Replace any previous subscription registered for this animation id
            val actions = AnimationDispatcher.actions
            // AnimationDispatcher.actions is keyed only by topic, so the earlier subscriber for
            // this id, from this view or another one, is unsubscribed first; a rebind then gets
            // each event once and the latest bound view owns the topic.
            if (actions.containsKey(eventTopic)) {
                actions.remove(eventTopic)?.let {
                    DataDispatcher.instance.unsubscribe(eventTopic, it)
                }
            }
            actions[eventTopic] = AnimationSubscriber(
                this,
                eventTopic
            )
            actions[eventTopic]?.let {
                DataDispatcher.instance.subscribe(eventTopic, it)
            }
        }
    }

    override fun isRefreshable() = false

    /**
     * isReveal is false for the first render from bind and true for updates from
     * updateWithAnimation; it only chooses which skeleton flag applies at the end.
     */
    fun renderBalance(balance: BalanceResponse, isReveal: Boolean) {
        binding.apply {
            balance.amount?.let { amount ->
                if (animatedBalanceFeatureActive) {
                    amountTitle.apply {
                        setVisibility(if (balanceVisible) { View.VISIBLE } else { View.INVISIBLE })
                        amountTitleOld.visibility = View.GONE
                        amount.formattedAmount?.let {
                            setText(
                                text = it,
                                animate = false
                            )
                        }
                        // Font sizing runs before the currency symbol and cents because both copy
                        // or halve the title's resulting text size.
                        setResponsiveFontSize(amount.formattedAmount.orEmpty(), amount.style?.fontSize ?: 36f)
                        setCurrencySymbolText(amount.currencySymbol)
                        setCentsText(amount.formattedCents)
                        invalidate()
                        requestLayout()
                    }
                } else {
                    amountTitle.visibility = View.GONE

                    // Static path: the animated title is hidden and the older text views are
                    // filled directly.
                    amountTitleOld.apply {
                        visibility = View.VISIBLE

                        text = amount.formattedAmount

                        setResponsiveFontSize(amount.style?.fontSize ?: 36f)

                        setCurrencySymbolText(amount.currencySymbol)

                        setCentsText(amount.formattedCents)

                        // The set is cloned from amountLayout so its other constraints are kept;
                        // the hide button is then placed 8 after the old cents, between the
                        // parent's top and bottom, and 8 before the pill chevron.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.amountLayout)
                        constraintSet.connect(
                            binding.hiddenButton.id,
                            ConstraintSet.START,
                            binding.amountCentsOld.id,
                            ConstraintSet.END,
                            8
                        )
                        constraintSet.connect(
                            binding.hiddenButton.id,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP,
                            0
                        )
                        constraintSet.connect(
                            binding.hiddenButton.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            0
                        )
                        constraintSet.connect(
                            binding.hiddenButton.id,
                            ConstraintSet.END,
                            binding.pillChevron.id,
                            ConstraintSet.START,
                            8
                        )
                        constraintSet.applyTo(binding.amountLayout)

                        invalidate()
                        requestLayout()
                    }
                }
            } ?: run {
                // With no amount the whole amount block is hidden while the header, subtitle and
                // pill are still configured below.
                binding.amountLayout.visibility = View.GONE
            }

            hideButtonVisible = balance.hideButton != null

            // Set the content description of the amount and keep the cents and subtitle
            // out of accessibility
            balance.accessibilityText?.let { accessibilityText ->
                val amountTitleAccessibilityText = if (balance.subtitle.isNullOrEmpty())
                    accessibilityText else
                        "$accessibilityText${balance.subtitle}"
                binding.amountTitle.contentDescription = amountTitleAccessibilityText
            }

            binding.amountCents.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.amountSubtitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            // An explicit header always wins; a header is built from the title only when there is
            // no header and the title is non-empty, for example title "Balance" gives
            // HeaderResponse(text = "Balance"); with neither, the header gets null.
            val headerBalanceModel = when {
                balance.title.isNullOrEmpty() || balance.header != null -> {
                    balance.header
                }
                else -> {
                    HeaderResponse(text = balance.title)
                }
            }

            binding.headerBalance.setHeader(
                headerResponse = headerBalanceModel,
                sectionId = sectionId,
                onShowMoneyInformationButtonClick = { setAmountInitialState(null) }
            )

            // The header's enable or disable control toggles hidden state the same way as the hide
            // button.
            binding.headerBalance.onListenerEnableOrDisableClick = {
                toggleVisibility()
            }

            // This runs before the skeleton block below, so its check of amountLayout visibility
            // sees the state from earlier in this render, before any skeleton hides the amount.
            setContainerAccessibility(balance)

            // Runs after the header is chosen, since the margin depends on the same title and
            // header fields.
            setTitleMargin(balance)

            val subtitle = balance.subtitle
            if (!subtitle.isNullOrEmpty()) {
                amountSubtitle.text = subtitle
                // The subtitle is drawn at 60% opacity whenever it is shown.
                amountSubtitle.alpha = 0.6f
                amountSubtitle.visibility = View.VISIBLE
            } else {
                amountSubtitle.visibility = View.GONE
            }

            // This local eventData comes from the model and shadows the field of the same name; it
            // feeds only the hidden state tracking below.
            val eventData = balance.eventData

            // The button is set up only when the hide model has an icon; without one its earlier
            // visibility is left as it was.
            balance.hideButton?.icon?.let { logoDrawable ->
                hiddenButton.run {
                    visibility = View.VISIBLE
                    tag = "hiddenButtonViewTarget"
                    val drawable: Drawable? =
                        context?.let {
                            f4.a(it, logoDrawable)
                        }

                    backgroundTintList = null

                    // Each render with an icon sends one view track, carrying the model's "hidden"
                    // value or false when the model has none.
                    val trackBuilder: TrackBuilder = MeliDataTracker.trackView("/wallet_home/banking_v2/hidden_state")
                    val hiddenData = LinkedHashMap<String, Any>()
                    if (eventData != null && eventData.containsKey("hidden")) {
                        hiddenData["hidden"] = eventData["hidden"]!!
                        trackBuilder.withData(hiddenData)
                    } else {
                        hiddenData["hidden"] = false
                        trackBuilder.withData(hiddenData)
                    }
                    trackBuilder.send()

                    // When f4.a gives no drawable, the icon is loaded through OdrImageLoader with
                    // this view as its OdrListener, so the fetch and render callbacks further down
                    // apply to it.
                    if (drawable == null) {
                        OdrImageLoader.loadImage(logoDrawable, this@BalanceSubsectionView, this)
                    } else {
                        setImageDrawable(drawable)
                    }
                    visibility = View.VISIBLE
                    setOnClickListener { toggleVisibility() }
                    visibility = View.VISIBLE
                }
            }

            pillChevron.setupPillAndChevron(balance.pill, balance.chevron)

            setClickListener(balance.link)

            val showBalanceSkeleton = balance.showBalanceSkeleton
            val showBalanceSkeletonOnReveal = balance.showBalanceSkeletonOnReveal
            val deviceCacheVerification = balance.deviceCacheVerification

            // Each render can show at most one skeleton: the balance skeleton only on a first
            // render, the reveal skeleton only on a reveal render, each only when its flag is
            // true.
            val willShowBalanceSkeleton = !isReveal && BooleanUtils.isTrue(showBalanceSkeleton)
            val willShowRevealSkeleton = isReveal && BooleanUtils.isTrue(showBalanceSkeletonOnReveal)

            binding.balanceSkeleton.run {
                if (willShowBalanceSkeleton) {
                    balanceVisible = false
                    visibility = View.VISIBLE
                    setAutoStart(true)
                    startShimmer()

                    binding.amountLayout.visibility = View.GONE
                    // A missing threshold means 8000 ms. The delayed reveal is scheduled only when
                    // the current time minus the value from N.g is at most the threshold: a
                    // difference of 5000 reveals after 2 seconds, while 10000 schedules nothing
                    // and the skeleton stays until a later render.
                    val timestamp =
                        deviceCacheVerification?.timestamp
                    val threshold =
                        deviceCacheVerification?.threshold ?: 8000

                    val formattedDate = N.g(timestamp)

                    val diffMilSec = System.currentTimeMillis() - formattedDate

                    if (diffMilSec <= threshold) {
                        this@BalanceSubsectionView.postDelayed(
                            {
                                revealBalance()
                            },
                            2000L
                        )
                    }
                } else if (willShowRevealSkeleton) {
                    balanceVisible = false
                    visibility = View.VISIBLE
                    setAutoStart(true)
                    startShimmer()

                    binding.amountLayout.visibility = View.GONE
                    this@BalanceSubsectionView.postDelayed(
                        {
                            revealBalance()
                        },
                        2000L
                    )
                }
            }
        }
    }

    /**
     * Undoes a skeleton: marks the balance visible again, stops and hides the shimmer and shows
     * the amount block.
     */
    private fun revealBalance() {
        balanceVisible = true
        binding.balanceSkeleton.run {
            visibility = View.GONE
            setAutoStart(false)
            hideShimmer()
        }
        binding.amountLayout.visibility = View.VISIBLE
    }

    /**
     * The symbol copies the title's current pixel size from whichever title view the flag selects,
     * so it must be called after that title is sized, and it is kept out of accessibility.
     */
    private fun setCurrencySymbolText(currencySymbol: String?) {
        binding.amountCurrencySymbol.apply {
            text = currencySymbol
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                if (animatedBalanceFeatureActive) binding.amountTitle.textSize else binding.amountTitleOld.textSize
            )
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    fun setAnimatedBalanceFeatureActive(isActive: Boolean) {
        animatedBalanceFeatureActive = isActive
    }

    fun setHiddenContentVisibility(visible: Boolean) {
    }

    fun setAccessibleHiddenButton(hideButton: HideButton?) {
    }

    fun setHiddenState(hideState: Boolean) {
    }

    /**
     * A null value leaves both cents views untouched. Otherwise the cents are half the title size,
     * for example a 72 px title gives 36 px cents, and only the view matching the flag stays
     * visible.
     */
    private fun setCentsText(centsValue: String?) {
        if (centsValue != null) {
            if (animatedBalanceFeatureActive) {
                binding.amountCents.apply {
                    setVisibility(if (balanceVisible) { View.VISIBLE } else { View.INVISIBLE })
                    binding.amountCentsOld.visibility = View.GONE
                    setText(centsValue, animate = false)
                    val textSize = binding.amountTitle.textSize / 2
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    visibility = View.VISIBLE
                }
            } else {
                binding.amountCentsOld.apply {
                    text = centsValue
                    val textSize = binding.amountTitleOld.textSize / 2
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    visibility = View.VISIBLE
                }
                binding.amountCents.visibility = View.GONE
            }
        }
    }

    /**
     * The container reads header title, header subtitle, accessibility text, pill text and
     * subtitle joined with no separators, with any missing piece skipped as empty.
     */
    private fun setContainerAccessibility(bankingBalance: BalanceResponse) {
        contentDescription = (bankingBalance.header?.title ?: "") +
            (bankingBalance.header?.subtitle ?: "") +
            (bankingBalance.accessibilityText ?: "") +
            (bankingBalance.header?.pill?.accessibilityText ?: "") +
            (bankingBalance.subtitle ?: "")

        binding.headerBalance.setTooltipAccessibilityAction(this@BalanceSubsectionView)

        // Show and hide actions and the header button action are added only while the amount block
        // is visible at this point.
        val showMoneyVisible = binding.amountLayout.visibility == View.VISIBLE

        if (showMoneyVisible) {

            BankingBalanceState.setupAccessibilityActions(
                context,
                { updateHideActionLabel() },
                { toggleVisibility() }
            )

            val link = bankingBalance.link

            // Only a header button with text gets an action. The previous one is removed first,
            // and performing it installs a click listener for the button's link, or the balance
            // link when the button has none.
            bankingBalance.header?.button?.let { bankingBalanceHeaderButton ->
                bankingBalanceHeaderButton.text?.let {
                    ViewCompat.removeAccessibilityAction(
                        this@BalanceSubsectionView,
                        containerActionId
                    )
                    containerActionId = ViewCompat.addAccessibilityAction(
                        this@BalanceSubsectionView, it
                    ) { _, _ ->
                        setClickListener(bankingBalanceHeaderButton.link ?: link)
                        true
                    }
                }
            }
        }
    }

    /**
     * Only when there is neither a title nor a header does the amount block get the top margin
     * G.h(16) returns; otherwise the margin is reset to 0.
     */
    private fun setTitleMargin(balanceModel: BalanceResponse) {
        val marginTopPx = if (balanceModel.title.isNullOrEmpty() && balanceModel.header == null) {
            G.h(16)
        } else {
            0
        }

        binding.amountLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = marginTopPx
        }
    }

    override fun getSectionId(): String? = sectionId

    override fun setSectionId(sectionId: String) {
        this.sectionId = sectionId
    }

    override fun getEventData(): Map<Any, Any> = eventData

    override fun setEventData(eventData: Map<Any, Any>) {
        this.eventData = eventData
    }

    fun getEventManager(): SectionDeepLinkListener? {
        return null
    }

    override fun setEventManager(eventManager: SectionDeepLinkListener?) {
    }

    override fun onFetchSuccess(source: View) {
        r4.e(source)
    }

    override fun onFetchFailure(source: View) {
        r4.d(source)
    }

    override fun onRenderSuccess(source: View) {
        r4.g(source)
    }

    override fun onRenderFailure(source: View) {
    }

    override fun getComponentId(): String? = componentId

    override fun setComponentId(componentId: String) {
        this.componentId = componentId
    }

    /**
     * The visible title view is faded out over 400 ms, re-rendered as a reveal, then faded in. A
     * model with neither amount nor header skips rendering, so only the two fades run on the old
     * content.
     */
    override fun updateWithAnimation(viewData: BankingSubsectionModel?) {
        val balanceModel = viewData as BalanceResponse?

        val viewToAnimate: View = if (animatedBalanceFeatureActive) {
            binding.amountTitle
        } else {
            binding.amountTitleOld
        }

        viewToAnimate.fade(
            400,
            false,
            null
        )

        if (balanceModel != null && (balanceModel.amount != null || balanceModel.header != null)) {
            renderBalance(balanceModel, true)
        }

        viewToAnimate.fade(
            400,
            true,
            null
        )
    }

    fun setSelectableBackgroundWithRipple() {
        background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.wallet_home_sections_banking_ripple,
            context.theme
        )
    }

    /**
     * The state is switched only when the listener supplies SharedPreferences, and it is read
     * after the switch; for example a switch that leaves it SHOWN sends initial_state "visible"
     * and end_state "hidden".
     */
    fun toggleVisibility() {
        val sharedPreferences: SharedPreferences? =
            visibilityHiddenChangeListener?.sharedPreferences

        sharedPreferences?.let {
            BankingBalanceState.switchVisibility(it)
        }

        val (initialState, endState) = getBalanceVisibilityState()

        val data = mapOf(
            "from" to sectionId,
            "initial_state" to initialState,
            "end_state" to endState
        )

        MeliDataTracker.trackEvent()
            .withApplicationContext("front_core")
            .setPath("/wallet_home/hide_button/tap/switch_visibility")
            .withData(data)
            .send()
    }

    /**
     * The label comes from a string resource, and performing the action toggles visibility like
     * the hide button.
     */
    private fun setContentDescription(resId: Int) {
        ViewCompat.removeAccessibilityAction(this, accessibilityActionId)
        accessibilityActionId = ViewCompat.addAccessibilityAction(
            this, resources.getString(resId)
        ) { _, _ ->
            toggleVisibility()
            true
        }
    }

    /**
     * The label names the action that would happen next: hide while the balance is shown, show
     * while it is hidden.
     */
    fun updateHideActionLabel() {
        val contentDescription = if (BankingBalanceState.currentVisibility() == BankingBalanceVisibility.SHOWN) {
            R.string.wallet_home_sections_banking_hide_money_action_label
        } else {
            R.string.wallet_home_sections_banking_show_money_action_label
        }
        setContentDescription(contentDescription)
    }

    /**
     * The two states are always opposite: "visible" then "hidden" when the balance is SHOWN,
     * otherwise "hidden" then "visible".
     */
    private fun getBalanceVisibilityState(): Pair<String, String> {
        var initialState = "hidden"
        var endState = "hidden"

        if (BankingBalanceState.currentVisibility() == BankingBalanceVisibility.SHOWN) {
            initialState = "visible"
        }

        if (initialState != "visible") {
            endState = "visible"
        }

        return Pair(initialState, endState)
    }

    /**
     * Runs only when the animated feature is on and the last bind stored animations; otherwise it
     * does no animation work and publishes nothing.
     */
    override fun onEvent(bundle: Bundle) {
        val animations = this.animations

        if (animatedBalanceFeatureActive && animations != null) {
            // Set amount and pill initial state before animating
            setAmountInitialState(animations.amount?.initial)
            setPillInitialState(animations.pill?.initial)

            val finalAmount = animations.amount
            val balanceView = binding.amountTitle

            // The amount animates only when its final value differs from the initial one and the
            // balance is not hidden; with no amount animation it is false.
            val shouldAnimate = this.animations?.amount?.let {
                it.final != it.initial && !isAmountHidden()
            } ?: false

            if (shouldAnimate) {
                // The hide button is removed during the amount animation unless the balance is
                // hidden; the end listener below may bring it back.
                if (BankingBalanceState.currentVisibility() != BankingBalanceVisibility.HIDDEN) {
                    binding.hiddenButton.visibility = View.GONE
                }
                // The amount animation starts 1000 ms after the event arrives.
                balanceView.postDelayed({
                    balanceView.animateAmount(finalAmount)
                }, 1000L)
            }

            // Chaining on the cents animator's end needs a final amount and a shown balance;
            // otherwise the pill or finish step runs without waiting for it.
            val shouldAnimateLabels = !isAmountHidden() && animations.amount?.final != null

            if (shouldAnimateLabels) {
                // When the cents animation ends, the hide button fades in over 500 ms if the model
                // had one, then the pill animation starts with the same bundle, or with no pill
                // the finish topic is published at once.
                val listener = object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (hideButtonVisible) {
                            binding.hiddenButton.visibility = View.VISIBLE
                            ObjectAnimator.ofFloat(binding.hiddenButton, "alpha", 0f, 1f).run {
                                duration = 500L
                                start()
                            }
                        }

                        val pill = animations.pill
                        if (pill == null) {
                            DataDispatcher.instance.publish("topic_finish_animation_in_home", bundle)
                        } else {
                            // A zero delay still posts the pill animation to run after the current
                            // animation callback returns.
                            postDelayed({
                                binding.headerBalance.showPillAnimation(pill, bundle)
                            }, 0L)
                        }
                    }
                }

                binding.amountCents.addAnimatorEndListener(listener)

            } else {

                // Without a chained amount animation the pill starts after a fixed 1000 ms, or the
                // finish topic is published immediately when there is no pill.
                val pill = animations.pill
                if (pill == null) {
                    DataDispatcher.instance.publish("topic_finish_animation_in_home", bundle)
                } else {
                    postDelayed({
                        binding.headerBalance.showPillAnimation(pill, bundle)
                    }, 1000L)
                }
            }
            return
        }

        animations.toString()
    }

    private fun isAmountHidden(): Boolean {
        return BankingBalanceState.currentVisibility() == BankingBalanceVisibility.HIDDEN
    }

    override fun attachListener(newListener: BankingViewListener) {
    }

    /**
     * parent is set once attached, and the safe cast gives the header null when the grandparent is
     * missing or is not a ConstraintLayout.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Hand the grandparent ConstraintLayout, if any, to the header
        val parentLayout = parent.parent as? ConstraintLayout
        binding.headerBalance.setParentContainer(parentContainer = parentLayout)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun setDeepLinkListener(deepLinkListener: BankingViewListener) {
    }

    override fun threadMode() = ThreadMode.CALLER

    companion object {
        /**
         * Passed as defStyleAttr, where 0 means no default style attribute is applied.
         */
        const val DEFAULT_TYPE = 0
    }

    override fun engineClass(): Class<*> {
        return BaseEngine::class.java
    }
}
