/*
 * Describes an upgrade card: a thumbnail, optional header row, array of Table rows, body text,
 * button and background color, which update overwrites in place from another instance.
 */
package com.quanerex.android.credit_card.upgrade.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.flox.engine.flox_models.n
import java.io.Serializable

@Model
data class UpgradeCardModel(
    var thumbnail: AndesThumbnailModel,
    var tableHeader: Table? = null,
    var table: Array<Table>? = null,
    var body: String? = null,
    var button: ButtonModel? = null,
    var backgroundColor: String? = null
) : n, Serializable {
    override fun update(o: Any?) = update(o as UpgradeCardModel?)

    fun update(model: UpgradeCardModel?) {
        // A null model changes nothing; otherwise null fields still overwrite current values, and
        // the table array reference is shared, not copied.
        model?.let {
            thumbnail = it.thumbnail
            tableHeader = it.tableHeader
            table = it.table
            body = it.body
            button = it.button
            backgroundColor = it.backgroundColor
        }
    }
}
