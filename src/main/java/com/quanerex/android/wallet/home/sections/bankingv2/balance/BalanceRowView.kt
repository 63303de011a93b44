/*
 * Renders one banking balance row: the amount with currency symbol and cents, a header, a
 * subtitle, a hide button, a pill/chevron badge and loading skeletons, inside a vertical
 * LinearLayout. render() is the entry point. It reads a feature flag that picks one of two sets of
 * amount views, stores the animations model and deep-link handler, calls renderBalance, and
 * subscribes this view to a dispatcher topic keyed by the animation id. When an event arrives on
 * that topic, onEvent plays the amount and pill transitions and then publishes
 * "topic_finish_animation_in_home". Whether the balance is hidden lives in the shared
 * BankingBalanceState, which trackVisibilitySwitch toggles and reports, and which the
 * accessibility labels read back.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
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
import com.quanerex.android.wallet.home.api.utils.localDrawable
import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_common.j3
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.common.balance.model.BalanceAmountResponse
import com.quanerex.android.wallet.home.api.common.model.HideButton
import com.quanerex.android.wallet.home.api.common.pill.model.Pill
import com.quanerex.android.wallet.home.api.orchestrator.dispatcher.EventDispatcher
import com.quanerex.android.wallet.home.api.orchestrator.dispatcher.TopicEventListener
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.api.sections.banking.BankingSection
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.model.HeaderResponse
import com.quanerex.android.wallet.home.sections.bankingv2.hidden.HiddenCompanionHolder
import com.quanerex.android.wallet.home.sections.bankingv2.model.BalanceAnimations
import com.quanerex.android.wallet.home.sections.bankingv2.model.BalanceResponse
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder
import com.quanerex.android.wallet.home.sections.databinding.BalanceHeaderBinding
import com.quanerex.android.wallet.home.sections.utils.NullableBooleans
import com.quanerex.android.wallet.home.sections.utils.animateFade

class BalanceRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  LinearLayout(context, attrs, defStyleAttr), BankingSection, ActionableComponent, OdrViewCallback, EventListener2 {

  /**
   * Property initializers and init blocks run in declaration order, so the layout must be inflated
   * here, before binding is created from this view's children below.
   */
  init {
    LayoutInflater.from(context).inflate(R.layout.wallet_home_sections_bankingv2_balance_row, this)
  }

  /**
   * Binds to the children inflated by the init block above; moving this above that block would
   * leave nothing to bind.
   */
  private val binding = BalanceHeaderBinding.bind(this)
  /**
   * Set by renderBalance from whether the response has a hideButton; the onEvent animator listener
   * reads it to decide whether to fade the hide button back in.
   */
  private var hasHideButton = true
  private var eventData: Map<Any, Any> = LinkedHashMap()
  private var componentId = ""
  private var sectionId = ""
  private val hiddenTracker by lazy {
    HiddenCompanionHolder()
  }
  /**
   * Assigned in detachView; trackVisibilitySwitch uses its preferences to toggle the shared
   * visibility, and skips the toggle while this is null.
   */
  var visibilityHiddenListener: BankingViewHolder? = null
  /**
   * Set on each non-empty render; the row click listener opens links through it.
   */
  var deepLinkHandler: BankingViewHolder? = null
  /**
   * Taken from the response in render and consumed by onEvent for the initial and final copies of
   * the amount and pill.
   */
  var animations: BalanceAnimations? = null
  /**
   * When true, amountTitle and amountTitleDecimals are used; when false, the "Old" views are used.
   * render sets it from a feature flag before calling renderBalance.
   */
  private var animatedBalanceActive = false
  /**
   * Ids of the custom accessibility actions, -1 until first added. Keeping them lets each refresh
   * remove the previous action before adding a new one, so actions do not pile up.
   */
  private var toggleActionId: Int = -1
  private var clickActionId: Int = -1
  /**
   * False while a balance skeleton is shown. The animated path uses it to make amountTitle
   * INVISIBLE rather than VISIBLE, and the delayed reveal sets it back to true.
   */
  private var amountVisible = true

  init {
    // Full width, height sized to content, items stacked vertically and centered.
    val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    orientation = VERTICAL
    gravity = Gravity.CENTER_VERTICAL
    setLayoutParams(layoutParams)
  }

  fun isBalanceHidden(): Boolean =
    BankingBalanceState.getVisibility() == BankingBalanceVisibility.HIDDEN

  /**
   * Writes the initial copy straight into the animated views, passing false flags where onEvent
   * later passes true for the final copy. When the balance is hidden, the texts are left
   * untouched.
   */
  private fun setAmountInitialState(response: BalanceAmountResponse?) {
    if (response != null && !isBalanceHidden()) {
      binding.amountTitle.setText(response.formattedAmount.orEmpty(), false, false)
      binding.amountTitleDecimals.setText(response.formattedCents.orEmpty(), false, false)
    }
  }

  private fun setPillInitialState(pill: Pill?) {
    if (pill != null) {
      binding.headerBalance.setupBadgeCi(pill)
    }
  }

  /**
   * A listener is installed only for a non-empty link. A null or empty link leaves whatever
   * listener was set earlier.
   */
  private fun setClickListener(link: String?) {
    if (!link.isNullOrEmpty()) {
      setOnClickListener {
        deepLinkHandler?.openDeepLink(link)
      }
    }
  }

  fun setAnimatedBalanceFeatureActive(isEnabled: Boolean) {
    animatedBalanceActive = isEnabled
  }

  /**
   * Toggles the shared visibility first, then reads it back. initial_state is derived from the
   * value read after the toggle, and end_state is always its opposite. For example, a read of
   * SHOWN sends initial_state "visible" and end_state "hidden".
   */
  fun trackVisibilitySwitch() {
    visibilityHiddenListener?.preferences?.let { BankingBalanceState.toggleVisibility(it) }
    val visibility = BankingBalanceState.getVisibility()
    val initialState = if (visibility == BankingBalanceVisibility.SHOWN) "visible" else "hidden"
    val endState = if (initialState == "visible") "hidden" else "visible"

    val data = mapOf(
      "from" to sectionId,
      "initial_state" to initialState,
      "end_state" to endState
    )

    MeliDataTracker.trackEvent(null)
      .withApplicationContext("front_core")
      .setPath("/wallet_home/hide_button/tap/switch_visibility")
      .withData(data)
      .send()
  }

  override fun attachView(view: BankingViewHolder) = Unit

  override fun isAttached() = false

  override fun bindData(data: BankingEventSource?) {
    // bindData fades the current amount view with animateFade(400, false) before re-rendering and
    // calls animateFade(400, true) afterwards. The view faded is amountTitle on the animated path
    // and amountTitleOld otherwise.
    val balance = data as BalanceResponse?
    val oldView = when {
      animatedBalanceActive -> binding.amountTitle
      else -> binding.amountTitleOld
    }
    oldView.animateFade(400, false, null)

    // Re-renders only when there is an amount or a header. Passing true selects the
    // skeleton-on-reveal flag inside renderBalance instead of the cached-balance skeleton.
    if (balance != null && (balance.amount != null || balance.header != null)) {
      renderBalance(balance, true)
    }
    oldView.animateFade(400, true, null)
  }

  /**
   * shouldPublishEvent is false when called from render and true when called from bindData. It
   * decides which of the two skeleton flags at the end can apply.
   */
  fun renderBalance(balance: BalanceResponse, shouldPublishEvent: Boolean) {

    val amount = balance.amount

    if (amount != null) {
      if (animatedBalanceActive) {
        binding.amountTitle.apply {
          // Follows amountVisible so a running skeleton keeps the amount space reserved but
          // invisible. The font size falls back to 36f when the response has no style.
          visibility = if (amountVisible) View.VISIBLE else View.INVISIBLE
          binding.amountTitleOld.visibility = View.GONE
          amount.formattedAmount?.let { setText(it, false) }
          setResponsiveFontSize(
            amount.formattedAmount.orEmpty(),
            amount.style?.fontSize ?: 36f
          )
          setCurrencySymbol(amount.currencySymbol)
          setCents(amount.formattedCents)
          invalidate()
          requestLayout()
        }
      } else {
        binding.amountTitleOld.apply {
          // The legacy path always shows the title, even while a skeleton is pending.
          visibility = View.VISIBLE
          binding.amountTitle.visibility = View.GONE
          setText(amount.formattedAmount)
          setResponsiveFontSize(
            amount.style?.fontSize ?: 36f
          )
          setCurrencySymbol(amount.currencySymbol)
          setCents(amount.formattedCents)

          // Clones the current constraints of amountLayout and re-anchors the hide button. Its
          // start goes to the end of the old decimals view and its end goes to the start of the
          // badge, both with an 8 px margin. DEFAULT_VALUE is 0, which equals
          // ConstraintSet.PARENT_ID, so top and bottom attach to the parent with zero margin.
          ConstraintSet().apply {
            clone(binding.amountLayout)

            connect(
              binding.hiddenButton.id,
              ConstraintSet.START,
              binding.amountTitleDecimalsOld.id,
              ConstraintSet.END,
              8
            )
            connect(
              binding.hiddenButton.id,
              ConstraintSet.TOP,
              DEFAULT_VALUE,
              ConstraintSet.TOP,
              DEFAULT_VALUE
            )
            connect(
              binding.hiddenButton.id,
              ConstraintSet.BOTTOM,
              DEFAULT_VALUE,
              ConstraintSet.BOTTOM,
              DEFAULT_VALUE
            )
            connect(
              binding.hiddenButton.id,
              ConstraintSet.END,
              binding.homeBadgeCdi.id,
              ConstraintSet.START,
              8
            )
            // The connect calls change only the ConstraintSet; nothing changes on screen until
            // applyTo runs.
            applyTo(binding.amountLayout)
          }
          invalidate()
          requestLayout()
        }
      }
    } else {
      // Without an amount, the whole amount block is hidden and only the header and other parts
      // remain.
      binding.amountLayout.visibility = View.GONE
    }

    hasHideButton = balance.hideButton != null

    balance.accessibilityText?.let {
      // The subtitle is appended directly to the accessibility text, with no separator.
      binding.amountTitle.contentDescription = if (balance.subtitle.isNullOrEmpty()) {
        it
      } else {
        it + balance.subtitle
      }
    }
    // Cents and subtitle are removed from accessibility because their text is already spoken
    // through amountTitle's description and the container description.
    binding.amountTitleDecimals.importantForAccessibility =
      View.IMPORTANT_FOR_ACCESSIBILITY_NO
    binding.amountSubtitle.importantForAccessibility =
      View.IMPORTANT_FOR_ACCESSIBILITY_NO

    // An explicit header wins. Otherwise a non-empty title becomes a header with only that title,
    // and an empty or missing title gives a null header.
    val headerResponse = balance.header ?: balance.title?.let { titleText ->
      if (titleText.isNotEmpty()) {
        HeaderResponse(
          title = titleText
        )
      } else {
        null
      }
    }
    // The header's callback refreshes the hide/show accessibility action, so its label matches the
    // current visibility.
    binding.headerBalance.setHeader(headerResponse, sectionId) {
      updateHideButtonAccessibility()
    }
    binding.headerBalance.onListenerEnableOrDisableClick = {
      trackVisibilitySwitch()
    }

    setContainerAccessibility(balance)

    // Adds a 16 dp top margin, converted with the system density, when there is neither a title
    // nor a header. For example, density 2.0 gives 32 px. Otherwise the margin is 0.
    val marginTopPx =
      if ((balance.title.isNullOrEmpty() && balance.header == null)) (16 * Resources.getSystem().displayMetrics.density).toInt() else 0

    binding.amountLayout.apply {
      val lp = layoutParams as ViewGroup.MarginLayoutParams
      lp.topMargin = marginTopPx
      // Reassigning layoutParams is what makes the changed margin take effect.
      layoutParams = lp
    }

    val amountSubtitleView = binding.amountSubtitle
    if (balance.subtitle.isNullOrEmpty().not()) {
      amountSubtitleView.text = balance.subtitle
      amountSubtitleView.alpha = 0.6f
      amountSubtitleView.visibility = View.VISIBLE
    } else {
      amountSubtitleView.visibility = View.GONE
    }

    val hiddenButtonView = binding.hiddenButton
    val eventData = balance.eventData
    // The hide button is configured only when both hideButton and its icon are present. Otherwise
    // its visibility is left as it was.
    balance.hideButton?.let { hiddenButton ->
      hiddenButton.icon?.let { icon ->
        hiddenButtonView.visibility = View.VISIBLE
        hiddenButtonView.tag = "hiddenButtonViewTarget"
        // A locally bundled drawable is tried first. When none matches, OdrIconLoader fetches the
        // icon with this view as the OdrViewCallback.
        val drawable: Drawable? = context?.let { localDrawable(it, icon) }
        hiddenButtonView.backgroundTintList = null
        // Tracks whether the balance is shown in hidden state
        hiddenTracker.let {
          // Sends a view event whose "hidden" value is copied from eventData, defaulting to false
          // when the key is missing.
          val trackBuilder = MeliDataTracker.trackView("/wallet_home/banking_v2/hidden_state")
          val trackData = LinkedHashMap<String, Any>()
          if (eventData != null && eventData.containsKey("hidden")) {
            trackData["hidden"] = eventData["hidden"]!!
          } else {
            trackData["hidden"] = false
          }
          trackBuilder.withData(trackData)
          trackBuilder.send()
        }
        if (drawable == null) {
          OdrIconLoader.loadIcon(icon, this, hiddenButtonView)
        } else {
          hiddenButtonView.setImageDrawable(drawable)
        }
        hiddenButtonView.visibility = View.VISIBLE
        hiddenButtonView.setOnClickListener { trackVisibilitySwitch() }
        hiddenButtonView.visibility = View.VISIBLE
      }
    }
    binding.homeBadgeCdi.bind(balance.pill, balance.chevron)
    this.setClickListener(balance.link)
    // The cached-balance skeleton applies only from render, and the reveal skeleton only from
    // bindData, so at most one of them is true.
    val showSkeleton =
      !shouldPublishEvent && NullableBooleans.unboxOrFalse(balance.showBalanceSkeleton)
    val showSkeletonOnReveal =
      shouldPublishEvent && NullableBooleans.unboxOrFalse(balance.showBalanceSkeletonOnReveal)
    val balanceAmountSkeleton = binding.balanceAmountSkeleton

    if (showSkeleton) {
      amountVisible = false
      balanceAmountSkeleton.visibility = View.VISIBLE
      balanceAmountSkeleton.setAutoStart(true)
      balanceAmountSkeleton.startShimmer()
      binding.amountLayout.visibility = View.GONE
      // The threshold defaults to 8000 ms. If the cached timestamp is 5000 ms old, 5000 ≤ 8000 and
      // the amount is revealed after 2000 ms. If it is 10000 ms old, this call never hides the
      // skeleton.
      val thresholdMillisRemote = balance.deviceCacheVerification?.threshold ?: 8000
      val timeLastUpdate = j3.a(balance.deviceCacheVerification?.timestamp)
      val timeNow = System.currentTimeMillis()

      // Cached balance is recent enough: reveal it after the skeleton
      if (timeNow - timeLastUpdate <= thresholdMillisRemote) {
        postDelayed({
          amountVisible = true
          balanceAmountSkeleton.visibility = View.GONE
          binding.amountLayout.visibility = View.VISIBLE
        }, 2000L)
      }
    } else if (showSkeletonOnReveal) {
      // The reveal skeleton always gives way to the amount after 2000 ms.
      amountVisible = false
      balanceAmountSkeleton.visibility = View.VISIBLE
      balanceAmountSkeleton.setAutoStart(true)
      balanceAmountSkeleton.startShimmer()
      binding.amountLayout.visibility = View.GONE
      postDelayed({
        amountVisible = true
        balanceAmountSkeleton.visibility = View.GONE
        binding.amountLayout.visibility = View.VISIBLE
      }, 2000L)
    }
  }

  /**
   * Builds the row description from header title, header subtitle, accessibility text, header pill
   * text and subtitle, in that order, with missing parts as empty strings.
   */
  private fun setContainerAccessibility(balance: BalanceResponse) {
    val amountText = buildString {
      append(balance.header?.title.orEmpty())
        .append(balance.header?.subtitle.orEmpty())
        .append(balance.accessibilityText.orEmpty())
        .append(balance.header?.pill?.accessibilityText.orEmpty())
        .append(balance.subtitle.orEmpty())
        .toString()
    }

    contentDescription = amountText

    binding.headerBalance.setTooltipAccessibilityAction(this)

    // Runs before the skeleton branches of renderBalance, so this sees amountLayout as the amount
    // branch left it, for example GONE when there is no amount.
    if (binding.amountLayout.visibility == View.VISIBLE) {
      // Refreshes the hide/show accessibility label on every visibility change.
      BankingBalanceState.observeVisibility(context, onShow = {
        updateHideButtonAccessibility()
      }, onHide = {
        updateHideButtonAccessibility()
      })

      val button = balance.header?.button
      val link = balance.link
      // When the header button has text, a custom action with that label replaces the previous one
      // identified by clickActionId.
      button?.text?.let { text ->
        ViewCompat.removeAccessibilityAction(this, clickActionId)
        clickActionId = ViewCompat.addAccessibilityAction(
          this,
          text
        ) { _, _ ->
          setClickListener(button.link ?: link)
          true
        }
      }
    }
  }

  /**
   * The label offers "hide" while the balance is SHOWN and "show" otherwise. Performing the action
   * goes through trackVisibilitySwitch, like a tap on the hide button.
   */
  fun updateHideButtonAccessibility() {
    val label = if (BankingBalanceState.getVisibility() == BankingBalanceVisibility.SHOWN) {
      resources.getString(R.string.wallet_home_sections_banking_hide_money_action_label)
    } else {
      resources.getString(R.string.wallet_home_sections_banking_show_money_action_label)
    }
    ViewCompat.removeAccessibilityAction(this, toggleActionId)
    toggleActionId = ViewCompat.addAccessibilityAction(
      this,
      label
    ) { _, _ ->
      trackVisibilitySwitch()
      true
    }
  }

  /**
   * A null cents value leaves both decimal views unchanged. Cents are drawn at half the title's
   * current pixel size, for example a 72 px title gives 36 px cents. This is why renderBalance
   * sets the title font size before calling setCents.
   */
  fun setCents(cents: String?) {
    if (cents != null) {
      if (animatedBalanceActive) {
        binding.amountTitleDecimals.visibility = if (amountVisible) View.VISIBLE else View.INVISIBLE
        binding.amountTitleDecimalsOld.visibility = View.GONE
        binding.amountTitleDecimals.apply {
          setText(cents, false)
          setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.amountTitle.textSize / 2)
          visibility = View.VISIBLE
        }
      } else {
        binding.amountTitleDecimalsOld.apply {
          text = cents
          setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.amountTitleOld.textSize / 2)
          visibility = View.VISIBLE
        }
        binding.amountTitleDecimals.visibility = View.GONE
      }
    }
  }

  /**
   * The symbol uses the same pixel size as the active title view, so it must also be set after
   * that title's font size.
   */
  fun setCurrencySymbol(symbol: String?) {
    val currencyView = binding.amountCurrencySymbol
    currencyView.text = symbol
    currencyView.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      if (animatedBalanceActive) binding.amountTitle.textSize else binding.amountTitleOld.textSize
    )
    currencyView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
  }

  /**
   * Stores the holder so trackVisibilitySwitch can reach its preferences.
   */
  override fun detachView(onVisibilityHiddenChangeListener: BankingViewHolder) {
    visibilityHiddenListener = onVisibilityHiddenChangeListener
  }

  override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

  override fun getComponentId(): String? = componentId

  override fun getEventData(): Map<Any, Any> = eventData

  override fun getEventManager(): SectionDeepLinkListener? = null

  override fun getSectionId(): String? = sectionId

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Passes the grandparent to the header only when it is a ConstraintLayout; otherwise it passes
    // null.
    binding.headerBalance.setParentContainer(this.parent.parent as? ConstraintLayout)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
  }

  /**
   * Does nothing unless the animated balance is enabled and an animations model was stored by
   * render. It first shows the initial copies of the amount and pill.
   */
  override fun onEvent(bundle: Bundle) {
    val animationsModel = animations

    if (!animatedBalanceActive || animationsModel == null) {
      return
    }

    setAmountInitialState(animationsModel.amount?.initialCopy as BalanceAmountResponse?)
    setPillInitialState(animationsModel.pill?.initialCopy as Pill?)

    val amountAnimation = animationsModel.amount
    val amountTitleView = binding.amountTitle

    val currentAnimations = animations
    val currentAmountAnimation = currentAnimations?.amount
    // When the amount's final copy differs from its initial copy and the balance is visible, the
    // hide button is removed and the final texts are set with animation 1000 ms later.
    if (currentAmountAnimation != null &&
      currentAmountAnimation.finalCopy != currentAmountAnimation.initialCopy &&
      !isBalanceHidden()
    ) {
      if (BankingBalanceState.getVisibility() != BankingBalanceVisibility.HIDDEN) {
        binding.hiddenButton.visibility = View.GONE
      }
      amountTitleView.postDelayed({
        val finalAmount = amountAnimation?.finalCopy as BalanceAmountResponse?
        amountTitleView.setText(finalAmount?.formattedAmount.orEmpty(), true, true)
        binding.amountTitleDecimals.setText(finalAmount?.formattedCents.orEmpty(), true, true)
      }, 1000L)
    }

    // With a visible balance and a final amount, publishing waits for the decimals animator to
    // end. Then the hide button fades in over 500 ms when present, the final pill is applied, and
    // the finish topic is published with the same bundle.
    if (!isBalanceHidden() && animationsModel.amount?.finalCopy as BalanceAmountResponse? != null) {
      val listener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
          if (hasHideButton) {
            binding.hiddenButton.apply {
              visibility = VISIBLE
              ObjectAnimator.ofFloat(
                this,
                "alpha",
                0f,
                1f
              ).apply {
                duration = 500L
                start()
              }
            }
          }

          val pillResponse = animationsModel.pill
          if (pillResponse == null) {
            DataDispatcher.publish("topic_finish_animation_in_home", bundle)
          } else {
            // Posting with no delay applies the final pill on a later message-queue pass, after
            // the animator callback returns.
            postDelayed({
              setPillInitialState(pillResponse.finalCopy as Pill?)
              DataDispatcher.publish("topic_finish_animation_in_home", bundle)
            }, 0L)
          }
        }
      }
      binding.amountTitleDecimals.animator.addListener(listener)
      return
    }

    // Without an amount transition, the finish topic is published at once when there is no pill,
    // or after the final pill has been applied 1000 ms later.
    val pillResponse = animationsModel.pill
    if (pillResponse == null) {
      DataDispatcher.publish("topic_finish_animation_in_home", bundle)
    } else {
      postDelayed({
        setPillInitialState(pillResponse.finalCopy as Pill?)
        DataDispatcher.publish("topic_finish_animation_in_home", bundle)
      }, 1000L)
    }
  }

  override fun onFetchFailure(view: View) {
    super.onFetchFailure(view)
  }

  override fun onFetchSuccess(view: View) {
    super.onFetchSuccess(view)
  }

  override fun onRenderFailure(view: View) = Unit

  override fun onRenderSuccess(view: View) {
    super.onRenderSuccess(view)
  }

  override fun onViewRecycled(data: BankingViewHolder) {
  }

  override fun render(
    data: BankingEventSource?,
    deepLinkHandler: BankingViewHolder,
    sectionUpdateListener: SectionUpdateListener?,
  ) {
    // A null response, or one with neither amount nor header, shows the row skeleton and returns
    // without subscribing to any topic.
    val response = data as BalanceResponse?
    val amount = response?.amount
    binding.amountLayout.apply {
      if (response == null || (amount == null && response.header == null)) {
        visibility = View.GONE
        binding.balanceRowSkeleton.apply {
          visibility = View.VISIBLE
          setAutoStart(true)
          startShimmer()
        }
      } else {
        // The flag defaults to false. It is read on each render and must be set before
        // renderBalance, because that method branches on it.
        val isAnimatedBalanceEnabled = FeatureFlagChecker.isFeatureEnabled(
          "is_animated_balance_enabled",
          false
        )
        setAnimatedBalanceFeatureActive(isAnimatedBalanceEnabled)

        this@BalanceRowView.animations = response.animation
        this@BalanceRowView.deepLinkHandler = deepLinkHandler
        visibility = View.VISIBLE
        binding.balanceRowSkeleton.apply {
          visibility = View.GONE
          setAutoStart(false)
          hideShimmer()
        }
        setSelectableBackgroundWithRipple()

        renderBalance(response, shouldPublishEvent = false)

        // Internal insets are in dp and become vertical padding, for example top 8 at density 3.0
        // gives 24 px. Left and right padding are reset to 0.
        response.insets?.internal?.let { insets ->
          val scale = context.resources.displayMetrics.density
          this@BalanceRowView.setPadding(
            DEFAULT_VALUE,
            (insets.top * scale).toInt(),
            DEFAULT_VALUE,
            (insets.bottom * scale).toInt()
          )
        }

        // Any earlier listener for the same animation id is removed and unsubscribed before a new
        // TopicEventListener is registered. Repeated renders therefore keep a single subscription
        // per id, and that subscription leads to onEvent.
        val eventId = response.animation?.id.orEmpty()
        EventDispatcher.listeners.remove(eventId)?.let { eventListener2 ->
          DataDispatcher.unsubscribe(eventId, eventListener2)
        }
        EventDispatcher.listeners[eventId] = TopicEventListener(this@BalanceRowView, eventId)
        EventDispatcher.listeners[eventId]?.let { eventListener2 ->
          DataDispatcher.subscribeWithSticky(eventId, eventListener2)
        }
      }
    }
  }

  override fun setComponentId(componentId: String) {
    this.componentId = componentId
  }

  override fun threadMode(): ThreadMode = ThreadMode.CALLER

  fun setAccessibleHiddenButton(hideButton: HideButton?) {
  }

  override fun setEventData(eventData: Map<Any, Any>) {
    this.eventData = eventData
  }

  override fun setEventManager(sectionEvent: SectionDeepLinkListener?) {
  }

  fun setHiddenContentVisibility(onScreen: Boolean) {
  }

  fun setHiddenState(hidden: Boolean) {
  }

  override fun setSectionId(sectionId: String) {
    this.sectionId = sectionId
  }

  /**
   * Replaces the background with the ripple drawable, resolved against the current theme.
   */
  fun setSelectableBackgroundWithRipple() {
    background = ResourcesCompat.getDrawable(
      resources,
      R.drawable.wallet_home_sections_banking_ripple,
      context.theme
    )
  }

  companion object {
    /**
     * Used both as zero padding and as the parent id (0) in the ConstraintSet connections.
     */
    const val DEFAULT_VALUE = 0
  }
}
