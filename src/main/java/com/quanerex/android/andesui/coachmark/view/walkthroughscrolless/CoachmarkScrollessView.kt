package com.quanerex.android.andesui.coachmark.view.walkthroughscrolless

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.coachmark.CoachmarkStepListener
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle

/**
 * A walkthrough laid over an activity: the screen is dimmed except for the current step's target,
 * and a card by the target shows the step's title, description and next button. The last step's
 * button, or the close button, closes it and calls the walkthrough's listener.
 */
class CoachmarkScrollessView private constructor(
    context: Context,
    private val coachmark: AndesScrollessWalkthroughCoachmark,
    private val stepListener: CoachmarkStepListener?,
) : FrameLayout(context) {

    private val dim = Paint().apply { color = ContextCompat.getColor(context, R.color.andes_bottom_sheet_dimmer) }
    private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val card = LinearLayout(context)
    private var index = 0
    private var hole: RectF? = null

    /** The card that shows the step's texts. */
    val cardView: View
        get() = card

    init {
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        isClickable = true
        card.orientation = LinearLayout.VERTICAL
        val pad = dp(16)
        card.setPadding(pad, pad, pad, pad)
        card.background = GradientDrawable().apply {
            cornerRadius = dp(6).toFloat()
            setColor(ContextCompat.getColor(context, R.color.andes_bg_color_white))
        }
        addView(card, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { setMargins(pad, pad, pad, pad) })
    }

    /** Builds the walkthrough of [coachmark] over [activity]; [build] shows it. */
    class Builder @JvmOverloads constructor(
        private val activity: Activity,
        private val coachmark: AndesScrollessWalkthroughCoachmark,
        private val stepListener: CoachmarkStepListener? = null,
    ) {
        /** Shows the walkthrough from its first step. */
        fun build(): CoachmarkScrollessView {
            val view = CoachmarkScrollessView(activity, coachmark, stepListener)
            (activity.window.decorView as ViewGroup).addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            view.showStep(0)
            return view
        }

        /** build(), under its short name. */
        fun a(): CoachmarkScrollessView = build()
    }

    /** Closes the walkthrough and calls its listener. */
    fun dismiss() {
        stepListener?.onStepHidden(index)
        (parent as? ViewGroup)?.removeView(this)
        coachmark.listener?.invoke()
    }

    private fun showStep(position: Int) {
        val steps = coachmark.steps
        if (position !in steps.indices) {
            dismiss()
            return
        }
        if (position != index) stepListener?.onStepHidden(index)
        index = position
        val step = steps[position]
        card.removeAllViews()
        val header = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        header.addView(TextView(context).apply {
            text = step.title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTextColor(ContextCompat.getColor(context, R.color.andes_text_color_primary))
        }, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(TextView(context).apply {
            text = "\u2715"
            setPadding(dp(8), 0, 0, 0)
            setOnClickListener { dismiss() }
        })
        card.addView(header)
        card.addView(TextView(context).apply {
            text = step.description
            setTextColor(ContextCompat.getColor(context, R.color.andes_text_color_secondary))
        })
        if (step.isFooterEnabled) {
            card.addView(TextView(context).apply { text = "${position + 1}/${steps.size}" })
        }
        val next = AndesButton(context, AndesButtonSize.SMALL, AndesButtonHierarchy.LOUD, null, step.nextText.ifEmpty { "OK" })
        next.setOnClickListener { showStep(index + 1) }
        card.addView(next, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END
            topMargin = dp(8)
        })
        post { placeFor(step.view, step.style, step.cornerRadius) }
        stepListener?.onStepShown(position)
    }

    private fun placeFor(target: View?, style: AndesWalkthroughCoachmarkStyle, radius: Float) {
        val params = card.layoutParams as LayoutParams
        if (target == null || !target.isShown) {
            hole = null
            params.gravity = Gravity.CENTER
        } else {
            val here = IntArray(2).also { getLocationOnScreen(it) }
            val there = IntArray(2).also { target.getLocationOnScreen(it) }
            val left = (there[0] - here[0]).toFloat()
            val top = (there[1] - here[1]).toFloat()
            hole = RectF(left, top, left + target.width, top + target.height)
            holeStyle = style
            holeRadius = radius
            params.gravity = if (top + target.height / 2 > height / 2) Gravity.TOP else Gravity.BOTTOM
        }
        card.layoutParams = params
        invalidate()
    }

    private var holeStyle = AndesWalkthroughCoachmarkStyle.RECTANGLE
    private var holeRadius = 0f

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
        hole?.let {
            if (holeStyle == AndesWalkthroughCoachmarkStyle.CIRCLE) {
                canvas.drawCircle(it.centerX(), it.centerY(), maxOf(it.width(), it.height()) / 2, clear)
            } else {
                canvas.drawRoundRect(it, holeRadius, holeRadius, clear)
            }
        }
        super.onDraw(canvas)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
