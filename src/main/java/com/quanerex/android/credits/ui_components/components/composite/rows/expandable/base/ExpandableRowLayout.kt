/*
 * Lays out an expandable row's view tree inside rootViewGroup, using views created elsewhere.
 * buildLayout puts a full-width FrameLayout in the root. That FrameLayout holds a vertical column
 * of a zero-height top spacer and a content column, with leadingAsset drawn over it. The content
 * column holds the top row, the detail view from expandableDetail, the description and the date.
 * The top row lays the amount-and-title column under a horizontal strip whose spacer pushes the
 * assets past the amount.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.base

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.configureVerticalLayout
import com.quanerex.android.credits.ui_components.components.utils.formatColorHex
import com.quanerex.android.credits.ui_components.components.utils.setFullWidth
import com.quanerex.android.credits.ui_components.components.views.SeparatorView

/**
 * Holds the views to arrange; any of them may be null. Android refuses to add a view that already
 * has a parent, so one instance's views can go through buildLayout only once.
 */
internal class ExpandableRowLayout(
    val rootViewGroup: LinearLayout,
    val leadingAsset: AssetBasicView?,
    val secondAsset: AssetBasicView?,
    val firstAsset: AssetBasicView?,
    val description: TextViewBasicView?,
    val title: TextViewBasicView?,
    val date: TextViewBasicView?,
    val amountPrimary: MoneyAmountBasicView?,
    val expandableDetail: ExpandableRowLayoutProvider
) {

    /**
     * Each of these is set by buildLayout and stays null until it runs.
     */
    private var topRow: FrameLayout? = null
    private var contentContainer: LinearLayout? = null
    private var amountContainer: FrameLayout? = null
    private var topSpacer: View? = null
    private var widthSpacer: View? = null

    fun buildLayout(context: Context) {
        with(rootViewGroup) {
            configureVerticalLayout()
        }
        val container = FrameLayout(context).apply {
            setFullWidth()
        }
        topRow = FrameLayout(context).apply {
            setFullWidth()
        }
        contentContainer = LinearLayout(context).apply {
            configureVerticalLayout()
        }
        // Starts full width with zero height, so it takes no room until its height is changed.
        topSpacer = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        }

        // topRow is a FrameLayout, so this column and the strip added next fill the same area, one
        // drawn over the other.
        LinearLayout(context).apply {
            configureVerticalLayout()

            amountPrimary?.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            addView(amountPrimary)
            addView(title)
        }.also {
            topRow?.addView(it)
        }

        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Spacer as wide as the primary amount, so the assets sit after it
            View(context).apply {
                widthSpacer = this
                // The width is read from amountPrimary at this moment and is 0 when amountPrimary
                // is null; nothing in this method updates it later.
                layoutParams =
                    FrameLayout.LayoutParams(amountPrimary?.width ?: 0, ViewGroup.LayoutParams.WRAP_CONTENT)
            }.also {
                addView(it)
            }

            FrameLayout(context).apply {
                setFullWidth()
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                amountContainer = this
                // firstAsset and secondAsset share a FrameLayout, so both sit at its top-start
                // corner, with secondAsset drawn over firstAsset.
                addView(firstAsset)
                addView(secondAsset)
            }.also {
                addView(it)
            }
        }.also {
            topRow?.addView(it)
        }

        // The order of the addView calls sets the top-to-bottom order: top row, detail layout,
        // description, date.
        contentContainer?.run {
            addView(topRow)
            addView(expandableDetail.getLayout())
            addView(description)
            addView(date)
        }

        LinearLayout(context).apply {
            configureVerticalLayout()
            addView(topSpacer)
            addView(contentContainer)
        }.also {
            container.addView(it)
            // Added after the column, so leadingAsset draws on top of it and keeps its own wrapped
            // size.
            container.addView(leadingAsset, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rootViewGroup.addView(container)
        }

    }

    companion object {
        @JvmStatic
        fun createSeparator(context: Context): SeparatorView =
            ContextCompat.getColor(context, ColorResources.andes_color_gray_100).let {
                SeparatorView(context).apply {
                    setBackgroundColor(it.formatColorHex(useFullOpacity = true))
                    setSize(SeparatorSize.MIN)
                }
            }
    }
}
