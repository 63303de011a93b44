/*
 * Custom ConstraintLayout that paints a card with rounded top corners, a shadow gradient strip
 * along its top edge and a solid fill below, then draws its children on top. When the dark-mode
 * flag is on and the theme reports dark mode, it skips the gradient and fills the whole clipped
 * area. Child views are inflated lazily through inflateBinding; resetLayout rebuilds them and sets
 * margins from the height given to setBottomBarMode, so that height must be set before the reset.
 * Dark-mode tracking starts when the view is attached to a window and stops when it is detached.
 */
package com.quanerex.android.regulations.ifpe.cintillo.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andes_integrations.andesx.configurator.AndesGlobalThemeProvider
import com.quanerex.android.regulations.ifpe.DimensionResources
import com.quanerex.android.regulations.ifpe.LayoutResources
import com.quanerex.android.regulations.ifpe.cintillo.infrastructure.animation.CintilloAnimation
import com.quanerex.android.regulations.ifpe.cintillo.infrastructure.featureflag.CintilloFeatureFlags
import com.quanerex.android.regulations.ifpe.databinding.CintilloBinding
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RegulationsCintilloView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private companion object ViewDefaults {
        const val DARK_MODE_FEATURE_FLAG = "regulations_cintillo_dark_mode"
        /**
         * End colour of the top gradient built in onSizeChanged.
         */
        const val SHADOW_COLOR = 0x26000000
    }

    private val animator = CintilloAnimation()

    private val cornerRadius: Float
    private val shadowHeight: Float
    private val clipPath = Path()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * Read once per view instance, so later flag changes have no effect on this view.
     */
    private val isDarkModeFeatureEnabled: Boolean = run {
        CintilloFeatureFlags()
        FeatureFlagChecker.isFeatureEnabled(DARK_MODE_FEATURE_FLAG, false)
    }
    private var darkModeJob: Job? = null
    private var darkMode = false

    /**
     * Runs after the property initializers above, so updateBackground already sees
     * isDarkModeFeatureEnabled; moving that property below this block would make it read false
     * here.
     */
    init {
        updateBackground()
        setWillNotDraw(false)

        cornerRadius = resources.getDimension(DimensionResources.regulations_cintillo_corner_radius)
        shadowHeight = resources.getDimension(DimensionResources.regulations_cintillo_shadow_height)
        // Fixed fill colour, also used for the full fill in dark mode.
        fillPaint.color = 0xFFE8EAFC.toInt()
    }

    /**
     * Zero or less means no bottom bar: no extra height, and bottom margin equals top margin.
     */
    private var bottomBarHeight = 0

    /**
     * Sets the BottomBar height used to compute the cintillo's extra height and margins.
     *
     * @param height Height of the BottomBar in pixels
     */
    fun setBottomBarMode(height: Int) {
        bottomBarHeight = height
    }

    /**
     * Extra height is the bar height capped by a dimension, e.g. bar 40px and cap 24px gives 24;
     * no bar gives 0.
     */
    private fun computeExtraHeight(isSlidingFully: Boolean): Int {
        if (bottomBarHeight <= 0) return 0
        val maxExtra = if (isSlidingFully) {
            resources.getDimensionPixelSize(DimensionResources.regulations_cintillo_extra_height_expanded)
        } else {
            resources.getDimensionPixelSize(
                DimensionResources.regulations_cintillo_extra_height_final
            )
        }
        return minOf(bottomBarHeight, maxExtra)
    }

    /**
     * Resets the layout to its default state, ensuring a clean inflation.
     */
    private fun resetLayout() {
        // Nulling the binding forces inflateBinding to inflate fresh views; otherwise it would
        // return bindings to the removed children.
        if (childCount > 0) removeAllViews()
        binding = null

        val b = inflateBinding()

        b.content.visibility = View.GONE
        b.backgroundImage.isVisible = true
        b.backgroundImage.alpha = 1f
        b.foregroundImage.isVisible = true
        b.foregroundImage.alpha = 1f

        val topMargin = resources.getDimensionPixelSize(DimensionResources.ui_1m)
        val extraHeight = computeExtraHeight(isSlidingFully = false)
        // Without a bar, extraHeight is 0, so the bottom margin is just the top margin.
        val bottomMargin = if (bottomBarHeight > 0) {
            resources.getDimensionPixelSize(DimensionResources.ui_2_5m) + extraHeight
        } else {
            topMargin + extraHeight
        }
        (b.backgroundImage.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.topMargin = topMargin
            this.bottomMargin = bottomMargin
        }.also { b.backgroundImage.layoutParams = it }

        visibility = View.VISIBLE
        translationY = 0f
    }

    private var bindingValue: CintilloBinding? = null
    private var binding: CintilloBinding?
        get() = bindingValue
        set(value) {
            bindingValue = value
        }

    private fun inflateBinding(): CintilloBinding {
        if (bindingValue == null) {
            LayoutInflater.from(context).inflate(LayoutResources.regulations_cintillo, this)
            // Binds to the children just inflated into this view.
            bindingValue = CintilloBinding.bind(this)

            // Apply a top margin to the content to account for the background shadow height.
            val params = bindingValue!!.content.layoutParams as ViewGroup.MarginLayoutParams
            // Runs only on fresh inflation, so the shadow offset is not added twice to the same
            // params.
            params.topMargin += shadowHeight.toInt()
            bindingValue!!.content.layoutParams = params
        }
        return bindingValue!!
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Save and restore keep the clip limited to this view's own drawing.
        val checkpoint = canvas.save()
        canvas.clipPath(clipPath)
        if (isDarkModeFeatureEnabled && darkMode) {
            // in dark mode we don't need to draw the gradient
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
        } else {
            canvas.drawRect(0f, 0f, width.toFloat(), shadowHeight, gradientPaint)
            canvas.drawRect(0f, shadowHeight, width.toFloat(), height.toFloat(), fillPaint)
        }
        // Called after the fills so children are drawn over the background.
        super.dispatchDraw(canvas)
        canvas.restoreToCount(checkpoint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isDarkModeFeatureEnabled.not()) {
            return
        }
        // Any failure reading the provider skips dark-mode tracking; the current value is applied
        // first so the first frame is already right.
        val darkModeFlow = runCatching { AndesGlobalThemeProvider.darkModeFlow }.getOrNull() ?: return
        darkMode = darkModeFlow.value
        updateBackground()
        // Without a lifecycle owner only the initial value is applied and nothing is collected.
        val owner = findViewTreeLifecycleOwner() ?: return
        darkModeJob = owner.lifecycleScope.launch {
            darkModeFlow.collect {
                // An emission equal to the value already applied causes no background update or
                // redraw.
                if (this@RegulationsCintilloView.darkMode != it) {
                    this@RegulationsCintilloView.darkMode = it
                    updateBackground()
                    invalidate()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Ends collection on detach; attaching again launches a new job.
        darkModeJob?.cancel()
        darkModeJob = null
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val r = cornerRadius
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        // Radii run top-left, top-right, bottom-right, bottom-left as x,y pairs, so only the top
        // corners are rounded; the rect extends r past the bottom, which keeps the bottom edge
        // outside the view.
        clipPath.addRoundRect(
            RectF(0f, 0f, w.toFloat(), h + r),
            floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f),
            Path.Direction.CW
        )
        // Vertical gradient from transparent at y=0 to SHADOW_COLOR at shadowHeight, matching the
        // strip drawn in dispatchDraw.
        gradientPaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            shadowHeight,
            Color.TRANSPARENT,
            SHADOW_COLOR,
            Shader.TileMode.CLAMP
        )
    }

    private fun updateBackground() {
        // Uses the theme background when the flag is on, falling back to white on any failure;
        // white otherwise.
        val color = if (isDarkModeFeatureEnabled) {
            runCatching {
                AndesGlobalThemeProvider.currentTheme().colors.background.toArgb()
            }.getOrDefault(Color.WHITE)
        } else {
            Color.WHITE
        }
        setBackgroundColor(color)
    }
}
