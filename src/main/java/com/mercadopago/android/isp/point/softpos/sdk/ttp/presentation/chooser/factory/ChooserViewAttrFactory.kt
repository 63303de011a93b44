/*
 * Reads the softposChooserView styled attributes from a view's XML into a ChooserViewAttr and
 * fills in defaults for anything unset.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.factory

import android.content.Context
import android.util.AttributeSet
import com.mercadopago.android.isp.point.softpos.StyleableResourceIds

internal object ChooserViewAttrFactory {

    /**
     * Defaults when unset are 2 columns, resizing on, grid spacing 25, text appearance 0, image
     * bottom margin 0f and not express; dimensions come back in pixels.
     */
    fun fromAttributes(context: Context, attrs: AttributeSet?): ChooserViewAttr {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableResourceIds.softposChooserView)
        val gridSize = typedArray.getInteger(StyleableResourceIds.softposChooserView_columns, 2)
        val isResizable = typedArray.getBoolean(StyleableResourceIds.softposChooserView_resize, true)
        val gridSpacing = typedArray.getInt(StyleableResourceIds.softposChooserView_gridSpacing, 25)
        val textAppearance = typedArray.getResourceId(StyleableResourceIds.softposChooserView_chooserTextAppearance, 0)
        val imgBottomMargin = typedArray.getDimension(StyleableResourceIds.softposChooserView_chooserImgBottomMargin, 0f)
        // An unset chooserHeight becomes 0, not null, so this factory always supplies a value,
        // while height keeps its null default.
        val chooserHeight = typedArray.getDimension(StyleableResourceIds.softposChooserView_chooserHeight, 0f).toInt()

        val isExpress = typedArray.getBoolean(StyleableResourceIds.softposChooserView_isExpress, false)
        val config = ChooserViewAttr(
            gridSize,
            isResizable,
            gridSpacing,
            textAppearance,
            imgBottomMargin,
            isExpress = isExpress,
            chooserHeight = chooserHeight
        )
        // Recycled only after every value has been read; the typed array must not be read after
        // this.
        typedArray.recycle()
        return config
    }
}
