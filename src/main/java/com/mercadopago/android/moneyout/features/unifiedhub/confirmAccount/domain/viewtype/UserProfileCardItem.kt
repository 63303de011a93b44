/*
 * Holds a user profile card's picture value, picture type, name initials, title, subtitle and
 * description as a delegate-adapter entry. getItem packages all six values into a
 * UserProfileCardData. findDelegate compares the fields with a replacement entry in a fixed
 * priority order and returns a change delegate for the first group that differs, or
 * DefaultDelegate.Instance when none differ. equals and hashCode both cover all six fields, so
 * they stay consistent with each other.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.viewtype

import com.google.android.gms.internal.mlkit_vision_common.J4
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.moneyout.commons.delegateAdapter.AdapterDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DefaultDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource
import java.util.UUID

/**
 * pictureNameInitials is the only non-nullable constructor value, and the other five accept null.
 */
internal class UserProfileCardItem(
    internal val pictureValue: String?,
    internal val pictureType: ImageType?,
    internal val pictureNameInitials: String,
    internal val title: String?,
    internal val subtitle: String?,
    internal val description: String?
): DelegationSource {

    override fun getItem(): Any {
        return UserProfileCardData(pictureValue, pictureType, pictureNameInitials, title, subtitle, description)
    }

    override fun findDelegate(newItem: Any): AdapterDelegate = when (newItem) {
        is UserProfileCardItem -> when {
            // The three picture values count as one group, and a difference in any of them returns
            // PictureChanged carrying all three new values. The order is picture, then title,
            // subtitle and description. For example, if title and description both differ, only
            // TitleChanged is returned.
            pictureValue != newItem.pictureValue || pictureType != newItem.pictureType || pictureNameInitials != newItem.pictureNameInitials -> UserProfileChange.PictureChanged(newItem.pictureValue, newItem.pictureType, newItem.pictureNameInitials)
            title != newItem.title -> UserProfileChange.TitleChanged(newItem.title)
            subtitle != newItem.subtitle -> UserProfileChange.SubtitleChanged(newItem.subtitle)
            description != newItem.description -> UserProfileChange.DescriptionChanged(newItem.description)
            else -> DefaultDelegate.Instance
        }

        else -> J4.b(newItem)
    }

    /**
     * Each call returns a newly generated random UUID, independent of the card's contents.
     */
    override fun id(): Any {
        return UUID.randomUUID()
    }

    private sealed class UserProfileChange: AdapterDelegate {

        data class TitleChanged(val title: String?): UserProfileChange()

        data class SubtitleChanged(val subtitle: String?): UserProfileChange()

        data class DescriptionChanged(val description: String?): UserProfileChange()

        /**
         * Replaces the generated data-class toString so the initials print under the label
         * Initials.
         */
        data class PictureChanged(val value: String?, val type: ImageType?, val initials: String?): UserProfileChange() {
            override fun toString(): String {
                return "PictureChanged(value=$value, type=$type, Initials=$initials)"
            }
        }
    }

    inner class UserProfileCardData(
        pictureValue: String?,
        pictureType: ImageType?,
        pictureNameInitials: String?,
        title: String?,
        subtitle: String?,
        description: String?
    ) {

    }

    /**
     * Folds the fields in the same order equals checks them, multiplying by 31 at each step. Null
     * fields contribute 0, so equal items always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = pictureValue?.hashCode() ?: 0
        result = 31 * result + (pictureType?.hashCode() ?: 0)
        result = 31 * result + pictureNameInitials.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserProfileCardItem(pictureValue=$pictureValue, pictureType=$pictureType, pictureNameInitials=$pictureNameInitials, title=$title, subtitle=$subtitle, description=$description)"
    }

    /**
     * Checks all six fields that hashCode combines, and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfileCardItem) return false

        if (pictureValue != other.pictureValue) return false
        if (pictureType != other.pictureType) return false
        if (pictureNameInitials != other.pictureNameInitials) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false

        return true
    }
}
