/*
 * Wraps an AndesButton with a label and a ProgressBar, so one control can show progress while a
 * task runs. setup stores the idle and loading texts and must run before reset, which reads the
 * late-initialized originalText. startLoading animates the bar and disables the control, and
 * animateProgress runs the bar on to its maximum and hands the callback to
 * ProgressAnimatorListener. reset hides the bar, cancels the animator and restores the idle text;
 * the loading flag is the state these calls and setEnabled share.
 */
package com.quanerex.android.remedy.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.core.utils.StringUtils
import com.quanerex.android.remedy.utils.FontUtils
import com.quanerex.android.ui.font.Font

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val button: AndesButton
    private val label: TextView
    private val progressBar: ProgressBar
    /**
     * True from the first startLoading until reset. While it is set, setEnabled leaves the inner
     * button's enabled state alone.
     */
    private var loading: Boolean = false
    private lateinit var originalText: String
    private var loadingText: String = ""
    private lateinit var animator: ObjectAnimator

    companion object {}

    init {
        LayoutInflater.from(context).inflate(R.layout.remedy_progress_button, this, true)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        button = findViewById(R.id.remedy_progress_button_button)
        label = findViewById(R.id.remedy_progress_button_text)
        progressBar = findViewById(R.id.remedy_progress_button_progress)

        label.typeface = FontUtils.getFontFromEnum(context, Font.SEMI_BOLD)
    }

    fun reset() {
        if (loading) {
            progressBar.visibility = View.GONE
            animator.cancel()
            loading = false
            isEnabled = true
        }
        label.text = ""
        button.text = originalText
    }

    /**
     * Animates from the bar's current progress to its max over 500 ms, so after startLoading it
     * covers the remaining distance quickly. It also replaces the animator that reset would
     * cancel.
     */
    fun animateProgress(callback: () -> Unit) {
        animator = ObjectAnimator.ofInt(
            progressBar,
            "progress",
            progressBar.progress,
            progressBar.max
        )
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 500.toLong()
        animator.addListener(ProgressAnimatorListener(this, callback))
        animator.start()
    }

    fun startLoading(loadingTime: Long) {
        // A zero loading time is treated as one
        val tempLoadingTime = if (loadingTime == 0L) 1L else loadingTime

        // The bar gets 6000 units per unit of loadingTime, and that value serves as both max and
        // duration in milliseconds. For example, loadingTime 2 gives movement 12000, a 12-second
        // decelerating fill.
        val movement = ((tempLoadingTime * 300000) / 50).toInt()
        progressBar.visibility = View.VISIBLE
        animator = ObjectAnimator.ofInt(progressBar, "progress", 0, movement)
        animator.interpolator = DecelerateInterpolator()
        animator.duration = movement.toLong()

        progressBar.max = movement

        if (!loading) {
            // Starting loading
            animator.start()

            loading = true
            isEnabled = false
        }

        if (!StringUtils.isNullOrEmpty(loadingText)) {
            // Change contents if loading text available
            label.text = loadingText
            button.text = ""
        }
    }

    /**
     * startLoading sets loading before disabling, and reset clears it before enabling. So a
     * disable during loading only stops clicks on the inner button, while the enable in reset
     * reaches the else branch and restores the button and the white label.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (loading) {
            button.isClickable = false
        } else {
            button.isEnabled = enabled

            if (enabled) {
                label.setTextColor(ContextCompat.getColor(context, R.color.andes_white))
            } else {
                label.setTextColor(ContextCompat.getColor(context, R.color.andes_gray_250))
            }
        }
        label.isEnabled = enabled
    }

    fun setHierarchy(hierarchy: AndesButtonHierarchy) {
        button.setHierarchy(hierarchy)
    }

    /**
     * Listeners are set on the inner button, so they fire only for taps on it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }

    fun setup(originalText: String?, loadingText: String?) {
        this.originalText = originalText.orEmpty()
        this.loadingText = loadingText.orEmpty()

        button.text = this.originalText
    }
}
