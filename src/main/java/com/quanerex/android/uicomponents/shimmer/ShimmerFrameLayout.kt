/*
 * Deprecated subclass of CanvasShimmerFrameLayout that maps an older attribute and property API
 * onto the inherited canvasShimmer object. A feature flag, read once at construction, gates XML
 * auto-start, startIfEnabled and visibility forwarding. Each property setter writes one
 * canvasShimmer field and calls setShimmer to reapply it. While canvasShimmer is null, setters do
 * nothing and getters return zero.
 */
package com.quanerex.android.uicomponents.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.quanerex.android.everest_canvas.shimmer.CanvasShimmerFrameLayout
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

@Deprecated(
    message = "Please use the same CanvasShimmerFrameLayout class from com.quanerex.android.everest_canvas.core.component.shimmer",
    replaceWith =
    ReplaceWith(
        "CanvasShimmerFrameLayout"
    )
)
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CanvasShimmerFrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is a val, so the flag value seen at construction holds for the view's whole lifetime.
     */
    private val isCanvasShimmerEnabled =
        FeatureFlagChecker.isFeatureEnabled(CANVAS_SHIMMER_FLAG, defaultValue = true)

    init {
        // Values are read from this array, while the hasValue checks use a second array obtained
        // from the same attrs. styled is recycled on both the normal path and the exception path.
        val styled = context.obtainStyledAttributes(
            attrs,
            R.styleable.ShimmerFrameLayout,
            0,
            0
        )

        try {
            if (attrs != null) {
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.ShimmerFrameLayout,
                    0,
                    0
                ).run {
                    if (hasValue(R.styleable.ShimmerFrameLayout_ui_components_shimmer_shape)) {
                        canvasShimmer?.shape = styled.getInt(
                            R.styleable.ShimmerFrameLayout_ui_components_shimmer_shape,
                            canvasShimmer?.shape ?: 0
                        )
                    }
                    if (hasValue(R.styleable.ShimmerFrameLayout_ui_components_shimmer_baseAlpha)) {
                        val baseAlpha =
                            styled.getFloat(R.styleable.ShimmerFrameLayout_ui_components_shimmer_baseAlpha, 0.3f)
                        // Alpha is clamped to 0..1, scaled to a byte and placed in the top eight
                        // bits, keeping the RGB bits of the current base color. For example, 0.3
                        // gives 76 (0x4C), which turns 0xFFCCCCCC into 0x4CCCCCCC.
                        canvasShimmer?.baseColor = ((baseAlpha.coerceAtLeast(0f).coerceAtMost(1f) * 255).toInt() shl 24) or
                            ((canvasShimmer?.baseColor ?: 0) and 0x00FFFFFF)
                    }
                    if (hasValue(R.styleable.ShimmerFrameLayout_ui_components_shimmer_autoStart)) {
                        // With the flag off, auto-start from XML is false whatever the attribute
                        // says.
                        canvasShimmer?.autoStart = styled.getBoolean(R.styleable.ShimmerFrameLayout_ui_components_shimmer_autoStart, canvasShimmer?.autoStart ?: false) && isCanvasShimmerEnabled
                    }
                    // This runs whenever attrs is non-null, even when none of the three attributes
                    // is set.
                    canvasShimmer?.updateColors()
                    canvasShimmer?.updatePositions()
                }
            }
        } catch (e: Throwable) {
            styled.recycle()
            throw e
        }
        styled.recycle()
    }

    fun startIfEnabled() {
        if (isCanvasShimmerEnabled) {
            startShimmer()
        }
    }

    /**
     * Unlike the XML autoStart attribute, this setter does not check the feature flag.
     */
    fun setAutoStart(autoStart: Boolean) {
        canvasShimmer?.autoStart = autoStart
        setShimmer(canvasShimmer)
    }

    /**
     * Background color alpha as float between 0 and 1.
     */
    var baseAlpha: Float
        get() = ((canvasShimmer?.baseColor ?: 0) ushr 24) / 255f
        set(alpha) {
            // Alpha is packed the same way as in the XML path. The getter divides the top byte by
            // 255, so setting 0.3 reads back as 76/255, about 0.298.
            canvasShimmer?.baseColor = ((alpha.coerceAtLeast(0f).coerceAtMost(1f) * 255).toInt() shl 24) or
                ((canvasShimmer?.baseColor ?: 0) and 0x00FFFFFF)
            setShimmer(canvasShimmer)
            canvasShimmer?.updateColors()
        }

    /**
     * Time between shimmer animations.
     */
    var repeatDelay: Int
        get() = canvasShimmer?.repeatDelay?.toInt() ?: 0
        set(repeatDelay) {
            // The delay is stored as a Long. The getter narrows it with toInt, so delays beyond
            // the Int range do not round-trip.
            canvasShimmer?.setRepeatDelay(repeatDelay.toLong())
            setShimmer(canvasShimmer)
        }

    /**
     * Duration of the shimmer animation.
     */
    var duration: Long
        get() = canvasShimmer?.animationDuration ?: 0
        set(duration) {
            canvasShimmer?.animationDuration = duration
            setShimmer(canvasShimmer)
        }

    /**
     * This goes through the duration property, so that property's setShimmer call runs too.
     */
    fun setDuration(duration: Int) {
        this.duration = duration.toLong()
    }

    /**
     * The shimmer's direction of animation.
     */
    var angle: Int
        get() = canvasShimmer?.direction ?: 0
        set(angle) {
            canvasShimmer?.direction = angle
            setShimmer(canvasShimmer)
        }

    /**
     * The shimmer's intensity.
     */
    var intensity: Float
        get() = canvasShimmer?.intensity ?: 0f
        set(intensity) {
            // The intensity, dropoff and shape setters recompute positions. The tilt, angle, delay
            // and repeat mode setters only reapply the shimmer.
            canvasShimmer?.intensity = intensity
            setShimmer(canvasShimmer)
            canvasShimmer?.updatePositions()
        }

    /**
     * The shimmer's dropoff.
     */
    var dropoff: Float
        get() = canvasShimmer?.dropoff ?: 0f
        set(dropoff) {
            canvasShimmer?.dropoff = dropoff
            setShimmer(canvasShimmer)
            canvasShimmer?.updatePositions()
        }

    /**
     * The shimmer's shape.
     */
    var maskShape: Int
        get() = canvasShimmer?.shape ?: 0
        set(shape) {
            canvasShimmer?.shape = shape
            setShimmer(canvasShimmer)
            canvasShimmer?.updateColors()
            canvasShimmer?.updatePositions()
        }

    /**
     * The mode of animation.
     */
    var repeatMode: Int
        get() = canvasShimmer?.repeatMode ?: 0
        set(mode) {
            canvasShimmer?.repeatMode = mode
            setShimmer(canvasShimmer)
        }

    /**
     * The shimmer's tilt.
     */
    var tilt: Float
        get() = canvasShimmer?.tilt ?: 0f
        set(tilt) {
            canvasShimmer?.tilt = tilt
            setShimmer(canvasShimmer)
        }

    /**
     * Visibility changes reach the superclass only when the flag is on. With the flag off, the
     * base class never sees them.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (isCanvasShimmerEnabled) {
            super.onVisibilityChanged(changedView, visibility)
        }
    }

    companion object {
        private const val CANVAS_SHIMMER_FLAG = "is_enable_canvas_shimmer"
    }
}
