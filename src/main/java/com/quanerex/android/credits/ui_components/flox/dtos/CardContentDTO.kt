/*
 * Holds a card's content as a mutable, serializable set of optional parts: a thumbnail, table
 * header and rows, body text with font and line limit, up to three buttons, background, padding,
 * spacing, accessibility data and an asset. Every property defaults to null, so an instance with
 * only some parts set is valid. Through Updatable, an existing instance is refreshed in place by
 * update instead of being replaced.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.CardContentAccessibilityModel
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class CardContentDTO(
    var thumbnail: AndesThumbnailModel? = null,
    var tableHeader: TableDTO? = null,
    var table: List<TableDTO>? = null,
    var body: String? = null,
    var button: ButtonDTO? = null,
    var backgroundColor: String? = null,
    var withPadding: Boolean? = null,
    var tableSpacing: Int? = null,
    var secondButton: ButtonDTO? = null,
    var rightHandSideButton: ButtonDTO? = null,
    var accessibilityData: CardContentAccessibilityModel? = null,
    var asset: AssetDTO? = null,
    var bodyFontProperties: FontModel? = null,
    var numberOfLines: Int? = null
) : Serializable, Updatable<CardContentDTO> {
    /**
     * A null argument leaves the instance unchanged. Otherwise all fourteen properties are
     * overwritten, nulls included, so a part missing from the incoming value is cleared rather
     * than kept. Lists and objects are assigned by reference, so this instance shares them with
     * the source.
     */
    override fun update(contentDto: CardContentDTO?) {
        contentDto?.let {
            this.thumbnail = it.thumbnail
            this.tableHeader = it.tableHeader
            this.table = it.table
            this.body = it.body
            this.button = it.button
            this.backgroundColor = it.backgroundColor
            this.withPadding = it.withPadding
            this.tableSpacing = it.tableSpacing
            this.secondButton = it.secondButton
            this.rightHandSideButton = it.rightHandSideButton
            this.accessibilityData = it.accessibilityData
            this.asset = it.asset
            this.bodyFontProperties = it.bodyFontProperties
            this.numberOfLines = it.numberOfLines
        }
    }
}
