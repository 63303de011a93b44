/*
 * Turns one ShortcutModel into a ShortcutInfoCompat. The labels, a fixed category and the rank are
 * copied over, and an optional bitmap is drawn onto a themed square background to make an adaptive
 * icon. The intent sends the launch through TrackingShortcutActivity with the shortcut's id and
 * deeplink as extras. Colors and the icon dimension come from the ShortcutConfig's context, not
 * from the builder's own context.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutModel
import com.quanerex.android.mp_gadgets.gadgets.Dimens
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.proxycollector.TrackingShortcutActivity
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils.ShortcutConfig

/**
 * Clase responsable de construir instancias de ShortcutInfoCompat.
 * Usa la configuración del helper de íconos adaptativos para dibujar el ícono.
 */
class ShortcutInfoBuilder(
    private val context: Context,
    private val adaptiveIconHelper: ShortcutConfig
) {

    fun createShortcutInfo(shortcutModel: ShortcutModel): ShortcutInfoCompat {
        // The model id becomes the shortcut id and is also put in the intent extras below, so both
        // refer to the same shortcut.
        val shortcutBuilder = ShortcutInfoCompat.Builder(context, shortcutModel.id)
            .setShortLabel(shortcutModel.shortTitle)
            .setLongLabel(shortcutModel.title)

        // Every shortcut built here carries the single category "dynamic_shortcut".
        val category = setOf("dynamic_shortcut")
        shortcutBuilder.setCategories(category)

        shortcutBuilder.setRank(shortcutModel.rank)

        // Ícono adaptativo: fondo de color con el ícono centrado a la mitad del tamaño
        val iconCompat = shortcutModel.icon?.let { iconBitmap ->
            val helperContext = adaptiveIconHelper.context
            val iconSize = helperContext.resources
                .getDimensionPixelSize(Dimens.mp_gadgets_gadgets_shortcut_icon_width)
            // The background is white under the yellow-blue light theme and the accent color
            // otherwise.
            val backgroundColor = if (adaptiveIconHelper.isYellowBlueLightTheme) {
                ContextCompat.getColor(helperContext, AndesR.color.andes_color_white)
            } else {
                ContextCompat.getColor(helperContext, AndesR.color.andes_accent_color)
            }
            val backgroundBitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
            Canvas(backgroundBitmap).drawColor(backgroundColor)
            // Worked example: an iconSize of 96 px gives a 48 px glyph drawn at offset (96 - 48) /
            // 2 = 24 on both axes. Integer division rounds odd sizes down, so 97 also gives 48 and
            // an offset of 24. Launchers mask the outer area of adaptive bitmaps, so a centered
            // half-size glyph stays in the visible region.
            val halfSize = iconSize / 2
            val scaledIcon = Bitmap.createScaledBitmap(iconBitmap, halfSize, halfSize, true)
            val composedBitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(composedBitmap)
            // The background is drawn first so that the scaled icon lands on top of it.
            canvas.drawBitmap(backgroundBitmap, 0.0f, 0.0f, null)
            canvas.drawBitmap(
                scaledIcon,
                ((backgroundBitmap.width - scaledIcon.width) / 2).toFloat(),
                ((backgroundBitmap.height - scaledIcon.height) / 2).toFloat(),
                Paint(Paint.ANTI_ALIAS_FLAG)
            )
            val finalBitmap = Bitmap.createScaledBitmap(composedBitmap, iconSize, iconSize, true)
            IconCompat.createWithAdaptiveBitmap(finalBitmap)
        }
        // A model with no icon produces a shortcut with no icon set.
        iconCompat?.let { shortcutBuilder.setIcon(it) }

        // Intent construction
        val bundle = Bundle()
        bundle.putString("shortcut_id", shortcutModel.id)
        bundle.putString("shortcut_link", shortcutModel.deeplink)

        // Launching the shortcut opens TrackingShortcutActivity, which gets the id and deeplink
        // from these extras instead of the deeplink being opened directly.
        val intent = Intent(context, TrackingShortcutActivity::class.java)
        intent.putExtras(bundle)
        // A shortcut intent must have an action, and building a ShortcutInfo from an intent
        // without one fails, so ACTION_VIEW is set.
        intent.setAction(Intent.ACTION_VIEW)

        shortcutBuilder.setIntent(intent)

        return shortcutBuilder.build()
    }
}
