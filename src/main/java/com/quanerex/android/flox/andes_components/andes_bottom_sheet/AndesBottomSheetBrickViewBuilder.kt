/*
 * Builds a bottom sheet view from the host activity and binds it to a brick's live data, so each
 * data value the brick emits is handed to a data binder that configures the sheet. If no activity
 * is available, build logs an error and returns null. Bind casts the view and brick to their
 * bottom sheet types and observes with the activity as lifecycle owner, so updates arrive only
 * while that activity's lifecycle allows.
 */
package com.quanerex.android.flox.andes_components.andes_bottom_sheet

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.utils.logError

/**
 * This component is used for creating an andes bottom sheet view
 */

class AndesBottomSheetBrickViewBuilder : BrickViewBuilder {

    companion object BrickViewBuilderCompanion

    override fun build(flox: Flox): AndesBottomSheet? =
        flox.safeActivity
            ?.run { AndesBottomSheet(this) }
            ?: run {
                logError(flox, "When try to build AndesBottomSheetBrickViewBuilder, safeActivity is null")
                null
            }

    override fun build(flox: Flox, brick: FloxBrick<*>): AndesBottomSheet? =
        build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Both casts assume the view came from this builder and the brick carries bottom sheet
        // data; any other type throws ClassCastException.
        bindTyped(flox, view as AndesBottomSheet, @Suppress("UNCHECKED_CAST") (brick as FloxBrick<AndesBottomSheetBrickData>))
    }

    private fun bindTyped(flox: Flox, view: AndesBottomSheet, brick: FloxBrick<AndesBottomSheetBrickData>) {
        val lifecycleOwner = flox.safeActivity
        if (lifecycleOwner == null) {
            logError(flox, "When try to bind AndesBottomSheetBrickViewBuilder, safeActivity is null")
        } else {
            val binder = AndesBottomSheetDataBinder(view, flox, this, brick)
            brick.liveData?.observe(
                lifecycleOwner,
                Observer<Any?> { binder(it as AndesBottomSheetBrickData?) }
            )
        }
    }
}
