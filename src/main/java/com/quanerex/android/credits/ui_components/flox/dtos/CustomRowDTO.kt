/*
 * Holds the server-driven content and styling of one row (assets, texts, status, badge, chevron,
 * tap event, padding and animation flags) as a mutable, serializable model. The Updatable entry
 * point casts an incoming object and hands it to the typed update, which overwrites this instance
 * in place. Every property is nullable and defaults to null. Because it is a plain class rather
 * than a data class, two rows compare equal only when they are the same instance.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ChevronDataModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@StabilityInferred(parameters = 0)
@Model
class CustomRowDTO(
    var asset: AssetDTO? = null,
    var assetCollection: Array<AssetDTO?>? = null,
    var title: TextDTO? = null,
    var value: TextDTO? = null,
    var valueDescription: TextDTO? = null,
    var textLinkEvent: LinkEventDTO? = null,
    var status: TextDTO? = null,
    var subtitle: TextDTO? = null,
    var subvalue: TextDTO? = null,
    var chevron: ChevronDataModel? = null,
    var event: FloxEvent<*>? = null,
    var backgroundColor: String? = null,
    var withPadding: Boolean? = null,
    var badge: AndesBadgeDTO? = null,
    var separatorSize: String? = null,
    var statusImage: AssetDTO? = null,
    var withRowAnimation: Boolean? = null
) : Serializable, Updatable {

    /**
     * Copies all seventeen properties from the source, nulls included, so a field missing in the
     * source clears it here rather than keeping the old value. The array and the nested objects
     * are assigned by reference, so both rows then share them.
     */
    fun update(customRowDTO: CustomRowDTO?) {
        // A null source returns at once and leaves every property as it was.
        customRowDTO ?: return

        asset = customRowDTO.asset
        assetCollection = customRowDTO.assetCollection
        title = customRowDTO.title
        value = customRowDTO.value
        valueDescription = customRowDTO.valueDescription
        status = customRowDTO.status
        subtitle = customRowDTO.subtitle
        subvalue = customRowDTO.subvalue
        textLinkEvent = customRowDTO.textLinkEvent
        chevron = customRowDTO.chevron
        event = customRowDTO.event
        backgroundColor = customRowDTO.backgroundColor
        withPadding = customRowDTO.withPadding
        statusImage = customRowDTO.statusImage
        badge = customRowDTO.badge
        separatorSize = customRowDTO.separatorSize
        withRowAnimation = customRowDTO.withRowAnimation
    }

    /**
     * A null source passes through the cast and reaches the no-op branch. A non-null object of any
     * other type throws ClassCastException.
     */
    override fun update(source: Any?) {
        update(source as CustomRowDTO?)
    }
}
