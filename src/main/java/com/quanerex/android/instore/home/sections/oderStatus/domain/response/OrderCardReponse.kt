/*
 * Serializable model of one order card: status label, description, store name and image, up to two
 * accessory buttons, tracking, an optional id and a right image. Equality and hashing are written
 * by hand so that tracking is left out of both, while toString still prints it.
 */
package com.quanerex.android.instore.home.sections.oderStatus.domain.response

import com.quanerex.android.commons.serialization.annotations.Model
import java.util.Objects

@Model
class OrderCardReponse(
    val statusLabel: StatusLabelResponse,
    val statusDescription: String,
    val storeName: String,
    val deeplink: String?,
    val storeImage: String? = null,
    val firstAccessoryButton: AccessoryImageResponse? = null,
    val secondAccessoryButton: AccessoryImageResponse? = null,
    val tracking: TrackingContent,
    val id: String? = null,
    val rightImageAccessory: String? = null
) {

    /**
     * An exact class match is required, so a subclass instance never equals this one. Two cards
     * that differ only in tracking, for example in event data, compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other?.javaClass != OrderCardReponse::class.java -> false
            else -> {
                val response = other as OrderCardReponse
                statusLabel == response.statusLabel &&
                        statusDescription == response.statusDescription &&
                        storeName == response.storeName &&
                        deeplink == response.deeplink &&
                        storeImage == response.storeImage &&
                        firstAccessoryButton == response.firstAccessoryButton &&
                        secondAccessoryButton == response.secondAccessoryButton &&
                        id == response.id &&
                        rightImageAccessory == response.rightImageAccessory
            }
        }
    }

    /**
     * Hashes the same nine fields that equals compares and leaves out tracking, so cards that are
     * equal by equals always share a hash code.
     */
    override fun hashCode(): Int = Objects.hash(
        statusLabel,
        statusDescription,
        storeName,
        deeplink,
        storeImage,
        firstAccessoryButton,
        secondAccessoryButton,
        id,
        rightImageAccessory
    )

    /**
     * Unlike equals and hashCode, this text includes tracking.
     */
    override fun toString(): String {
        return "OrderCardReponse(statusLabel=$statusLabel, statusDescription=$statusDescription, " +
                "storeName=$storeName, deeplink=$deeplink, storeImage=$storeImage, " +
                "firstAccessoryButton=$firstAccessoryButton, secondAccessoryButton=$secondAccessoryButton, " +
                "tracking=$tracking, id=$id, rightImageAccessory=$rightImageAccessory)"
    }
}
