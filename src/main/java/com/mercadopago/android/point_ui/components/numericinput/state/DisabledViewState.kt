/*
 * Styles a disabled numeric input: a dashed border, no icon, the same gray for placeholder, title
 * and subtitle, and the regular font.
 */
package com.mercadopago.android.point_ui.components.numericinput.state

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.mercadopago.android.point_ui.components.FontResources
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.color.AndesColor

object DisabledViewState : NumericInputViewState() {
    /**
     * A single dashed drawable rather than a state list, so the border looks the same whatever
     * focus or enabled state the view reports.
     */
    override fun createBorderDrawable(context: Context): Drawable =
        createDashedStrokeDrawable(
            context.resources.getDimension(R.dimen.andes_textfield_simple_stroke).toInt(),
            context.resources.getDimension(R.dimen.andes_textfield_dash),
            context
        )

    override fun createIconDrawable(context: Context): Drawable? = null

    override fun getPlaceholderColor(): AndesColor = andesColorOf(R.color.andes_gray_250)

    override fun getTitleColor(): AndesColor = andesColorOf(R.color.andes_gray_250)

    override fun getSubtitleColor(): AndesColor = andesColorOf(R.color.andes_gray_250)

    /**
     * Falls back to the platform default typeface when the font resource cannot be loaded.
     */
    override fun getTypeface(context: Context): Typeface =
        ResourcesCompat.getFont(context, FontResources.andes_font_regular) ?: Typeface.DEFAULT
}
