/*
 * A FrameLayout that renders one banking assets card from an AssetsResponse: a title, a rounded
 * background and an action button. A click on the button either opens a link or starts a request
 * through AssetsSubsectionViewModel. The view is its own LifecycleOwner: it moves to RESUMED when
 * attached and DESTROYED when detached, so the observers render registers on the view model follow
 * the view's window attachment. startProgress blocks touch on the host window, and that block is
 * lifted by clearWindowFlags on attach, on detach, on hide and in both AssetsLambda outcomes.
 * sectionId, componentId and eventData are lateinit and set only by their setters, so those
 * setters must run before startProgress reads them.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import android.content.res.Resources
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.flox.engine.behaviours.FloxBehaviourLambda
import com.quanerex.android.home.core.helper.LifecycleObserverAdapter
import com.quanerex.android.home.core.helper.initLifecycleOwner
import com.quanerex.android.home.core.helper.lifecycleOwner
import com.quanerex.android.home.core.helper.observeData
import com.quanerex.android.home.core.helper.observeErrorCode
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.mapper.DependencyFactory
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.ViewStateObserver
import com.quanerex.android.user_blocker.activities.ActionDispatcher
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener
import com.quanerex.android.wallet.home.sections.ColorIds
import com.quanerex.android.wallet.home.sections.DimenIds
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.bankingv2.assets.AssetsResponse
import com.quanerex.android.wallet.home.sections.bankingv2.assets.model.ActionStyle
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder
import com.quanerex.android.wallet.home.sections.databinding.AssetsBinding
import com.quanerex.android.wallet.home.ui.home.BaseFragment

class BankingAssetsSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attributeSetId: Int = 0
) : FrameLayout(context, attrs, attributeSetId), AssetsView, ActionableComponent, Animation.AnimationListener, LifecycleOwner {

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun startProgress(bankingAssetsSection: BankingAssetsSection, subsectionId: String) {
            val eventManager = bankingAssetsSection.eventManager
            if (eventManager != null) {
                // Blocks touch input on the host window while the progress runs
                (eventManager as BaseFragment).activity?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }
            val assetsButton = bankingAssetsSection.binding.assetsButton
            assetsButton.progressBar.max = assetsButton.duration
            assetsButton.loadingText.text = assetsButton.label
            assetsButton.progressAnimator!!.interpolator = LinearInterpolator()
            assetsButton.progressAnimator!!.duration = assetsButton.duration.toLong()
            assetsButton.progressAnimator!!.start()
            bankingAssetsSection.viewModel.invest(subsectionId)
            DeepLinkNavigator.publishSectionEvent(
                subsectionId,
                bankingAssetsSection.getSectionId(),
                bankingAssetsSection.getComponentId(),
                bankingAssetsSection.getEventData() as MutableMap<Any?, Any?>
            )
        }
    }

    /**
     * Reading this before setEventData runs throws UninitializedPropertyAccessException; the same
     * holds for sectionId and componentId with their setters.
     */
    private lateinit var eventData: Map<*, *>

    private lateinit var sectionId: String

    private lateinit var componentId: String

    /**
     * Assigned by render from its deepLinkHandler argument.
     */
    var deepLinkHandler: BankingViewHolder? = null

    /**
     * Cast to BaseFragment in onAnimationEnd and in AssetsLambda, so a listener of another type
     * throws ClassCastException there.
     */
    var updateListener: SectionUpdateListener? = null

    /**
     * Also cast to BaseFragment, in clearWindowFlags and startProgress.
     */
    private var eventManager: SectionDeepLinkListener? = null

    var viewHolder: BankingViewHolder? = null

    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Created on first access. The first such access is normally in render, which registers all
     * view-model observers.
     */
    private val viewModel: AssetsSubsectionViewModel by lazy(DependencyFactory(context, 6))

    val binding: AssetsBinding

    init {
        // The layout is inflated with this view as its parent, so binding wraps children that this
        // FrameLayout owns.
        LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_sections_banking_v2_assets, this)
        binding = AssetsBinding.bind(this)
    }

    override fun attachView(onInvalidateRowFromStorage: BankingViewHolder) {
        viewHolder = onInvalidateRowFromStorage
    }

    override fun isAttached(): Boolean = false

    override fun bindData(sectionBinding: BankingEventSource?) {
    }

    fun clearWindowFlags() {
        // When no event manager has been set, there are no flags to clear and the call does
        // nothing.
        val eventManager = eventManager
        if (eventManager != null) {
            (eventManager as BaseFragment).clearWindowFlags()
        }
    }

    fun hideSection() {
        clearWindowFlags()
        viewModel.startHideAnimation()
    }

    private fun getButtonColor(style: ActionStyle?, color: String?, fallbackAttr: Int): Int {
        // The fallback token is always resolved. Example: a null style returns the fallback even
        // when color is set, while a non-null style passes color to colorOrDefault with the
        // fallback as default.
        val fallbackColor = ColorTokenResolver.resolveColor(context, fallbackAttr)
        return if (style != null) colorOrDefault(null, fallbackColor, color) else fallbackColor
    }

    override fun getComponentId(): String = componentId

    override fun getEventData(): Map<*, *> = eventData

    fun getEventManager(): SectionDeepLinkListener? = eventManager

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun getSectionId(): String = sectionId

    override fun detachView(viewHolder: BankingViewHolder?) {
    }

    override fun onViewRecycled(viewHolder: BankingViewHolder?) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // The refresh runs only when render has already stored an update listener.
        val updateListener = updateListener
        if (updateListener != null) {
            (updateListener as BaseFragment).presenter?.onSwipeToRefresh()
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clearing the flags on attach stops touch from staying blocked by progress that was
        // started before the view was detached.
        clearWindowFlags()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetachedFromWindow() {
        clearWindowFlags()
        // The lifecycle moves to DESTROYED before super.onDetachedFromWindow, so observers bound
        // to this owner are released first.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onDetachedFromWindow()
    }

    override fun render(data: BankingEventSource?, deepLinkHandler: BankingViewHolder, onRefreshable: SectionUpdateListener) {
        val response = data as AssetsResponse?
        viewModel.animationDelay.observe(this, ViewStateObserver(this, 11))
        val assetsResponse = viewModel.assetsResponse
        assetsResponse.initLifecycleOwner(this)
        assetsResponse.observeData(AssetsLambda(this, 0))
        val observer = ActionDispatcher(this, 6)
        assetsResponse.observe(lifecycleOwner, LifecycleObserverAdapter(FloxBehaviourLambda(observer, 2)))
        assetsResponse.observeErrorCode(AssetsLambda(this, 1))
        updateListener = onRefreshable
        this.deepLinkHandler = deepLinkHandler
        BankingAssetsConstants()
        // A null response hides the whole section, and none of the styling below runs.
        if (response != null) {
            visibility = View.VISIBLE
            val style = response.style
            if (style != null) {
                val backgroundColor = style.backgroundColor
                // Blank or null colors are skipped, so the container keeps its previous
                // background.
                if (!backgroundColor.isNullOrBlank()) {
                    setBackgroundColor(backgroundColor)
                }
            }
            val title = response.title
            val titleStyle = response.style
            setTitle(title)
            if (titleStyle != null) {
                val textColor = titleStyle.textColor
                if (!textColor.isNullOrBlank()) {
                    setTitleColor(textColor)
                }
            }
            val action = response.action
            if (U3.e(action?.isComplete())) {
                binding.assetsButton.visibility = View.VISIBLE
                // These !! reads expect title, link and type to be non-null whenever the check
                // above passes.
                val actionTitle = action!!.title!!
                setActionButtonView(actionTitle, action.style)
                val link = action.link!!
                val type = action.type!!
                // A blank link, or a type other than "deeplink" or "http", attaches no click
                // listener, so the button shows but does nothing on click.
                if (!link.isBlank()) {
                    if (type == "deeplink") {
                        setDeeplinkLauncherStrategy(link)
                    } else if (type == "http") {
                        setApiCallLauncherStrategy(link)
                    }
                }
            } else {
                binding.assetsButton.visibility = View.GONE
            }
            val accessibilityText = response.accessibilityText
            if (!accessibilityText.isNullOrBlank()) {
                setButtonAccessibilityText(accessibilityText)
            }
        } else {
            visibility = View.GONE
        }
    }

    override fun setActionButtonView(title: String, style: ActionStyle?) {
        val textColor = getButtonColor(style, style?.textColor, AndesColorTokens.andesColorWhite)
        val fillColor = getButtonColor(style, style?.backgroundColor, AndesColorTokens.andesColorFillAccent)
        val pressedColor = getButtonColor(style, style?.pressedColor, AndesColorTokens.andesColorAccent600)
        val assetsButton = binding.assetsButton
        // getDimension returns pixels and TextView.textSize takes sp, so dividing by density gives
        // back the declared value. Example: 14dp at density 3 is 42px, and 42 / 3 = 14.
        val dimension = resources.getDimension(DimenIds.wallet_home_sections_assets_text_size) / resources.displayMetrics.density
        assetsButton.loadingText.textSize = dimension
        assetsButton.activeTextColor = textColor
        assetsButton.loadingText.setTextColor(textColor)
        assetsButton.activeFillColor = fillColor
        assetsButton.pressedFillColor = pressedColor
        assetsButton.setProgressColors(fillColor, pressedColor)
        assetsButton.loadingText.text = title
        assetsButton.label = title
        assetsButton.assetsView = this
        // This duration sets the length of the linear progress in startProgress and the end value
        // of the completion animation in AssetsLambda.
        assetsButton.duration = 3000
    }

    override fun setApiCallLauncherStrategy(link: String) {
        // Replaces any earlier click listener, including one set by setDeeplinkLauncherStrategy.
        binding.assetsButton.setOnClickListener(AssetsClickListener(this, link, 0))
    }

    override fun setBackgroundColor(backgroundColor: String) {
        // The corner radius uses the system display density. Example: 6dp at density 2.5 is 15 px.
        val cornerRadius = (6 * Resources.getSystem().displayMetrics.density).toInt()
        val color = colorOrDefault(
            null,
            ContextCompat.getColor(context, ColorIds.wallet_home_sections_main_actions_idle),
            backgroundColor
        )
        val idleShape = GradientDrawable()
        idleShape.shape = GradientDrawable.RECTANGLE
        idleShape.setColor(color)
        idleShape.cornerRadius = cornerRadius
        val container = binding.assetsContainer
        val listDrawable = StateListDrawable()
        // An empty state set matches every view state, so the idle shape shows whether or not the
        // container is pressed.
        listDrawable.addState(intArrayOf(), idleShape)
        container.background = listDrawable
    }

    override fun setButtonAccessibilityText(accessibilityText: String) {
        binding.assetsButton.contentDescription = accessibilityText
    }

    override fun setComponentId(componentId: String?) {
        // A null id is stored as an empty string so that the lateinit field is initialised.
        this.componentId = componentId ?: ""
    }

    override fun setDeeplinkLauncherStrategy(link: String) {
        binding.assetsButton.setOnClickListener(AssetsClickListener(this, link, 1))
    }

    override fun setEventData(eventData: Map<*, *>?) {
        // A null map is replaced with an empty LinkedHashMap, so getEventData never returns null
        // after this call.
        this.eventData = eventData ?: LinkedHashMap<Any?, Any?>()
    }

    override fun setEventManager(onEventsManager: SectionDeepLinkListener) {
        eventManager = onEventsManager
    }

    fun setHiddenContentVisibility(isHidden: Boolean) {
    }

    fun setHiddenState(isHidden: Boolean) {
    }

    override fun setSectionId(sectionId: String?) {
        this.sectionId = sectionId ?: ""
    }

    override fun setTitle(title: String) {
        binding.assetsTitle.text = title
        // The title size is fixed at 12sp whatever the layout sets.
        binding.assetsTitle.textSize = 12.0f
    }

    override fun setTitleColor(textColor: String) {
        // An unparsable or null color string falls back to andes_gray_900 through colorOrDefault.
        binding.assetsTitle.setTextColor(
            colorOrDefault(null, ContextCompat.getColor(context, ColorResources.andes_gray_900), textColor)
        )
    }
}
