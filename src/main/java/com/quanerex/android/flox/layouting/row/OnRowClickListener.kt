package com.quanerex.android.flox.layouting.row

import android.view.View
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Sends the row's onClick event, read from the brick's current data at click time. A row without
 * onClick does nothing.
 */
internal class OnRowClickListener(
    private val flox: Flox,
    private val brick: FloxBrick<*>
) : View.OnClickListener {

    override fun onClick(view: View) {
        (brick.data as? RowBrickData)?.onClick?.let { flox.performEvent(it) }
    }
}
