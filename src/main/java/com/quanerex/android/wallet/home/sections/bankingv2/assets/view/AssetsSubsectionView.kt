/*
 * Renders one assets card inside the banking section: a title, a background and an optional
 * progress button. A click on the button either forwards a deep link or starts an HTTP call
 * through the view model. bindAssets applies the response and registers observers on the view
 * model's LiveData. The view is its own LifecycleOwner, moved to RESUMED on attach and DESTROYED
 * on detach, so observers receive values only while it is in a window. A successful call removes
 * this subsection from the parent holder's stored banking response, re-renders that response and
 * animates the button to its end; failures restore the button and show a snackbar.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_common.j6
import com.google.android.gms.internal.mlkit_vision_common.m6
import com.google.android.gms.internal.mlkit_vision_common.n6
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.home.core.helper.apiCallError
import com.quanerex.android.home.core.helper.attach
import com.quanerex.android.home.core.helper.error
import com.quanerex.android.home.core.helper.successHandle
import com.quanerex.android.home.core.utils.odr.OdrImageLoader
import com.quanerex.android.singleplayer.billpayments.common.extensions.dpToPx
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.sections.banking.BankingInvalidateRowListener
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionCallback
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionComponent
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionListener
import com.quanerex.android.wallet.home.api.sections.banking.BankingStatusListener
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.ActionTracker
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.Refreshable
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.bankingv2.assets.AssetsResponse
import com.quanerex.android.wallet.home.sections.bankingv2.assets.model.Action
import com.quanerex.android.wallet.home.sections.bankingv2.assets.model.ActionStyle
import com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button.ButtonProgress
import com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button.ButtonProgressAnimatorListener
import com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button.ButtonProgressListener
import com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button.ImageLoadCallback
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingResponse
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingSubsection
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder
import com.quanerex.android.wallet.home.sections.core.di.SectionsContainerLocator
import com.quanerex.android.wallet.home.sections.databinding.AssetsSubsectionBinding

/**
 * Implements the banking component contract for the assets card and listens to its own button
 * progress and hide animation; several setters of that contract are no-ops here.
 */
class AssetsSubsectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BankingSectionComponent, ActionableComponent, ButtonProgressListener, Animation.AnimationListener, LifecycleOwner {
    /**
     * Filled by setSectionId, setComponentId and setEventData; reading these lateinit fields
     * before those setters run throws UninitializedPropertyAccessException, and both click
     * tracking and the success handler read them.
     */
    private lateinit var sectionId: String
    private lateinit var componentId: String
    private lateinit var eventData: Map<*, *>
    private var refreshable: Refreshable? = null
    private var deepLinkHandler: DeepLinkHandler? = null
    private val binding: AssetsSubsectionBinding
    private var eventManager: SectionDeepLinkListener? = null
    private var invalidateRowListener: BankingInvalidateRowListener? = null
    /**
     * Controls delivery to the observers registered in setViewObservables; the registry starts
     * INITIALIZED, so nothing is delivered before onAttachedToWindow moves it to RESUMED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * Built on first access, the first bindAssets call, with the assets use case from the
     * component located through this view's context.
     */
    private val viewModel by lazy {
        AssetsSubsectionViewModel(
            SectionsContainerLocator.locateComponent(context).assetsUseCase
        )
    }

    override fun bindAssets(data: Any?, deepLinkHandler: DeepLinkHandler, onRefreshable: Refreshable) {
        // Any non-null value that is not an AssetsResponse throws ClassCastException here; a null
        // response hides the whole card with GONE.
        val assetsResponse = data?.let { it as AssetsResponse }
        setViewObservables()
        this.refreshable = onRefreshable
        this.deepLinkHandler = deepLinkHandler
        AssetsSubsectionBinder()

        if (assetsResponse != null) {
            visibility = View.VISIBLE
            // Missing or blank colors are skipped, so the container keeps whatever background it
            // already had.
            assetsResponse.style?.backgroundColor?.takeIf { it.isNotBlank() }?.let {
                setBackgroundColor(it)
            }

            val title = assetsResponse.title
            val fonts = assetsResponse.style

            setTitle(title)
            fonts?.titleColor?.takeIf { it.isNotBlank() }?.let {
                setTitleColor(it)
            }

            val actionButtonData: Action? = assetsResponse.action
            // The button is shown only when m6.g returns true for the visible flag; in that branch
            // title, link and type must be non-null, or the !! operators throw
            // NullPointerException.
            if (m6.g(actionButtonData?.visible)) {
                binding.buttonProgress.apply {
                    visibility = View.VISIBLE
                }
                setActionButtonView(actionButtonData!!.title!!, actionButtonData.style)
                val link = actionButtonData.link!!
                val type = actionButtonData.type!!
                // A blank link, or a type other than deeplink or http, leaves no click listener
                // set by this bind.
                if (link.isNotBlank()) {
                    when (type) {
                        "deeplink" -> setDeeplinkLauncherStrategy(link)
                        "http" -> setApiCallLauncherStrategy(link)
                    }
                }
            } else {
                binding.buttonProgress.apply {
                    visibility = View.GONE
                }
            }

            assetsResponse.accessibilityText?.takeIf { it.isNotBlank() }?.let {
                setButtonAccessibilityText(it)
            }
        } else {
            visibility = View.GONE
        }
    }

    private fun setViewObservables() {
        // Each hide animation emitted by the view model plays on this view with the view as
        // listener, so onAnimationEnd runs the refresh once it finishes.
        viewModel.hideAnimation.observe(this, Observer<Animation> { animation ->
            animation.setAnimationListener(this)
            startAnimation(animation)
        })

        val assetsResult = viewModel.assetsResult
        assetsResult.attach(this)

        // On success the card is made visible again and a close event is sent before the parent
        // row is touched.
        assetsResult.successHandle { response: AssetsResponse? ->
            val bgColor = response?.apiCallResult?.backgroundColor
            val fonts = response?.apiCallResult?.icon
            visibility = View.VISIBLE
            notifyCloseEvent()

            invalidateRowListener?.let { listener ->
                val sectionIdFormatted = getSectionId().replace("banking_v2-", "", false)
                // The listener is treated as the BankingViewHolder; any other implementation
                // throws ClassCastException here.
                val bankingView = listener as BankingViewHolder
                val storage = bankingView.storage
                // Drop the subsection of this section from the stored banking response
                val remainingSubsections = ArrayList<BankingSubsection?>()
                storage.response?.subsections?.let { subsections ->
                    for (subsection in subsections) {
                        if (subsection?.id != sectionIdFormatted) {
                            remainingSubsections.add(subsection)
                        }
                    }
                }
                // Rebuilds the response from the remaining subsections and the old data and
                // experiments; with no stored response this gives an empty array and isHidden
                // false.
                val updatedResponse = BankingResponse(
                    remainingSubsections.toTypedArray(),
                    storage.response?.data,
                    storage.response?.experiments,
                    storage.response?.isHidden ?: false
                )
                storage.response = updatedResponse
                bankingView.render(updatedResponse)
            }

            // Unless apiCallResult has both a background color and an icon, the button is not
            // animated and a swipe refresh reloads the section instead.
            if (bgColor != null && fonts != null) {
                binding.buttonProgress.apply {
                    resultColor = n6.t(bgColor)
                    val imageToShow = j6.g(context, fonts)
                    val imageLoad = ImageLoadCallback()
                    // When j6.g gives no drawable and the icon string has no URI scheme, the icon
                    // is loaded through OdrImageLoader into iconView; otherwise the j6.g result is
                    // set directly.
                    if (imageToShow == null && Uri.parse(fonts).scheme == null) {
                        OdrImageLoader.load(fonts, imageLoad, iconView)
                    } else {
                        iconView.setImageDrawable(imageToShow)
                    }

                    // Animates from the current progress to duration, which setActionButtonView
                    // sets to 3000, so the bar ends full; the old animator is cancelled first so
                    // two animators never drive the bar at once.
                    val initialProgress = progressBar.progress
                    val targetProgress = duration

                    progressAnimator?.cancel()

                    progressAnimator = ObjectAnimator.ofInt(
                        progressBar,
                        "progress",
                        initialProgress,
                        targetProgress
                    )
                    progressAnimator.interpolator = AccelerateDecelerateInterpolator()
                    progressAnimator.duration = 1000 // Animation between progresses
                    // ButtonProgressAnimatorListener receives both this button and the response
                    // for the end of the animation.
                    progressAnimator.addListener(ButtonProgressAnimatorListener(this, response))
                    progressAnimator.start()
                }
            } else {
                refreshable?.presenter?.onSwipeRefresh()
            }
        }

        // Plain errors only send the close event and leave the button as it is.
        assetsResult.error { notifyCloseEvent() }

        assetsResult.apiCallError {
            // Hide the loading state and show the button again
            notifyCloseEvent()
            binding.buttonProgress.apply {
                textView.visibility = View.VISIBLE
                iconView.visibility = View.GONE
                // Hides the icon, shows the text and resizes the bar to 48 dp high and full width,
                // undoing what the success branch changes.
                progressBar.layoutParams.run {
                    height = ButtonProgress.dpToPx(48)
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    progressBar.layoutParams = this
                }
                progressAnimator.start()
                progressAnimator.cancel()
            }
            // Let's show the Snackbar
            AndesSnackbar(
                context,
                this@AssetsSubsectionView,
                AndesSnackbarType.NEUTRAL,
                context.getString(R.string.wallet_home_sections_assets_api_call_error),
                AndesSnackbarDuration.LONG
            ).l()
        }
    }

    /**
     * Sends the close event, then asks the view model for the hide animation observed in
     * setViewObservables; the refresh happens only when that animation ends.
     */
    fun hideWithAnimation() {
        notifyCloseEvent()
        viewModel.startHideAnimation()
    }

    override fun setComponentId(componentId: String?) {
        // A null id is stored as an empty string, so the lateinit field is always set after this
        // call.
        this.componentId = componentId.orEmpty()
    }

    override fun setSectionId(sectionId: String?) {
        this.sectionId = sectionId.orEmpty()
    }

    override fun setSectionListener(listener: BankingSectionListener?) {
        // NO OP
    }

    override fun setEventData(eventData: Map<*, *>?) {
        // A null map becomes an empty LinkedHashMap, so getEventData never returns null once this
        // has run.
        this.eventData = eventData ?: LinkedHashMap<Any?, Any?>()
    }

    fun setHiddenState(isHidden: Boolean) {
        // NO OP
    }

    fun setHiddenContentVisibility(hasHiddenContentVisible: Boolean) {
        // NO OP
    }

    override fun setEventManager(onEventsManager: SectionDeepLinkListener) {
        this.eventManager = onEventsManager
    }

    fun setDeeplinkLauncherStrategy(link: String) {
        binding.buttonProgress.apply {
            // Deep-link clicks only reach the handler; nothing goes through the view model and the
            // progress bar does not move.
            setOnClickListener { deepLinkHandler?.onTrackingEvent(link, true) }
        }
    }

    /**
     * Set [View.OnClickListener] for button
     *
     * @param link the http link to call.
     */
    fun setApiCallLauncherStrategy(link: String) {
        binding.buttonProgress.apply {
            setOnClickListener {
                // Block touches while the call is in progress
                eventManager?.activity?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                // Both the bar maximum and the animator length come from duration; with 3000 a
                // linear animation fills the bar in 3 seconds while the call runs.
                progressBar.max = duration
                textView.text = buttonText
                progressAnimator.interpolator = LinearInterpolator()
                progressAnimator.duration = duration.toLong()
                progressAnimator.start()
                // The outcome of the call comes back through assetsResult and is handled by the
                // observers in setViewObservables.
                viewModel.invest(link)
                // Tracking reads the section id, component id and event data, so their setters
                // must have run before the first click.
                ActionTracker.trackAction(
                    this@AssetsSubsectionView.context,
                    link,
                    getSectionId(),
                    getComponentId(),
                    getEventData() as MutableMap<*, *>
                )
            }
        }
    }

    override fun isFixed(): Boolean = false

    /**
     * Set the text description of the button over Card action button.
     *
     * @param accessibilityText text to set for accessibility
     */
    fun setButtonAccessibilityText(accessibilityText: String) {
        binding.buttonProgress.contentDescription = accessibilityText
    }
    /**
     * Style colors are looked at only when a style exists; otherwise the value d.a returns for the
     * default attribute is used unchanged.
     */
    private fun resolveColor(buttonTheme: ActionStyle?, styleColor: String?, defaultColorResourceId: Int): Int {
        val defaultColor = com.quanerex.android.andesui.utils.d.a(context, defaultColorResourceId)
        return if (buttonTheme != null) n6.r(null, defaultColor, styleColor) else defaultColor
    }

    override fun setInvalidateRowListener(onInvalidateRowFromStorage: BankingInvalidateRowListener) {
        this.invalidateRowListener = onInvalidateRowFromStorage
    }

    override fun setStatusListener(listener: BankingStatusListener?) {
        //NO OP
    }

    override fun setSectionCallback(callback: BankingSectionCallback?) {
        //NO OP
    }

    override fun getComponentId(): String = componentId

    override fun getSectionId(): String = sectionId
    fun getEventManager() = eventManager

    override fun getEventData(): Map<*, *> = eventData

    private fun notifyCloseEvent() {
        eventManager?.onCloseEvent()
    }

    fun setActionButtonView(title: String, buttonStyle: ActionStyle?) {
        // The theme attributes white, fill accent and accent 600 act as defaults for text, fill
        // and border when the style gives no usable color.
        val textColor = resolveColor(buttonStyle, buttonStyle?.textColor, R.attr.andesColorWhite)
        val backgroundColor = resolveColor(buttonStyle, buttonStyle?.backgroundColor, R.attr.andesColorFillAccent)
        val borderColor = resolveColor(buttonStyle, buttonStyle?.borderColor, R.attr.andesColorAccent600)
        binding.buttonProgress.apply {
            // getDimension returns pixels while textSize expects sp, so the value is divided by
            // density; for example 24 px at density 2 gives 12.
            val pixelTextSize = this@AssetsSubsectionView.resources.getDimension(R.dimen.wallet_home_sections_assets_text_size)
            val scaledDensity = this@AssetsSubsectionView.resources.displayMetrics.density
            textView.textSize = pixelTextSize / scaledDensity
            this.textColor = textColor
            textView.setTextColor(textColor)
            buttonColor = backgroundColor
            this.borderColor = borderColor
            setColors(backgroundColor, borderColor)
            textView.text = title
            buttonText = title
            listener = this@AssetsSubsectionView
            // duration later sets the bar maximum on click and the target of the success
            // animation.
            duration = 3000
        }
    }

    fun setBackgroundColor(backgroundColor: String) {
        // Builds a rectangle with 6 dp rounded corners; the empty state set passed to addState
        // matches every state, so the same drawable shows whether pressed or not.
        val radius = dpToPx(6)
        val defaultBackgroundColor = ContextCompat.getColor(context, R.color.wallet_home_sections_main_actions_idle)
        // n6.r receives the idle resource color as fallback together with the raw color string.
        val safeBackgroundColorValue = n6.r(
            null,
            defaultBackgroundColor,
            backgroundColor
        )
        val newBackground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(safeBackgroundColorValue)
            cornerRadius = radius
        }
        binding.assetsContainer.apply {
            background = StateListDrawable().apply {
                addState(intArrayOf(), newBackground)
            }
        }
    }

    fun setTitle(title: String) {
        binding.titleView.apply {
            setText(title)
            // The text size is fixed at 12 sp whatever the response contains.
            textSize = 12f
        }
    }

    fun setTitleColor(textColor: String) {
        val defaultColor = ContextCompat.getColor(
            context,
            R.color.andes_gray_900
        )
        // The gray 900 color is passed as fallback together with the raw string.
        val safeColor = n6.r(
            null,
            defaultColor,
            textColor
        )
        binding.titleView.setTextColor(safeColor)
    }

    /**
     * Reaching RESUMED makes the registered LiveData observers active; a close event is sent each
     * time the view enters a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        notifyCloseEvent()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    /**
     * DESTROYED makes LiveData drop every observer registered against this owner; the close event
     * is sent before the state change.
     */
    override fun onDetachedFromWindow() {
        notifyCloseEvent()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onDetachedFromWindow()
    }

    companion object {
        internal const val NO_VALUE = 0
    }

    init {
        // Inflates into this FrameLayout and binds to the inflated children; binding is a val read
        // by every setter, so it must be assigned here before any bind call.
        LayoutInflater.from(context).inflate(R.layout.wallet_home_sections_banking_v2_assets, this)
        binding = AssetsSubsectionBinding.bind(this)
    }

    override fun onAnimationRepeat(animation: Animation) {
        // NO OP
    }

    override fun onAnimationStart(animation: Animation) {
        // NO OP
    }

    override fun onAnimationEnd(animation: Animation) {
        // Ends the hide flow: once the card has animated out, the presenter's swipe refresh
        // reloads the section.
        refreshable?.presenter?.onSwipeRefresh()
    }
}
