/*
 * Does the same row-selection and icon work as setupRowIconInBackgroundJob, but only the selection
 * check leaves the caller's thread and runs on Dispatchers.IO. Every view change after that
 * happens on the calling dispatcher, so callers must already be on the main thread.
 */
package com.quanerex.android.navigation.menu.row.tagrow

import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.navigation.menu.R
import com.quanerex.android.navigation.menu.RowActionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setupRowIconInForegroundJob(
    tagRowData: TagRowData,
    view: View,
    rowIconView: ImageView,
    setup: TagRowBuilder,
    flox: Flox
) {
    val iconFromJson = tagRowData.icon.name
    val isRowSelected = withContext(Dispatchers.IO) { isRowSelectedInContext(setup, flox) }

    val drawableIdentifier: Int? = RowActionUtils.getDrawableIdentifier(iconFromJson)
    val drawable = drawableIdentifier?.let { ResourcesCompat.getDrawable(view.resources, it, null) }

    view.isSelected = isRowSelected

    if (isRowSelected) {
        drawable?.mutate()
            ?.setTint(view.context.getColor(R.color.navigation_menu_drawer_rows_selected_text))
        view.setBackgroundColor(
            view.context.getColor(R.color.ui_meli_white)
        )
    }
    // A null drawable, from an unknown icon name or a failed lookup, falls back to
    // RowActionUtils.getDrawerIcon, and this code applies no selected tint on that path.
    if (drawable != null) {
        rowIconView.setImageDrawable(drawable)
    } else {
        RowActionUtils.getDrawerIcon(iconFromJson, rowIconView)
    }
}
