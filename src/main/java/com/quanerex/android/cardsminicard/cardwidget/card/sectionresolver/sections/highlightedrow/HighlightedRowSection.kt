/*
 * Binds a highlighted row inside a minicard's section container to a HighlightedRowModel. Call
 * bindViews first to look up the row, title, image and chevron views. Then call populate to
 * register the row with the MinicardActionable listener and set click handling, accessibility,
 * background, title text, height, chevron, image and title position. Any exception during populate
 * is caught and logged, so a bad model leaves the row partly styled rather than crashing the card.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.highlightedrow

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.core.domain.MultiActionClickListener
import com.quanerex.android.cardsminicard.cardwidget.R
import com.quanerex.android.cardsminicard.cardwidget.card.MinicardActionable
import com.quanerex.android.cardsminicard.cardwidget.models.HighlightedRowImgProp
import com.quanerex.android.cardsminicard.cardwidget.models.HighlightedRowModel
import com.quanerex.android.cardsminicard.cardwidget.models.TextUtils
import com.quanerex.android.cardsminicard.cardwidget.utils.BackgroundImageHelper
import com.quanerex.android.cardsminicard.cardwidget.utils.MiniCardLogger
import com.quanerex.android.cardsminicard.cardwidget.utils.scaleTextSizes
import com.quanerex.android.cardsminicard.cardwidget.utils.setAccessibilityDelegate
import com.quanerex.android.cardsminicard.cardwidget.utils.toPx
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout

/**
 * Keeps nullable references to the row's child views, found inside sectionsViewContainer; populate
 * and alignTitleToEnd read these fields, so they must be assigned by bindViews first.
 */
class HighlightedRowSection(
    val sectionsViewContainer: LinearLayout,
    val sectionListener: MinicardActionable,
) {

    var rowLayout: ActionableConstraintLayout? = null

    var titleView: TextView? = null
    var imageView: ImageView? = null
    var chevronView: ImageView? = null

    companion object {
        /**
         * Used as the top, end and bottom margin when the model gives no value for that side.
         */
        const val defaultZero = 0

        @JvmStatic
        fun applyLayoutParams(view: View, data: HighlightedRowImgProp) {
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            data.height?.let { layoutParams.height = toPx(it.toInt()) }
            data.width?.let { layoutParams.width = toPx(it.toInt()) }
            data.margins?.let {
                // The start margin falls back to toPx(12), not zero, so margins given only as top
                // = 4 give start toPx(12), top toPx(4), end 0 and bottom 0.
                val left = it.left?.let { left -> toPx(left.toInt()) } ?: toPx(12)
                val top = it.top?.let { top -> toPx(top.toInt()) } ?: defaultZero
                val right = it.right?.let { right -> toPx(right.toInt()) } ?: defaultZero
                val bottom = it.bottom?.let { bottom -> toPx(bottom.toInt()) } ?: defaultZero

                layoutParams.setMarginStart(left)
                layoutParams.setMarginEnd(right)
                layoutParams.topMargin = top
                layoutParams.bottomMargin = bottom
            }
        }
    }

    /**
     * Every lookup searches sectionsViewContainer by id; an id that is not found leaves its field
     * null, and populate then skips that view through its safe calls.
     */
    fun bindViews() {
        rowLayout = sectionsViewContainer.findViewById(R.id.cardHighlightedRow)
        titleView = sectionsViewContainer.findViewById(R.id.miniCardHighlightedTitle)
        imageView = sectionsViewContainer.findViewById(R.id.miniCardHighlightedImage)
        chevronView = sectionsViewContainer.findViewById(R.id.miniCardHighlightedChevron)
    }

    /**
     * Applies the model step by step in a fixed order, and all steps share one try block. A
     * failure in any step, such as a malformed color string, stops the steps after it but keeps
     * everything already applied.
     */
    fun populate(highlightedRowData: HighlightedRowModel) {
        try {
            rowLayout?.apply {
                // The row is registered with the listener under the model's componentId and
                // eventData before the click listener is attached. The accessibility delegate is
                // set twice: first with a fixed "button" role, then with the model's own
                // accessibility text and role description.
                sectionListener.setActionableData(highlightedRowData.componentId, highlightedRowData.eventData, this)
                setAccessibilityDelegate(
                    3,
                    this,
                    null,
                    "button",
                )
                setOnClickListener(
                    MultiActionClickListener(
                        20,
                        highlightedRowData,
                        this@HighlightedRowSection,
                        this
                    )
                )

                setAccessibilityDelegate(
                    2,
                    this,
                    highlightedRowData.accessibilityText,
                    highlightedRowData.roleDescription,
                )

                // Color.parseColor throws on a string it cannot parse, which ends populate through
                // the catch below.
                highlightedRowData.backgroundColor?.let {
                    setBackgroundColor(Color.parseColor(it))
                }
            }

            titleView?.apply {
                // Font scaling runs only when rowLayout was found, because it reads the font scale
                // from the row's resources.
                TextUtils.applyTextModel(this, highlightedRowData.title, 0)
                rowLayout?.let {
                    scaleTextSizes(
                        arrayListOf(this),
                        it.resources.configuration.fontScale,
                    )
                }
            }

            // The height is a dp value converted with toPx; without it the row keeps the height
            // from its layout.
            highlightedRowData.height?.let {
                rowLayout?.layoutParams?.height = toPx(it.toInt())
            }
            // A false chevron flag leaves the chevron's visibility untouched. Only the exact name
            // "home_banking_cards_chevron_light_blue" swaps in the dark chevron drawable; any
            // other name keeps the current image.
            if (highlightedRowData.chevron) {
                chevronView?.visibility = View.VISIBLE
                if (highlightedRowData.chevronImage == "home_banking_cards_chevron_light_blue") {
                    chevronView?.setImageResource(R.drawable.cardwidget_chevron_dark)
                }
            }

            // With an image, the image view is shown, sized through applyLayoutParams, and the
            // title gets a toPx(12) start margin so it sits clear of the image.
            highlightedRowData.image?.also {
                imageView?.apply {
                    val context = sectionsViewContainer.context
                    BackgroundImageHelper.setBackgroundImage(this, context, it)
                    visibility = View.VISIBLE
                    highlightedRowData.imageProperties?.also { data ->
                        applyLayoutParams(this, data)
                    }
                    (titleView?.layoutParams as ConstraintLayout.LayoutParams).setMarginStart(
                        toPx(12)
                    )
                }
            }

            // "right" is compared ignoring case, so "Right" also moves the title to the end; any
            // other value keeps the layout's default position.
            highlightedRowData.titlePosition?.apply {
                if (equals("right", true)) {
                    alignTitleToEnd()
                }
            }
        } catch (exception: Exception) {
            // A new MiniCardLogger is made for each failure, and the message includes the whole
            // model only when error logging is enabled.
            val errorTrackingManager = MiniCardLogger()
            if (errorTrackingManager.isErrorLoggingEnabled()) {
                errorTrackingManager.logError("Minicard - Error populating view Highlighted Row: ${exception.message}, Model: $highlightedRowData")
            }
        }
    }

    /**
     * Looks up the row again by id and changes its constraints through the set returned by u.e.
     * One anchor of the title is cleared and three others are reconnected, one of them to the
     * chevron, and the set is applied back to the row.
     */
    fun alignTitleToEnd() {
        val parentLayout = sectionsViewContainer.findViewById<View>(R.id.cardHighlightedRow) as ConstraintLayout
        val set = u.e(parentLayout)
        set.clear(R.id.miniCardHighlightedTitle, 6)
        set.connect(R.id.miniCardHighlightedTitle, 4, 0, 4, 0)
        set.connect(R.id.miniCardHighlightedTitle, 3, 0, 3, 0)
        set.connect(R.id.miniCardHighlightedTitle, 7, R.id.miniCardHighlightedChevron, 6, 0)
        set.applyTo(parentLayout)
        // Margins and gravity are reset after the constraints so the title hugs the end with
        // toPx(12) of spacing and no start margin left over from an image.
        val params = titleView?.layoutParams as ConstraintLayout.LayoutParams
        params.setMarginStart(0)
        params.setMarginEnd(toPx(12))
        titleView?.gravity = Gravity.END
        titleView?.foregroundGravity = Gravity.END
    }
}
