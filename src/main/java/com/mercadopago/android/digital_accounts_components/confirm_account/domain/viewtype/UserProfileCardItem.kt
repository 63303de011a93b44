/*
 * Represents a user profile card as an adapter item that can be compared with a newer copy of
 * itself. Value equality and hashing cover all six fields. createItem compares the same fields to
 * describe a change as one of the nested UserProfileCardItemChange results. It returns
 * DefaultAdapterItem when nothing differs or the other object is of another type.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.domain.viewtype

import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.AdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.DefaultAdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.ItemAdapter
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import java.util.UUID

internal class UserProfileCardItem(
    @get:JvmSynthetic val pictureValue: String?,
    @get:JvmSynthetic val pictureType: ImageType?,
    @get:JvmSynthetic val pictureNameInitials: String,
    @get:JvmSynthetic val title: String?,
    @get:JvmSynthetic val subtitle: String?,
    @get:JvmSynthetic val description: String?,
) : ItemAdapter {

    /**
     * Each call builds a new UserProfileCardItemData from the current fields, where initials is
     * accepted as nullable.
     */
    override fun getItem(): Any =
        UserProfileCardItemData(
            pictureValue = pictureValue,
            pictureType = pictureType,
            initials = pictureNameInitials,
            title = title,
            subtitle = subtitle,
            description = description,
        )

    // Reports the first group of fields that differs, carrying the values of [other].
    override fun createItem(other: Any): AdapterItem {
        // Any object that is not a UserProfileCardItem skips the comparison and falls through to
        // DefaultAdapterItem at the end.
        if (other is UserProfileCardItem) {
            // Branch order sets priority. If title goes from "A" to "B" and subtitle from "x" to
            // "y", only TitleChanged("B") is returned and the subtitle change goes unreported.
            return when {
                // The three picture fields count as one group, so a difference in any one of them
                // yields a PictureChanged that holds all three of other's values.
                pictureValue != other.pictureValue || pictureType != other.pictureType || pictureNameInitials != other.pictureNameInitials ->
                    UserProfileCardItemChange.PictureChanged(other.pictureValue, other.pictureType, other.pictureNameInitials)
                title != other.title -> UserProfileCardItemChange.TitleChanged(other.title)
                subtitle != other.subtitle -> UserProfileCardItemChange.SubtitleChanged(other.subtitle)
                description != other.description -> UserProfileCardItemChange.DescriptionChanged(other.description)
                else -> DefaultAdapterItem.INSTANCE
            }
        }
        return DefaultAdapterItem.INSTANCE
    }

    // A new random id on every call.
    override fun id(): Any = UUID.randomUUID()

    /**
     * Checks the same six fields that hashCode uses, so equal items always share a hash; the
     * identity test returns early when an item is compared with itself.
     */
    override fun equals(other: Any?) = when {
        this === other ->
             true
        other !is UserProfileCardItem ->
            false
        pictureValue != other.pictureValue ->
            false
        pictureType != other.pictureType ->
            false
        pictureNameInitials != other.pictureNameInitials ->
            false
        title != other.title ->
            false
        subtitle != other.subtitle ->
            false
        description != other.description ->
            false
        else ->
            true
    }

    /**
     * Folds in each field with a factor of 31, and a null field counts as 0. With only initials
     * "AB" set, "AB".hashCode() is 2081, and the title, subtitle and description steps give 64511,
     * 1999841 and 61995071. Larger values wrap around in Int arithmetic.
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
        return "UserProfileCardItem(" +
            "pictureValue=$pictureValue, " +
            "pictureType=$pictureType, " +
            "pictureNameInitials=$pictureNameInitials, " +
            "title=$title, " +
            "subtitle=$subtitle, " +
            "description=$description" +
        ")"
    }

    inner class UserProfileCardItemData(
        pictureValue: String?,
        pictureType: ImageType?,
        initials: String?,
        title: String?,
        subtitle: String?,
        description: String?,
    )

    /**
     * These are the results createItem can return besides DefaultAdapterItem. Because they are
     * data classes, two results that hold the same values are equal.
     */
    sealed class UserProfileCardItemChange : AdapterItem {
        data class PictureChanged(
            @get:JvmSynthetic val value: String?,
            @get:JvmSynthetic val type: ImageType?,
            @get:JvmSynthetic val Initials: String?
        ) : UserProfileCardItemChange()

        data class TitleChanged(
            @get:JvmSynthetic val title: String?,
        ) : UserProfileCardItemChange()

        data class SubtitleChanged(
            @get:JvmSynthetic val subtitle: String?,
        ) : UserProfileCardItemChange()

        data class DescriptionChanged(
            @get:JvmSynthetic val description: String?,
        ) : UserProfileCardItemChange()
    }
}
