/*
 * Loads a chevron-left icon on the IO dispatcher, then sets it on the given button with a fixed
 * color tint.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.graphics.Color
import android.widget.ImageView
import com.quanerex.android.andesui.icons.IconProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CloseButtonHolder.applyAlternativeCloseIcon(button: ImageView) {
    val context = binding.root.context

    val drawable = withContext(Dispatchers.IO) {
        IconProvider(context).loadIcon("andes_ui_chevron_left_32")
    }

    // After withContext returns, execution is back on the caller's dispatcher, which must be
    // allowed to modify views.
    button.setImageDrawable(drawable)
    button.setColorFilter(Color.parseColor("#434CE4"))
}
