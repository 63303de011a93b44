/*
 * Maps item models to thumbnail items and applies them, with shape, type and overflow, to a
 * multi-thumbnail widget. The two buildWith overloads run the same mapping: one targets an
 * AndesThumbnailMultiple directly and the other the thumbnailMultiple inside a
 * ThumbnailMultipleView. Each item gets an accent color, a hierarchy and an asset chosen by its
 * type. The icon and fallback branches pass lambdas that call a loader with the target view and
 * the item.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape
import com.quanerex.android.andesui.thumbnailmultiple.AndesThumbnailMultiple
import com.quanerex.android.andesui.thumbnailmultiple.d
import com.quanerex.android.andesui.thumbnailmultiple.type.AndesThumbnailMultipleType
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailMultipleItemModel
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailMultipleItemType
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.views.ThumbnailMultipleView

internal class AndesThumbnailMultipleBuilder {

    /**
     * Read only by buildWith; an empty list still reaches setItems as an empty item list.
     */
    var items: List<AndesThumbnailMultipleItemModel> = emptyList()

    var shape: AndesThumbnailShape = AndesThumbnailShape.b

    var type: AndesThumbnailMultipleType = AndesThumbnailMultipleType.b(
        com.quanerex.android.andesui.thumbnailmultiple.size.n.c.b
    )

    /**
     * Passed unchanged to setOverflow after the items are set.
     */
    var overflow: Int = 0

    fun buildWith(view: AndesThumbnailMultiple) {
        // Shared by every item
        val drawable = ColorDrawable(Color.WHITE)
        // Fallback when an item's accentColor is null or empty, or when
        // AndesColorMapper.fromString returns null for it.
        val defaultColor = AndesColor(R.attr.andesColorFillAccent, R.color.andes_color_blue_500)

        val andesThumbnailMultipleItems = items.map {
            // Example: accentColor "" skips the mapper and takes defaultColor, while a non-empty
            // value takes the mapper's result unless that result is null.
            val color = if (it.accentColor.isNullOrEmpty()) {
                defaultColor
            } else {
                AndesColorMapper.fromString(it.accentColor) ?: defaultColor
            }
            // Items with no hierarchy are rendered as LOUD.
            val hierarchy = it.hierarchy ?: AndesThumbnailHierarchy.LOUD

            // Any type other than ICON and TEXT falls to the last branch, which loads through
            // loadAssetImage.
            when (it.type) {
                AndesThumbnailMultipleItemType.ICON -> d(
                    color,
                    AndesThumbnailAssetType.b(drawable) {
                        loadAssetIcon(view, it)
                    },
                    hierarchy
                )

                // toString() turns a null text into the string "null" instead of throwing.
                AndesThumbnailMultipleItemType.TEXT -> d(
                    color,
                    AndesThumbnailAssetType.e(it.text.toString()),
                    hierarchy
                )

                else -> d(
                    color,
                    AndesThumbnailAssetType.d(drawable) {
                        loadAssetImage(view, it)
                    },
                    hierarchy
                )
            }
        }

        view.setItems(andesThumbnailMultipleItems)
        view.setShape(shape)
        view.setType(type)
        view.setOverflow(overflow)
    }

    /**
     * Same mapping as the overload above; keep both in step when changing item rules, since only
     * the target of the final setters differs.
     */
    fun buildWith(view: ThumbnailMultipleView) {
        // Shared by every item
        val drawable = ColorDrawable(Color.WHITE)
        val defaultColor = AndesColor(R.attr.andesColorFillAccent, R.color.andes_color_blue_500)

        val andesThumbnailMultipleItems = items.map {
            val color = if (it.accentColor.isNullOrEmpty()) {
                defaultColor
            } else {
                AndesColorMapper.fromString(it.accentColor) ?: defaultColor
            }
            val hierarchy = it.hierarchy ?: AndesThumbnailHierarchy.LOUD

            when (it.type) {
                AndesThumbnailMultipleItemType.ICON -> d(
                    color,
                    AndesThumbnailAssetType.b(drawable) {
                        loadAssetIcon(view, it)
                    },
                    hierarchy
                )

                AndesThumbnailMultipleItemType.TEXT -> d(
                    color,
                    AndesThumbnailAssetType.e(it.text.toString()),
                    hierarchy
                )

                else -> d(
                    color,
                    AndesThumbnailAssetType.d(drawable) {
                        loadAssetImage(view, it)
                    },
                    hierarchy
                )
            }
        }

        // Setters go to the wrapped thumbnailMultiple, in the same order as in the other overload.
        view.thumbnailMultiple.setItems(andesThumbnailMultipleItems)
        view.thumbnailMultiple.setShape(shape)
        view.thumbnailMultiple.setType(type)
        view.thumbnailMultiple.setOverflow(overflow)
    }

    companion object
}
