package com.quanerex.android.errorhandler.v2.ui

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.errorhandler.v2.ui.type.FailureScreenType
import com.quanerex.android.errorhandler.v2.ui.utils.ViewUtils
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenHeader

/**
 * The failure screen drawn with views: the type's header view (error code block, asset, texts),
 * then the buttons of [actions], and a close button when actions give a close listener, on the
 * type's background colour. [onButtonClick] runs once, the first time the screen is attached to a
 * window (the components pass their "screen created" tracking here).
 */
internal class FailureScreenView(
    context: Context,
    val failureScreenType: FailureScreenType,
    val failureScreenHeader: FailureScreenHeader,
    val actions: AndesFeedbackScreenActions?,
    private val onButtonClick: (() -> Unit)?,
) : ScrollView(ViewUtils.wrapWithAndesTheme(context)) {

    private var isCreatedReported = false

    init {
        isFillViewport = true
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        createContent()
    }

    /**
     * Builds the screen's views into this layout, replacing what it held.
     */
    fun createContent() {
        removeAllViews()
        val type = failureScreenType.screenType
        // A scroll view holds one child: a frame with the column and, above it, the close button.
        val frame = FrameLayout(context)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        frame.addView(column, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val headerView = type.createErrorView(context)
        headerView.setupTextComponents(failureScreenHeader.text, false)
        headerView.assetContainer.removeAllViews()
        val image = failureScreenHeader.image
        if (image == null) {
            headerView.assetContainer.visibility = View.GONE
        } else {
            headerView.assetContainer.visibility = View.VISIBLE
            headerView.assetContainer.addView(image.asset.createView(context, type, true))
        }
        column.addView(
            headerView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = type.getHeaderMarginTop(context)
                bottomMargin = type.getBottomMargin(context)
            }
        )

        actions?.buttonGroup?.let { group ->
            (group.parent as? ViewGroup)?.removeView(group)
            column.addView(
                group,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(dp(16), dp(24), dp(16), dp(24))
                }
            )
        }
        actions?.onCloseClickListener?.let { listener ->
            val close = TextView(context).apply {
                text = "\u2715"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setTextColor(type.getTextColor(context))
                setPadding(dp(16), dp(16), dp(16), dp(16))
                setOnClickListener(listener)
            }
            frame.addView(close, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
        setBackgroundColor(ContextCompat.getColor(context, type.getBackgroundColor()))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isCreatedReported) {
            isCreatedReported = true
            onButtonClick?.invoke()
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
