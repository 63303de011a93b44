/*
 * A ConstraintLayout that inflates either a small or a regular timer layout and drives it with a
 * TimerCountDown. bindModel stores the listener, starts the countdown from the model's remaining
 * time and fills the optional labels. It then applies either the disabled styling or the model's
 * colours. startCountdown also records an absolute finishDateTime. After a detach has stopped the
 * timer, onAttachedToWindow uses that time to restart from whatever time is still left. The
 * listener must be set by bindModel before any tick or finish.
 */
package com.quanerex.android.instore_ui_components.core.timer

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.instore_ui_components.core.ColorResources
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.StyleableRes
import com.quanerex.android.instore_ui_components.core.databinding.TimerBinding
import com.quanerex.android.instore_ui_components.core.databinding.TimerSmallBinding
import com.quanerex.android.instore_ui_components.core.timer.model.TimerBannerModel
import com.quanerex.android.instore_ui_components.core.utils.ColorParser
import java.util.Calendar

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), TimerView2 {

    /**
     * Assigned once in init from whichever layout binding was inflated; its views are reached with
     * safe calls throughout.
     */
    val viewHolder: TimerViews
    val viewWrapper = ViewWrapper(this)
    /**
     * bindModel must assign this before the timer ticks or finishes, or reading the lateinit
     * property throws.
     */
    lateinit var listener: TimerCallback

    var timer: CountDownTimer? = null
    /**
     * Absolute end time of the current countdown, used to work out the remaining time on reattach.
     */
    var finishDateTime: Calendar? = null

    /**
     * Set on every detach and read by TimerCountDown.onTick to cancel itself; cleared only when
     * onAttachedToWindow restarts the countdown.
     */
    var wasDetached = false

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableRes.InstoreUiComponentsCoreTimerView)
        val layoutSize = a.getString(StyleableRes.InstoreUiComponentsCoreTimerView_instore_ui_components_core_timer_size)

        // Only the attribute value "small" picks the small layout; a missing attribute or any
        // other value uses the regular one.
        viewHolder = if (layoutSize == "small") {
            val layout = LayoutInflater.from(context).inflate(InstoreLayoutIds.instore_ui_components_core_timer_small_view, this, false)
            addView(layout)
            TimerViews(small = TimerSmallBinding.bind(layout))
        } else {
            val layout = LayoutInflater.from(context).inflate(InstoreLayoutIds.instore_ui_components_core_timer_view, this, false)
            addView(layout)
            TimerViews(original = TimerBinding.bind(layout))
        }

        // The TypedArray is recycled only after the size attribute has been read.
        a.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (wasDetached) {
            val finishTime = finishDateTime
            if (finishTime != null) {
                with(Calendar.getInstance()) {
                    // Restarts only if the finish time is still ahead; otherwise no timer runs and
                    // wasDetached stays true. Example: finish at 10:00:30 and now 10:00:10
                    // restarts with 20000 ms.
                    if (finishTime.time.compareTo(time) > 0) {
                        val remainingTime = finishTime.timeInMillis - timeInMillis
                        wasDetached = false
                        startCountdown(remainingTime)
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        wasDetached = true
    }

    override fun setBackgroundColor(colorBackground: String) {
        val parsedColorBackground = ColorParser.parseColorOrFallback(ColorResources.andes_gray_010, colorBackground)

        // Replaces the container background with a rounded rectangle; nothing happens if the
        // layout has no container.
        viewHolder.container?.let { container ->
            val radius = this.resources.getDimension(DimenRes.ui_050m)

            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setColor(parsedColorBackground)
            drawable.cornerRadius = radius
            container.background = drawable
        }
    }

    override fun setDisabledTimer() {
        // The listener is notified here too when bindModel is called with disabled set to true,
        // not only when the countdown ends.
        listener.onFinish()
        val colorResource = ColorResources.black

        ColorParser.parseColorOrFallback(colorResource, "#8C000000").also { textColor ->
            setTextColor("#40000000")

            viewHolder.minutesText?.setTextColor(textColor)
            viewHolder.dotText?.setTextColor(textColor)
            viewHolder.subtitleText?.setTextColor(textColor)
        }

        setBackgroundColor("#1A000000")
    }

    override fun setHourText(text: String) {
        // The label is made visible only when text arrives, so a null model text leaves the
        // layout's own visibility unchanged.
        viewHolder.minutesText?.apply {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    override fun setMinutesText(text: String) {
        viewHolder.dotText?.apply {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    override fun setSecondsText(text: String) {
        viewHolder.subtitleText?.apply {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    override fun setTextColor(textColor: String) {
        val colorResource = ColorResources.black
        val parsedTextColor: Int = ColorParser.parseColorOrFallback(colorResource, textColor)

        viewHolder.hourText?.setTextColor(parsedTextColor)
        viewHolder.secondsText?.setTextColor(parsedTextColor)

        viewHolder.titleText?.setTextColor(parsedTextColor)
        viewHolder.minutesText?.setTextColor(parsedTextColor)
        viewHolder.dotText?.setTextColor(parsedTextColor)
        viewHolder.subtitleText?.setTextColor(parsedTextColor)

        viewHolder.disabledText?.setTextColor(parsedTextColor)
        viewHolder.iconView?.setTextColor(parsedTextColor)
    }

    fun bindModel(model: TimerBannerModel, listener: TimerCallback, disabled: Boolean) {
        this.listener = listener

        viewWrapper.view.apply {
            (this as TimerView).startCountdown(model.remainingTime)
            model.hoursText?.let { setHourText(it) }
            model.minutesText?.let { setMinutesText(it) }
            model.secondsText?.let { setSecondsText(it) }

            // When disabled, the model's colours are never applied; the disabled styling stands
            // alone.
            if (disabled) {
                setDisabledTimer()
            } else {
                model.backgroundColor?.let { setBackgroundColor(it) }
                model.textColor?.let { setTextColor(it) }
            }
        }
    }

    private fun startCountdown(remainingTime: Long) {
        // Cancelling first keeps a single countdown writing to the views.
        timer?.cancel()
        setFinishDateTime(remainingTime)
        // CountDownTimer.start returns the same timer, which is kept so it can be cancelled later.
        timer = TimerCountDown(remainingTime, this).start()
    }

    private fun setFinishDateTime(remainingTime: Long) {
        finishDateTime = with(Calendar.getInstance()) {
            // Current time plus remainingTime; for example, 90000 ms gives a Calendar 90 seconds
            // from now.
            add(Calendar.MILLISECOND, remainingTime.toInt())
            this
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun formatTimeUnit(value: Long, view: TimerView) : String {
            // Pads single digits with one leading zero: 5 gives "05", while 12 stays "12".
            return if (value < 10) "0$value" else value.toString()
        }
    }
}
