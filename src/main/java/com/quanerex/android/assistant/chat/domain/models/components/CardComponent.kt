/*
 * Describes a chat card with message identifiers, nested components, gesture action lists, status,
 * retry data and metadata. writeToParcel writes every field in a fixed order and puts a 0/1
 * presence flag before each nullable object, so any reader must follow the same order and flags.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.assistant.chat.domain.models.Metadata
import com.quanerex.android.assistant.chat.domain.models.TrackInfo
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardComponent(
    val messageId: String? = null,
    val timelineTimestamp: String? = null,
    val inReplyTo: String? = null,
    val components: List<Component>? = null,
    val swipeActions: List<String>? = null,
    val longPressActions: List<String>? = null,
    override val type: String? = null,
    override val subtype: String? = null,
    override val trackInfo: TrackInfo? = null,
    var cardStatus: CardStatus? = null,
    var retryAction: RetryData? = null,
    val metadata: Metadata? = null,
    val waitingMessage: Boolean = false
) : Component() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.messageId)
        dest.writeString(this.timelineTimestamp)
        dest.writeString(this.inReplyTo)
        // For example, a null list writes just 0, while a list of two components writes 1, then 2,
        // then the two parcelables.
        if (this.components == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The list is written as its size followed by each element
            dest.writeInt(this.components!!.size)
            components?.forEach { dest.writeParcelable(it, flags) }
        }
        // Parcel.writeStringList handles null itself, so these lists need no presence flag.
        dest.writeStringList(this.swipeActions)
        dest.writeStringList(this.longPressActions)
        dest.writeString(this.type)
        dest.writeString(this.subtype)
        if (this.trackInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.trackInfo!!.writeToParcel(dest, flags)
        }
        // cardStatus and retryAction are mutable, so the parcel holds whatever values they have at
        // the time of writing; the status is stored by its name string.
        if (this.cardStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.cardStatus!!.name)
        }
        if (this.retryAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.retryAction!!.writeToParcel(dest, flags)
        }
        if (this.metadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.metadata!!.writeToParcel(dest, flags)
        }
        // Written last, as the int 1 or 0, after the metadata block.
        dest.writeInt((if (this.waitingMessage) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardComponent> = CardComponentCreator()
    }
}
