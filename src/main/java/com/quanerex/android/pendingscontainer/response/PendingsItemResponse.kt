/*
 * Holds one pending item as deserialized into a @Model class: text, colours, link, nested response
 * parts and tracking values, each kept in a private field and read only through its get method.
 * Each nested part is returned as its pendings-view model type, so every *Response type used here
 * must be a subtype of that model type. Equality and hash code are written by hand and cover the
 * same subset of fields.
 */
package com.quanerex.android.pendingscontainer.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.pendings.pendingsview.model.PendingBadge
import com.quanerex.android.pendings.pendingsview.model.PendingButton
import com.quanerex.android.pendings.pendingsview.model.PendingImage
import com.quanerex.android.pendings.pendingsview.model.PendingMarker
import com.quanerex.android.pendings.pendingsview.model.PendingOverflowMenu
import com.quanerex.android.pendings.pendingsview.model.PendingText

/**
 * Because this is a data class, copy, toString and componentN are still generated over all
 * eighteen constructor fields, including the ones that equals and hashCode leave out.
 */
@Model
data class PendingsItemResponse(
    private var id: String?,
    private var accessibilityText: String?,
    private var title: PendingTextResponse?,
    private var subtitle: PendingTextResponse?,
    private var link: String?,
    private var backgroundColor: String?,
    private var backgroundColorPressed: String?,
    private var marker: MarkerResponse?,
    private var badge: BadgeResponse?,
    private var button: ButtonResponse?,
    private var image: ImageResponse?,
    private var overflowMenu: OverflowMenuResponse?,
    private var bu: String?,
    private var buLine: String?,
    private var flow: String?,
    private var subflow: String?,
    private var referenceId: String?,
    private var eventData: Map<String, @JvmSuppressWildcards Any?>?
) {

    fun getId(): String? = id

    fun getAccessibilityText(): String? = accessibilityText

    fun getTitle(): PendingText? = title

    fun getSubtitle(): PendingText? = subtitle

    fun getLink(): String? = link

    fun getBackgroundColor(): String? = backgroundColor

    fun getBackgroundColorPressed(): String? = backgroundColorPressed

    fun getMarker(): PendingMarker? = marker

    fun getBadge(): PendingBadge? = badge

    fun getButton(): PendingButton? = button

    fun getImage(): PendingImage? = image

    fun getOverflowMenu(): PendingOverflowMenu? = overflowMenu

    fun getBusinessUnit(): String? = bu

    fun getBusinessLine(): String? = buLine

    fun getFlow(): String? = flow

    fun getSubflow(): String? = subflow

    fun getReferenceId(): String? = referenceId

    fun getEventData(): Map<String, Any?>? = eventData

    // bu, buLine, flow, subflow and referenceId are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same runtime class can match. A null other gives null here, which differs
        // from javaClass, so the result is false.
        if (javaClass != other?.javaClass) return false
        // The cast serves to smart-cast other so its private fields can be read, and it cannot
        // fail once the class check has passed.
        other as PendingsItemResponse
        if (id != other.id) return false
        if (accessibilityText != other.accessibilityText) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (link != other.link) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundColorPressed != other.backgroundColorPressed) return false
        if (marker != other.marker) return false
        if (badge != other.badge) return false
        if (button != other.button) return false
        if (image != other.image) return false
        if (overflowMenu != other.overflowMenu) return false
        // Map equality compares entries by content, so two separately built maps with equal keys
        // and values still match.
        if (eventData != other.eventData) return false
        return true
    }

    /**
     * Mirrors equals field for field, so equal items hash alike, and a field added to one method
     * must be added to the other. A null field adds 0. An item with every compared field null
     * hashes to 0, and one with only id set hashes to id.hashCode() times 31 to the twelfth power,
     * in Int arithmetic that may wrap.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundColorPressed?.hashCode() ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (overflowMenu?.hashCode() ?: 0)
        result = 31 * result + (eventData?.hashCode() ?: 0)
        return result
    }
}
