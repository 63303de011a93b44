/*
 * Holds carousel brick settings read from snake_case JSON keys, and merges later partial payloads
 * into itself through update. Every field starts as null, meaning not set. Readers use
 * effectiveGap and the two helpers to resolve defaults rather than reading the nullable fields
 * directly.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_carousel.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesCarouselBrickData(
    var gap: String? = null,
    @SerializedName("initial_slide") var initialSlide: Int? = null,
    @SerializedName("free_scroll") var freeScroll: Boolean? = null,
    @SerializedName("indicator_position") var indicatorPosition: String? = null,
    @SerializedName("full_width_slides") var fullWidthSlides: Boolean? = null,
    @SerializedName("content_padding") var contentPadding: Int? = null,
    @SerializedName("vertical_alignment") var verticalAlignment: String? = null,
    @SerializedName("horizontal_alignment") var horizontalAlignment: String? = null,
    @SerializedName("snap_position") var snapPosition: String? = null,
    @SerializedName("accessibility_label") var accessibilityLabel: String? = null,
    @SerializedName("show_controls") var showControls: Boolean? = null
) : Serializable,
    Updatable<AndesCarouselBrickData>,
    ComposeBrickBuilder {

    companion object {
        const val TYPE = "flox:andes_x_carousel"
    }

    /**
     * A null payload changes nothing. Each field is copied only when the incoming value is
     * non-null, so omitted keys keep their current value. Strings must also be non-empty, and
     * initialSlide must be at least zero, so an update with -1 keeps the old index. Booleans and
     * contentPadding accept any non-null value, including false or negative numbers.
     */
    override fun update(newData: AndesCarouselBrickData?) {
        val newAction = newData ?: return

        newAction.gap?.takeIf { it.isNotEmpty() }?.let { gap = it }
        newAction.initialSlide?.takeIf { it >= 0 }?.let { initialSlide = it }
        newAction.freeScroll?.let { freeScroll = it }
        newAction.indicatorPosition?.takeIf { it.isNotEmpty() }?.let { indicatorPosition = it }
        newAction.fullWidthSlides?.let { fullWidthSlides = it }
        newAction.contentPadding?.let { contentPadding = it }
        newAction.verticalAlignment?.takeIf { it.isNotEmpty() }?.let { verticalAlignment = it }
        newAction.horizontalAlignment?.takeIf { it.isNotEmpty() }?.let { horizontalAlignment = it }
        newAction.snapPosition?.takeIf { it.isNotEmpty() }?.let { snapPosition = it }
        newAction.accessibilityLabel?.takeIf { it.isNotEmpty() }?.let { accessibilityLabel = it }
        newAction.showControls?.let { showControls = it }
    }

    /**
     * Falls back to "MEDIUM" only when gap is null; an empty string set at construction passes
     * through unchanged.
     */
    val effectiveGap: String
        get() = gap ?: "MEDIUM"

    /**
     * True for any non-null value other than "NONE", including an empty string.
     */
    fun hasIndicator(): Boolean = indicatorPosition != "NONE" && indicatorPosition != null

    /**
     * Snapping stays on when freeScroll is null or false; only an explicit true turns it off.
     */
    fun shouldSnap(): Boolean = freeScroll != true
}
