/*
 * Turns one tag model into calls on ItemTagView: icon, text and background are bound from their
 * own fields, then setViews picks one of four layouts from the mode and the icon, text and
 * background fields. The presenter keeps no state beyond its view, so each drawItemTag call
 * depends only on its arguments.
 */
package com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui.items

import com.quanerex.android.instore_ui_components.core.carousel.itemTag.model.ItemTagInterface

class ItemTagPresenter(private val view: ItemTagView) {
    fun drawItemTag(model: ItemTagInterface, index: Int, size: Int, isSinglePillSegmented: Boolean) {
        bindData(model)
        bindText(model)
        bindBackgroundColor(model)
        // setViews runs last so the sizes, fonts and font sizes it sets replace anything the
        // earlier steps set on the same views.
        setViews(model, index, size, isSinglePillSegmented)
    }

    private fun bindData(model: ItemTagInterface) {
        val imageUrl = model.icon
        val iconColor = model.iconColor
        when {
            imageUrl != null -> {
                view.paintIcon()
                // The color filter is applied before the image load starts; a null iconColor makes
                // no filter call at all.
                if (iconColor != null) {
                    view.paintIconWithColor(iconColor)
                }
                view.paintIconWithImageUrl(imageUrl)
            }
            else -> {
                view.hideIcon()
            }
        }
    }

    private fun bindText(model: ItemTagInterface) {
        val text = model.text
        val textColor = model.textColor
        val textStyle = model.textStyle
        when {
            text != null -> {
                view.paintText()
                view.paintTextWithText(text)
                if (textColor != null) {
                    view.paintTextWithColor(textColor)
                }
                if (textStyle != null) {
                    view.paintTextWithStyle(textStyle)
                }
                // The shown text also becomes the accessibility label, so both change together.
                view.paintTextWithContentDescription(text)
            }
            else -> {
                view.hideText()
            }
        }
    }

    private fun bindBackgroundColor(model: ItemTagInterface) {
        val backgroundColor = model.backgroundColor
        when {
            backgroundColor != null -> {
                view.paintBackgroundColor(backgroundColor)
            }
            else -> {
                view.paintTransparentBackground()
            }
        }
    }

    private fun setViews(model: ItemTagInterface, index: Int, size: Int, isSinglePillSegmented: Boolean) {
        val icon = model.icon
        val text = model.text
        val backgroundColor = model.backgroundColor
        // The first matching branch wins: segmented mode ignores the fields; otherwise icon plus
        // text gives a pill, a null background gives extra, and anything else, such as text only
        // with background "#FF0000", gives the icon layout.
        when {
            isSinglePillSegmented -> {
                view.setViewPillInSinglePillSegmented(index, size)
            }
            icon != null && text != null -> {
                view.setViewPill(index)
            }
            backgroundColor == null -> {
                view.setViewExtra(index)
            }
            else -> {
                view.setViewIcon(index, size)
            }
        }
    }
}
