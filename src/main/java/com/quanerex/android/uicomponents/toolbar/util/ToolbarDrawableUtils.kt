package com.quanerex.android.uicomponents.toolbar.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.uicomponents.toolbar.R
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action

/**
 * Utility methods for the toolbar drawables
 */
object ToolbarDrawableUtils {

    /**
     * Returns a tinted resource according to
     * the Resource Drawable ID and the Color hex passed
     *
     * @param [context] you need the context instance here
     * @param [drawableId] a Drawable resource by Android Res
     * @param [colorString] the color hex for the tinting process
     *
     * @return a colored [Drawable] depending on the Hex color
     */
    fun getColoredDrawable(context: Context, drawableId: Int, colorString: String): Drawable? {
        val drawable = ResourcesCompat.getDrawable(context.resources, drawableId, context.theme)
        // getDrawable is nullable; callers then receive null instead of an untinted icon.
        drawable ?: return null

        return drawable.apply {
            // mutate() gives this drawable its own state, so the tint doesn't spread to other
            // drawables loaded from the same resource.
            mutate()
            try {
                // An unparsable color such as "red1" or "#12" leaves the drawable untinted rather
                // than throwing.
                setTint(Color.parseColor(colorString))
            } catch (e: IllegalArgumentException) {
                /** no-op **/
            }
        }
    }

    /**
     * This method's function is to provide a Drawable with some color tinted
     * depending on the kind of [Action] that you're using.
     *
     * @param [context] you need the context instance here
     * @param [color] the color Int you wanna tint the drawable resource
     * @param [enumAction] the [Action] enum object
     *
     * @return the tinted drawable according the type of the [Action]
     */
    fun getActionDrawable(context: Context, color: Int, enumAction: Action): Drawable? =
        when (enumAction) {
            Action.CLOSE ->
                getTintedDrawable(color, R.drawable.andes_ui_close_20, context)
            Action.BACK ->
                getTintedDrawable(color, R.drawable.andes_ui_arrow_left_24, context)
            Action.DRAWER ->
                getTintedDrawable(color, R.drawable.andes_ui_drawer_24, context)
            // NONE means no navigation icon, so no resource is loaded.
            Action.NONE ->
                null
        }

    /**
     * Returns the drawable tinted with the given color
     *
     * @param [color] the color Int you wanna tint the drawable resource
     * @param [idRes] the ID Android Resources of the Drawable
     * @param [context] you need the context instance here
     *
     * @return the drawable tinted depending on the color int
     */
    fun getTintedDrawable(@ColorInt color: Int, @DrawableRes idRes: Int, context: Context): Drawable? {
        val drawable = ResourcesCompat.getDrawable(context.resources, idRes, context.theme)
        drawable ?: return null

        return drawable.apply {
            // Mutated before tinting for the same reason as in getColoredDrawable.
            mutate()
            setTint(color)
        }
    }
}
