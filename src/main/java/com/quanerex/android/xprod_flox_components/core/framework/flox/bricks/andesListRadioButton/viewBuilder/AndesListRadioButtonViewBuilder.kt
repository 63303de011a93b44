/*
 * Builds and binds a radio-button list view for the brick type named by the data class's UI type.
 * build creates a medium-size radio-button AndesList that fills the parent's width. bind,
 * onDataChanged, updateView and setData pass the list to the shared thumbnail helper, and bind
 * then checks the brick's data before wiring clicks. If child bricks are missing, or the click
 * events don't match them one to one, bind logs a custom error and hides the list instead of
 * attaching a delegate.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesListRadioButton.viewBuilder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.AndesThumbnailMultipleBrickHelper
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.BrickViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesListRadioButton.config.ItemClickDelegate
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesListRadioButton.config.RadioButtonConfig
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesListRadioButton.data.AndesListRadioButtonData
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.FloxBrickType

@FloxBrickType(uiType = AndesListRadioButtonData.UI_TYPE)
class AndesListRadioButtonViewBuilder : BrickViewBuilder {

    companion object {
        private val itemSize = AndesListViewItemSize.MEDIUM
        private val listType = AndesListType.RADIO_BUTTON
    }

    /**
     * These casts are unchecked: the view must be an AndesList and the data must be
     * AndesListRadioButtonData or null, or a ClassCastException is thrown.
     */
    override fun onDataChanged(flox: Flox, view: View, data: Any?) = AndesThumbnailMultipleBrickHelper.onDataChanged(
        this,
        flox,
        view as AndesList,
        data as AndesListRadioButtonData?
    )

    override fun updateView(flox: Flox, view: View, oldData: Any?, newData: Any?) {
        AndesThumbnailMultipleBrickHelper.updateView(
            this,
            flox,
            view as AndesList,
            oldData as AndesListRadioButtonData?
        )
    }

    override fun build(flox: Flox): View {
        val safeActivity = flox.safeActivity as Context
        return AndesList(safeActivity, itemSize, listType).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * The brick is not used here, so the view is the same one build(flox) creates.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val andesList = view as AndesList
        AndesThumbnailMultipleBrickHelper.bind(this, flox, andesList, brick)
        // Every child brick needs its own click event; otherwise the list is hidden.
        val bricks = brick.bricks
        // Both checks produce either a config or null, and a null config hides the list at the end
        // of bind.
        val config = if (bricks.isNullOrEmpty()) {
            AppMonitoring.errorTracking.addCustomError(
                TrackableException("Not can show AndesListRadioButton: Bricks is null or empty")
            )
            null
        } else {
            val data = brick.data as AndesListRadioButtonData?
            val itemsOnClick = data?.itemsOnClick
            // Example: three child bricks need exactly three click events. Two events, four events
            // or none all fall to the error branch.
            if (data != null && !itemsOnClick.isNullOrEmpty() && itemsOnClick.size == bricks.size) {
                // The divider is shown unless the data explicitly sets it to false.
                RadioButtonConfig(data.dividerItemEnabled ?: true, ItemClickDelegate(brick, flox))
            } else {
                AppMonitoring.errorTracking.addCustomError(
                    TrackableException("Not can show AndesListRadioButton: ItemsOnClick size is different than Bricks size")
                )
                null
            }
        }
        config?.let {
            andesList.dividerItemEnabled = it.dividerItemEnabled
            andesList.setDelegate(it.itemClickDelegate)
        } ?: run { andesList.visibility = View.GONE }
    }

    override fun setData(flox: Flox, view: View, data: Any?) {
        AndesThumbnailMultipleBrickHelper.setData(
            flox,
            view as AndesList,
            data as AndesListRadioButtonData?
        )
    }
}
