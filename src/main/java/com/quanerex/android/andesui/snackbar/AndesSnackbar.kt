/*
 * A FrameLayout that draws its own bar, with the message, an optional error code line and an
 * action button in a rounded row. On show(), it puts itself inside a Material Snackbar whose own
 * content it hides. The fields hold type, duration and action so they can be set before show(),
 * and setDuration also pushes the value to a live snackbar. show() keeps the Material Snackbar in
 * a field until its dismissal callback clears it; dismiss(), isShown and setDuration act on that
 * field. Only the constructor taking a view sets the anchor, and without one show() does nothing.
 */
package com.quanerex.android.andesui.snackbar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.callback.AndesSnackbarCallback
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

/**
 * The design system's snackbar: a message bar of a [type] colour with an optional action button,
 * shown at the bottom of [view]'s screen for [duration] through Material's Snackbar. The bar
 * itself is this view, placed inside the Material snackbar when [show] is called.
 */
class AndesSnackbar : FrameLayout {

    /**
     * Anchor for Snackbar.make; null when built from XML.
     */
    private var parentView: View? = null
    private var typeValue: AndesSnackbarType = AndesSnackbarType.NEUTRAL
    private var durationValue: AndesSnackbarDuration = AndesSnackbarDuration.NORMAL
    private var actionValue: AndesSnackbarAction? = null
    /**
     * The Material snackbar shown by this view, or null before show() and after its dismissal.
     */
    private var snackbar: Snackbar? = null
    private val row = LinearLayout(context)
    private val messageView = TextView(context)
    private val actionView = TextView(context)
    private val errorCodeView = TextView(context)

    /** Told when the snackbar shows and when it goes away. */
    var callback: AndesSnackbarCallback? = null

    /**
     * Without an anchor view, this view can be laid out but show() returns at once.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        build()
    }

    @JvmOverloads
    constructor(
        context: Context,
        view: View,
        type: AndesSnackbarType,
        text: String,
        duration: AndesSnackbarDuration,
        action: AndesSnackbarAction? = null,
    ) : super(context) {
        parentView = view
        // build() must run first so the setters below fill views already in the row. Each setter
        // then overwrites what build() applied; setType, for example, replaces the NEUTRAL
        // background.
        build()
        this.text = text
        this.type = type
        this.duration = duration
        this.action = action
    }

    private fun build() {
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        // dp rounds to nearest: at density 2.625, 16 dp is 42 px and 12 dp is 31.5 + 0.5, so 32
        // px.
        val padding = dp(16)
        row.setPadding(padding, dp(12), dp(8), dp(12))
        messageView.setTextColor(ContextCompat.getColor(context, R.color.andes_snackbar_text))
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        errorCodeView.setTextColor(ContextCompat.getColor(context, R.color.andes_snackbar_text))
        errorCodeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        errorCodeView.visibility = View.GONE
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(messageView)
            addView(errorCodeView)
        }
        // Weight 1 lets the message column take the width the action button leaves.
        row.addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        actionView.setTextColor(ContextCompat.getColor(context, R.color.andes_snackbar_text))
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        actionView.setTypeface(actionView.typeface, android.graphics.Typeface.BOLD)
        actionView.setPadding(padding, dp(8), padding, dp(8))
        actionView.visibility = View.GONE
        row.addView(actionView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        applyType()
    }

    var text: String
        get() = messageView.text.toString()
        @JvmName("setTextValue")
        set(value) = setText(value)

    fun setText(text: String) {
        messageView.text = text
        // The content description follows the message so accessibility services read the current
        // text.
        contentDescription = text
    }

    var type: AndesSnackbarType
        get() = typeValue
        @JvmName("setTypeValue")
        set(value) = setType(value)

    fun setType(type: AndesSnackbarType) {
        typeValue = type
        applyType()
    }

    var duration: AndesSnackbarDuration
        get() = durationValue
        @JvmName("setDurationValue")
        set(value) = setDuration(value)

    fun setDuration(duration: AndesSnackbarDuration) {
        durationValue = duration
        // Takes effect on a snackbar already shown; before show() the value is only stored, and
        // show() passes it to Snackbar.make.
        snackbar?.duration = duration.milliseconds
    }

    var action: AndesSnackbarAction?
        get() = actionValue
        @JvmName("setActionValue")
        set(value) = setAction(value)

    /** Shows [action]'s button; a click runs its listener and then dismisses the snackbar. */
    fun setAction(action: AndesSnackbarAction?) {
        actionValue = action
        if (action == null) {
            actionView.visibility = View.GONE
            // The listener is cleared as well as the view hidden, so the previous action's
            // listener is dropped.
            actionView.setOnClickListener(null)
        } else {
            actionView.text = action.text
            actionView.visibility = View.VISIBLE
            actionView.setOnClickListener {
                action.onActionClickListener.onClick(it)
                // Dismisses after the caller's listener, so that listener runs while the bar is
                // still shown.
                dismiss()
            }
        }
    }

    /** The same callback, under the name some callers give it. */
    var onActionListener: AndesSnackbarCallback?
        get() = callback
        set(value) {
            callback = value
        }

    /** Shows an error code under the message; the snackbar then stays until dismissed. */
    fun setErrorCode(errorCode: String) {
        // The label string and the code are joined with one space.
        errorCodeView.text = context.getString(R.string.andes_feedbackscreen_error_code_label) + " " + errorCode
        errorCodeView.visibility = View.VISIBLE
        // Goes through setDuration, so a snackbar already shown also switches to INFINITE.
        setDuration(AndesSnackbarDuration.INFINITE)
    }

    /** Moves accessibility focus to the action button, or to the message when there is none. */
    fun focusSnackbarActions() {
        // Chooses by visibility, which setAction sets, so a snackbar with no action focuses its
        // message.
        val target = if (actionView.visibility == View.VISIBLE) actionView else messageView
        target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    fun show() {
        // Without an anchor, nothing is shown and no callback fires.
        val anchor = parentView ?: return
        (parent as? android.view.ViewGroup)?.removeView(this)
        // The Material text is empty because its own views are hidden below and this view shows
        // the message.
        val bar = Snackbar.make(anchor, "", durationValue.milliseconds)
        val layout = bar.view as? android.view.ViewGroup
        if (layout != null) {
            layout.setPadding(0, 0, 0, 0)
            layout.background = null
            // Hides Material's own message and action views; this view is then added at index 0
            // and stays visible.
            for (i in 0 until layout.childCount) layout.getChildAt(i).visibility = View.GONE
            layout.addView(this, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        bar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onShown(transientBottomBar: Snackbar?) {
                callback?.onSnackbarShown()
            }

            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // The identity check stops the dismissal of an older bar from clearing the field
                // after a newer show() has replaced it.
                if (snackbar === transientBottomBar) snackbar = null
                callback?.onSnackbarDismissed()
            }
        })
        snackbar = bar
        bar.show()
    }

    fun dismiss() {
        snackbar?.dismiss()
    }

    /** show(), under its short name. */
    fun n() = show()

    /** dismiss(), under its short name. */
    fun l() = dismiss()

    /**
     * While a Material snackbar is held, its own shown state answers; otherwise the View rule
     * applies.
     */
    override fun isShown(): Boolean = snackbar?.isShown ?: super.isShown()

    private fun applyType() {
        // A new drawable is made on each call, so only this row's background changes colour.
        row.background = GradientDrawable().apply {
            cornerRadius = dp(6).toFloat()
            setColor(ContextCompat.getColor(context, typeValue.backgroundColorRes))
        }
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
