/*
 * Shows a banner with a message and a lock animation, driven by a shared banner state kept per
 * channel. When the view is attached, it subscribes its channel and applies the current state
 * without animation. It then collects the shared event flow in the lifecycle owner's scope and
 * applies events that match its channel or have no channel. A lifecycle observer subscribes and
 * resyncs on resume, and unsubscribes on pause. On detach the view cancels collection, removes the
 * observer and unsubscribes, so setChannelId takes effect only while the view is detached.
 */
package com.quanerex.android.security.native_reauth.toolkit.infrastructure.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.security.native_reauth.R
import com.quanerex.android.security.native_reauth.toolkit.application.usecase.ChannelEventsUseCase
import com.quanerex.android.security.native_reauth.toolkit.application.usecase.ChannelSubscriptionUseCase
import com.quanerex.android.security.native_reauth.toolkit.domain.model.BannerState
import com.quanerex.android.security.native_reauth.toolkit.domain.model.ReauthBannerChannelId

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ReauthBannerView : ConstraintLayout {

    private val footerMessage: AndesTextView
    private val footerAnimation: CanvasAnimationView
    private val footerContainer: FrameLayout
    /**
     * Used by both subscribe and unsubscribe. Changing it while attached would make detach
     * unsubscribe a channel that was never subscribed.
     */
    private var channelId: ReauthBannerChannelId = ReauthBannerChannelId.default()
    private var lifecycleOwner: LifecycleOwner? = null
    private var lifecycleObserver: LifecycleEventObserver? = null
    /**
     * Set true in onAttachedToWindow and false at the end of onDetachedFromWindow. setChannelId
     * checks it.
     */
    private var attached = false
    /**
     * Holds the event collection started on attach so detach can cancel it.
     */
    private var observingJob: Job? = null

    /**
     * Runs before every secondary constructor body, so footerContainer is already assigned when
     * applyStyleAttributes pads it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.reauth_banner_view, this, true)
        footerMessage = findViewById(R.id.footer_message)
        footerAnimation = findViewById(R.id.footer_canvas_animation)
        val contentGroup: LinearLayout? = findViewById(R.id.content_group)
        footerContainer = findViewById(R.id.footer_content_container)
        // apply default message to view
        footerMessage.text = context.getString(R.string.native_reauth_banner_message)
        // apply default animation to canvas view
        val options = CanvasAnimationOptions()
            .withLoopAnimation(false)
            .withAutoPlay(false)
            .withAnimationCount(0)

        // Looping and autoplay are off, so the lock stays still until the Hidden branch calls
        // play().
        footerAnimation.load(
            CanvasResource.Local(R.raw.reauth_lock_legacy_theme),
            null,
            options,
        )
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let { applyStyleAttributes(context, it) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        attrs?.let { applyStyleAttributes(context, it) }
    }

    /**
     * Reads the vertical padding from XML and falls back to 16dp converted to pixels. For example,
     * at density 2.0 the default is 32px. The same value is applied to top and bottom.
     */
    private fun applyStyleAttributes(context: Context, attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ReauthBannerView)
        try {
            val defaultPaddingDp = 16
            val density = context.resources.displayMetrics.density
            val defaultPadding = (defaultPaddingDp * density).toInt()
            val verticalPadding = ta.getDimensionPixelSize(
                R.styleable.ReauthBannerView_reauthBannerVerticalPadding,
                defaultPadding,
            )

            footerContainer.setPadding(
                footerContainer.paddingStart,
                verticalPadding,
                footerContainer.paddingStart,
                verticalPadding,
            )
        } finally {
            // Runs in finally so the TypedArray is recycled even if a read throws.
            ta.recycle()
        }
    }

    private fun setupLifecycleObserver(lifecycleOwner: LifecycleOwner) {
        // Lifecycle delivers catch-up events when an observer is added. If the owner is already
        // resumed, ON_RESUME runs right after onAttachedToWindow's own subscribe and resync.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    ChannelSubscriptionUseCase.subscribe(channelId)
                    // Resyncs from the stored channel state without animation, so the banner
                    // reflects any change made while the host was paused.
                    updateBannerState(
                        ChannelEventsUseCase.getBannerState(channelId),
                        shouldAnimate = false,
                    )
                }
                Lifecycle.Event.ON_PAUSE -> {
                    ChannelSubscriptionUseCase.unsubscribe(channelId)
                }
                Lifecycle.Event.ON_CREATE -> {}
                Lifecycle.Event.ON_START -> {}
                Lifecycle.Event.ON_STOP -> {}
                Lifecycle.Event.ON_DESTROY -> {}
                Lifecycle.Event.ON_ANY -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        lifecycleObserver = observer
    }

    private fun updateBannerState(
        state: BannerState,
        shouldAnimate: Boolean,
    ) {
        // Animation needs both the event's request and a window attachment. Otherwise the Visible
        // state snaps into place.
        val allowAnimation = shouldAnimate && isAttachedToWindow
        when (state) {
            is BannerState.Visible -> {
                if (allowAnimation) {
                    footerMessage.visibility = VISIBLE
                    // Rewinds the lock animation before the lock slides back to 0 and the message
                    // fades in from its current alpha.
                    footerAnimation.setProgress(0f)
                    createAlphaAnimator(footerMessage.alpha, 1f).apply {
                        start()
                    }
                    createTranslationAnimator(footerAnimation.translationX, 0f).apply {
                        start()
                    }
                } else {
                    // Without animation, the lock is paused at its current frame and moved back.
                    // The message gets its default text, full opacity and visibility.
                    footerAnimation.pause()
                    footerAnimation.translationX = 0f
                    footerMessage.text = footerMessage.context.getString(R.string.native_reauth_banner_message)
                    footerMessage.alpha = 1.0f
                    footerMessage.isVisible = true
                }
            }

            is BannerState.Hidden -> {
                // Hidden without animation changes nothing, so a banner synced into Hidden keeps
                // its current look.
                if (allowAnimation) {
                    // Half of the message width plus its start margin. For example, width 200px
                    // and margin 16px give 108px. The margin counts only when the layout params
                    // are LinearLayout params; otherwise it is 0.
                    val middleX = (
                        footerMessage.width.toFloat() +
                            ((footerMessage.layoutParams as? LinearLayout.LayoutParams)?.marginStart ?: 0)
                        ) / 2f
                    createAlphaAnimator(1f, 0f).apply {
                        start()
                    }
                    createTranslationAnimator(0f, middleX).apply {
                        start()
                    }
                    // The lock plays while it slides over the fading message.
                    footerAnimation.play()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true

        // Subscribe channel
        ChannelSubscriptionUseCase.subscribe(channelId)

        // Sync with shared state
        val currentState = ChannelEventsUseCase.getBannerState(channelId)
        // Applies the stored state at once so the view matches its channel before any event
        // arrives.
        updateBannerState(currentState, shouldAnimate = false)

        // Register lifecycle observer
        findViewTreeLifecycleOwner()?.let {
            lifecycleOwner = it
            setupLifecycleObserver(it)
            // Observe state changes and process them
            observingJob = it.lifecycleScope.launch {
                ChannelEventsUseCase.events.collectLatest { event ->
                    if (event.channelId == null || event.channelId == channelId) {
                        updateBannerState(
                            state = event.bannerState,
                            shouldAnimate = event.shouldAnimate,
                        )
                    }
                }
            }
        }
    }

    /**
     * Releases in reverse order of attach: cancel collection, remove the observer from the owner
     * it was added to, then unsubscribe. Clearing attached last lets setChannelId work again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancel the observing job and remove the lifecycle observer
        observingJob?.apply {
            cancel()
        }
        observingJob = null
        lifecycleObserver?.let { lifecycleOwner?.lifecycle?.removeObserver(it) }
        lifecycleObserver = null
        lifecycleOwner = null
        // Unsubscribe channel
        ChannelSubscriptionUseCase.unsubscribe(channelId)
        attached = false
    }

    fun setChannelId(customChannelId: ReauthBannerChannelId) {
        // can only set the channelId if not attached, since if it is, it subscribes to the channel
        if (attached) {
            return
        }
        this.channelId = customChannelId
    }

    fun setVerticalPadding(paddingDp: Int) {
        // The dp value is clamped to the range 0..16 before conversion. For example, 24 becomes
        // 16, which is 48px at density 3. A negative value becomes 0.
        val clampedPadding = paddingDp.coerceIn(0, 16)
        val density = context.resources.displayMetrics.density
        val paddingPx = (clampedPadding * density).toInt()

        footerContainer.setPadding(
            footerContainer.paddingStart,
            paddingPx,
            footerContainer.paddingStart,
            paddingPx,
        )
    }

    private fun createAlphaAnimator(from: Float, to: Float): ObjectAnimator {
        // Animates the property by name through the view's alpha setter over 300ms with ease in
        // and out. A new animator is created on every call.
        return ObjectAnimator.ofFloat(footerMessage, "alpha", from, to).apply {
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun createTranslationAnimator(from: Float, to: Float): ObjectAnimator {
        // Moves the lock view horizontally through its translationX setter over 300ms, with the
        // same timing as the fade.
        return ObjectAnimator.ofFloat(footerAnimation, "translationX", from, to).apply {
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
