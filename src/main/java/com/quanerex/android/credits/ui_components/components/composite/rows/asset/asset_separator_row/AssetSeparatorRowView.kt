/*
 * Draws a horizontal line with an asset over it, inside a ConstraintLayout that is added to the
 * root view group. Only the asset comes from the children map; the one-dp line is built here from
 * the model's separatorColor. The colour is read once, when addChildViews runs, so a later model
 * change does not recolour an existing line.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_separator_row

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.utils.dpToPx
import com.quanerex.android.credits.ui_components.components.utils.resolveColor

class AssetSeparatorRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var model: AssetSeparatorRowModel
) : AbstractRowView<AssetSeparatorRowModel>(context, attrs, defStyleAttr, model) {

    private val asset: AssetBasicView
        get() = children[AssetSeparatorRowContent.ASSET] as AssetBasicView

    final override fun addChildViews() {
        super.addChildViews()

        val contentView = rootViewGroup

        // The layout matches the parent's width but wraps its height, so the row is as tall as its
        // tallest child. The line, constrained top and bottom, sits at the vertical middle.
        val relativeLayout = ConstraintLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // The line thickness is one density-independent pixel converted to whole pixels for this
        // context. It is used both for the drawable size and for the layout height.
        val heightSeparator = 1f.dpToPx(contentView.context)

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(resolveColor(contentView.context, model.separatorColor))
            // This only sets the drawable's intrinsic size; the view's MATCH_PARENT width decides
            // how wide the line is drawn.
            setSize(contentView.width, heightSeparator)
        }

        // Full-width line centered vertically; the asset is centered horizontally on top of it
        val separator = View(contentView.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightSeparator)
            background = drawable

            // These constraint params are the ones in effect when the view is added to the
            // ConstraintLayout.
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightSeparator).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        relativeLayout.addView(separator)

        // Constraining start and end to the parent centres the asset horizontally. With no
        // vertical constraint, ConstraintLayout places it at the top.
        asset.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        relativeLayout.addView(asset)

        setBackgroundColor(Color.TRANSPARENT)
        contentView.addView(relativeLayout)
        setBackgroundColor(Color.TRANSPARENT)
    }

    companion object
}
