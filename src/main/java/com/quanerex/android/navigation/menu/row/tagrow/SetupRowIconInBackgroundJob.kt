/*
 * Sets a tag row's selected state and icon, working out selection on the calling dispatcher and
 * then making every view change on the main thread. A selected row gets a tinted icon and a white
 * background. When no drawable resolves, the icon comes from RowActionUtils.getDrawerIcon instead.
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

suspend fun setupRowIconInBackgroundJob(
    tagRowData: TagRowData,
    setup: TagRowBuilder,
    flox: Flox,
    view: View,
    rowIconView: ImageView
) {
    val iconFromJson = tagRowData.icon.name
    // This runs before the switch to Dispatchers.Main, so the selection check uses whatever
    // dispatcher launched this job.
    val isRowSelected = isRowSelectedInContext(setup, flox)
    val drawableIdentifier = RowActionUtils.getDrawableIdentifier(iconFromJson)
    withContext(Dispatchers.Main) {
        // View updates run on the main thread
        val drawable = drawableIdentifier?.let { ResourcesCompat.getDrawable(view.resources, it, null) }

        view.isSelected = isRowSelected

        if (isRowSelected) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // uses of the same resource.
            drawable?.mutate()
                ?.setTint(view.context.getColor(R.color.navigation_menu_drawer_rows_selected_text))
            view.setBackgroundColor(
                view.context.getColor(R.color.ui_meli_white)
            )
        }
        if (drawable != null) {
            rowIconView.setImageDrawable(drawable)
        } else {
            RowActionUtils.getDrawerIcon(iconFromJson, rowIconView)
        }
    }
}
