/*
 * Lays out a row of three child views, looked up by AssetDualRowContent key: the left asset, then
 * the navigation text, then the right asset. initLayout sizes each child, adds it to rootViewGroup
 * in that order and attaches click listeners to both assets. A click reaches the delegate only
 * while that side's thumbnail is ENABLED. The public setters change thumbnail states and the text
 * after layout.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_row

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.get
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.thumbnail.ThumbnailBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import kotlin.jvm.JvmOverloads

/**
 * Displays a text view between two assets, one on each side of the view.
 */
class AssetDualRowView @JvmOverloads constructor(
    context: Context,
    boundleSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var model: AssetDualRowModel,
) : AbstractRowView(context, boundleSet, defStyleAttr, model) {
    /**
     * Each access looks the child up in children and casts it, so a missing entry or a different
     * view type fails here.
     */
    private val leftAsset: AssetBasicView
        get() = children[AssetDualRowContent.LEFT_ASSET] as AssetBasicView

    private val rightAsset: AssetBasicView
        get() = children[AssetDualRowContent.RIGHT_ASSET] as AssetBasicView

    private val textNavigation: TextViewBasicView
        get() = children[AssetDualRowContent.NAVIGATION_TITLE] as TextViewBasicView

    /**
     * Null when there is no delegate or it is not an AssetDualRowDelegate; asset clicks then do
     * nothing.
     */
    private val localDelegate get() = delegate as? AssetDualRowDelegate

    override fun initLayout() {
        super.initLayout()
        textNavigation.matchParentWidth()
        rootViewGroup.apply {
            leftAsset.apply {
                layoutParams = LinearLayout.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT,
                    0f,
                )
                // The order of addView calls sets the order on screen: left asset, text, right
                // asset.
                rootViewGroup.addView(leftAsset)
                // The handler checks the thumbnail state when the click happens, not when the
                // layout is built.
                setOnClickListener {
                    onLeftAssetClick(this@AssetDualRowView)
                }
            }
            textNavigation.apply {
                // A width of 0 with weight 1 gives the text all the width the two wrap-content
                // assets leave over.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    1f,
                )
                rootViewGroup.addView(this)
            }
            rightAsset.apply {
                layoutParams = LinearLayout.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT,
                    0f,
                )
                rootViewGroup.addView(this)
                setOnClickListener {
                    onRightAssetClick(this@AssetDualRowView)
                }
            }
        }
    }

    /**
     * Setting a state other than ENABLED makes later left-asset clicks skip the delegate.
     */
    fun setLeftThumbnailState(state: AndesThumbnailState) {
        leftAsset.setThumbnailState(state)
    }

    fun setRightThumbnailState(state: AndesThumbnailState) {
        rightAsset.setThumbnailState(state)
    }

    fun setNavigationText(newText: String) {
        textNavigation.setText(newText, ANDES_COLOR_PRIMARY)
    }

    companion object {
        private const val ANDES_COLOR_PRIMARY = "andes-color-text-primary"

        // Only notifies the delegate while the arrow thumbnail is enabled
        private fun onLeftAssetClick(rowView: AssetDualRowView) {
            // Assumes the asset's first child is a ThumbnailBasicView whose first child is an
            // AndesThumbnail; any other structure makes the cast throw.
            val andesThumbnail = (rowView.leftAsset[0] as ThumbnailBasicView)[0] as AndesThumbnail
            if (andesThumbnail.state == AndesThumbnailState.ENABLED) {
                rowView.localDelegate?.resetBarChart()
            }
        }
        /**
         * Works like onLeftAssetClick on the right asset, but calls refreshAfterSelection.
         */
        private fun onRightAssetClick(rowView: AssetDualRowView) {
            val andesThumbnail = (rowView.rightAsset[0] as ThumbnailBasicView)[0] as AndesThumbnail
            if (andesThumbnail.state == AndesThumbnailState.ENABLED) {
                rowView.localDelegate?.refreshAfterSelection()
            }
        }
    }
}
