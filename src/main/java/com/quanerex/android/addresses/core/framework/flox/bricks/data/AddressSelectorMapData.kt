/*
 * Holds the configuration of a map brick used to pick an address: header, map position and zoom,
 * legend and tooltip texts, pin icon, error text, footer settings and the event lists fired on
 * load and on map movement. Constraints and name come from the BrickConstraints parent. The update
 * method merges a newer instance into this one in place, field by field.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data

import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.api.ConstraintsDTO
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.BrickConstraints
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstrainedData
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Every field is a nullable var defaulting to null, so a partial payload can be merged in place by
 * update, where null means "leave as is" rather than "clear".
 */
@Model
data class AddressSelectorMapData(
    var header: HeaderData? = null,
    var coordinates: CoordinatesData? = null,
    var zoom: String? = null,
    var legend: String? = null,
    var legendTextAppearance: String? = null,
    var tooltipTitle: String? = null,
    var tooltipText: String? = null,
    var pinIcon: IconBrickData? = null,
    var error: String? = null,
    var onStartMovement: List<FloxEvent<*>>? = null,
    var onFinishMovement: List<FloxEvent<*>>? = null,
    var onMapMoved: List<FloxEvent<*>>? = null,
    var footerPadding: Spacing? = null,
    var isMyLocationButtonVisible: Boolean? = null,
    var isFooterScrollingEnabled: Boolean? = null,
    var isFooterClosed: Boolean? = null,
    var isHapticOnRequiredErrorEnabled: Boolean? = null,
    var onLoaded: List<FloxEvent<*>>? = null,
    override var constraints: ConstraintsDTO? = null,
    override var name: String? = null
) : BrickConstraints<AddressSelectorMapData>(), ConstrainedData, Serializable {

    /**
     * HeaderData is immutable and defaults to an empty brick list. Because update skips the
     * header, it changes only through direct assignment.
     */
    @Model
    class HeaderData(
        val backgroundColor: String? = null,
        val padding: Spacing? = null,
        val bricks: List<FloxBrick<*>> = emptyList()
    ) : Serializable

    // Takes every non-null value from data; the header is left as it is.
    override fun update(data: AddressSelectorMapData?) {
        super.update(data)
        coordinates = data?.coordinates ?: coordinates
        // If zoom is "15" and data.zoom is null, zoom stays "15". If data itself is null, every
        // line falls back to the current value, so nothing changes here.
        zoom = data?.zoom ?: zoom
        legend = data?.legend ?: legend
        legendTextAppearance = data?.legendTextAppearance ?: legendTextAppearance
        tooltipTitle = data?.tooltipTitle ?: tooltipTitle
        tooltipText = data?.tooltipText ?: tooltipText
        pinIcon = data?.pinIcon ?: pinIcon
        error = data?.error ?: error
        // Lists are replaced whole, not appended. A non-null empty list in data clears the
        // existing events.
        onStartMovement = data?.onStartMovement ?: onStartMovement
        onFinishMovement = data?.onFinishMovement ?: onFinishMovement
        onMapMoved = data?.onMapMoved ?: onMapMoved
        footerPadding = data?.footerPadding ?: footerPadding
        // Only null falls back, so a false in data overrides a current true.
        isMyLocationButtonVisible = data?.isMyLocationButtonVisible ?: isMyLocationButtonVisible
        isFooterClosed = data?.isFooterClosed ?: isFooterClosed
        isFooterScrollingEnabled = data?.isFooterScrollingEnabled ?: isFooterScrollingEnabled
        isHapticOnRequiredErrorEnabled = data?.isHapticOnRequiredErrorEnabled ?: isHapticOnRequiredErrorEnabled
        onLoaded = data?.onLoaded ?: onLoaded
        // These run after super.update, so data's non-null constraints and name win over whatever
        // the parent set.
        constraints = data?.constraints ?: constraints
        name = data?.name ?: name
    }
}
