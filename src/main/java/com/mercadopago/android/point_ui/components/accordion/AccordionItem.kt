/*
 * One expandable row: a question with a chevron, above an answer area that opens and closes.
 * initViews inflates the layout into the view, looks up the child views and forwards any click on
 * the row to a single listener; the owner decides whether to call setExpanded. setExpanded keeps
 * the expanded flag, chevron angle and answer area's height and visibility consistent, either at
 * once or with a 300 ms animation.
 */
package com.mercadopago.android.point_ui.components.accordion

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.point_ui.commons.TextFormatter
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.LayoutRes

class AccordionItem : LinearLayout {

    private var onItemClickListener: (() -> Unit)? = null
    /**
     * Read by the owner to decide how to toggle; changed only through setExpanded.
     */
    var expanded: Boolean = false
        private set

    lateinit var questionText: AndesTextView
    lateinit var answerText: AndesTextView
    lateinit var chevronIcon: ImageView
    lateinit var answerContainer: View

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    fun initViews() {
        orientation = VERTICAL
        // The theme's selectableItemBackground gives the row touch feedback; the one-entry array
        // is read at index 0.
        val attrs = intArrayOf(android.R.attr.selectableItemBackground)
        val typedArray = context.obtainStyledAttributes(attrs)
        background = typedArray.getDrawable(0)
        typedArray.recycle()
        isClickable = true
        isFocusable = true
        // attachToRoot is true, so the layout's views become children and the findViewById calls
        // below can reach them.
        LayoutInflater.from(context).inflate(LayoutRes.pointui_component_accordion_item, this, true)

        questionText = findViewById(PointUiResourceIds.questionText)
        answerText = findViewById(PointUiResourceIds.answerText)
        chevronIcon = findViewById(PointUiResourceIds.chevronIcon)
        answerContainer = findViewById(PointUiResourceIds.answerContainer)

        setOnClickListener {
            onItemClickListener?.invoke()
        }
    }

    fun setQuestion(question: String) {
        questionText.setText(TextFormatter.toText(question))
        questionText.setBodyBolds(TextFormatter.toBodyBolds(question))
    }

    fun setAnswer(answer: String) {
        answerText.setText(TextFormatter.toText(answer))
        answerText.setBodyBolds(TextFormatter.toBodyBolds(answer))
    }

    fun setExpanded(expanded: Boolean, animate: Boolean = true) {
        // A repeated state returns at once, so a new row asked to stay collapsed without animation
        // keeps the visibility its layout sets.
        if (this.expanded == expanded) return
        this.expanded = expanded

        val rotation = if (expanded) 180f else 0f
        if (animate) {
            chevronIcon.animate()
                .rotation(rotation)
                .setDuration(300)
                .start()
        } else {
            chevronIcon.rotation = rotation
        }
        if (animate) {
            if (this.expanded) {
                answerContainer.visibility = View.VISIBLE
                // Width fixed to the row's, height unconstrained, so measuredHeight is the
                // answer's full height at this width and becomes the animation's end value.
                answerContainer.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                val targetHeight = answerContainer.measuredHeight
                ValueAnimator.ofInt(0, targetHeight).apply {
                    duration = 300
                    addUpdateListener { animator ->
                        val value = animator.animatedValue as Int
                        // Height is written on each frame and followed by requestLayout; after
                        // expanding it stays at the measured pixel value.
                        answerContainer.layoutParams.height = value
                        answerContainer.requestLayout()
                    }
                    start()
                }
            } else {
                // Shrinks from the current laid-out height to 0, and the container is hidden only
                // when the animation ends, so it stays visible while shrinking.
                ValueAnimator.ofInt(answerContainer.height, 0).apply {
                    duration = 300
                    addUpdateListener { animator ->
                        val value = animator.animatedValue as Int
                        answerContainer.layoutParams.height = value
                        answerContainer.requestLayout()
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: android.animation.Animator) {
                            answerContainer.visibility = View.GONE
                        }
                    })
                    start()
                }
            }
        } else {
            // Without animation only visibility changes; layoutParams.height keeps whatever an
            // earlier animation left.
            answerContainer.visibility = if (this.expanded) View.VISIBLE else View.GONE
        }
    }

    /**
     * Holds one listener; a new call replaces the previous one.
     */
    fun setOnItemClickListener(listener: () -> Unit) {
        onItemClickListener = listener
    }
}
