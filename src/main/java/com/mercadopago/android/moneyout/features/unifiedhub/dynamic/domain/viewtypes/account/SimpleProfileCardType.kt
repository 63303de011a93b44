/*
 * Describes a profile card (picture value, picture type, name initials, title, subtitle and
 * description) as a list item that can be diffed against another item. findDelegate walks the
 * fields in a fixed priority and reports the first difference as a SimpleProfileCardChange holding
 * the newer values, or DefaultDelegate when all of them match. getItem copies the six fields into
 * a SimpleProfileCardState. equals and hashCode cover the same six fields, so items that compare
 * equal also yield DefaultDelegate.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.account

import com.google.android.gms.internal.mlkit_vision_common.J4
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.moneyout.commons.delegateAdapter.AdapterDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DefaultDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource

class SimpleProfileCardType(internal val pictureValue:String?,
                            internal val pictureType: ImageType?,
                            internal val pictureNameInitials: String,
                            internal val title: String?,
                            internal val subtitle: String?,
                            internal val description: String?) : DelegationSource {

    /**
     * Objects of any other class are passed to J4.b.
     */
    override fun findDelegate(other: Any) = when (other) {
        is SimpleProfileCardType -> when {
            // The three picture fields act as one group: a difference in any of them returns
            // PictureChanged with all three of the other item's values. Priority runs picture,
            // then title, subtitle and description. For example, if both title and description
            // differ, only TitleChanged is returned.
            pictureValue != other.pictureValue || pictureType != other.pictureType || pictureNameInitials != other.pictureNameInitials ->
                SimpleProfileCardChange.PictureChanged(other.pictureValue, other.pictureType, other.pictureNameInitials)
            title != other.title -> SimpleProfileCardChange.TitleChanged(other.title)
            subtitle != other.subtitle -> SimpleProfileCardChange.SubtitleChanged(other.subtitle)
            description != other.description -> SimpleProfileCardChange.DescriptionChanged(other.description)
            else -> DefaultDelegate
        }
        else -> J4.b(other)
    }

    /**
     * The id is the title, or "" when the title is null, so two cards with the same title, or two
     * untitled cards, share an id.
     */
    override fun id() = title ?: ""

    override fun getItem(): Any = SimpleProfileCardState(pictureValue, pictureType, pictureNameInitials, title, subtitle, description)

    override fun toString(): String {
        return "SimpleProfileCardType(pictureValue=$pictureValue, pictureType=$pictureType, pictureNameInitials=$pictureNameInitials, title=$title, subtitle=$subtitle, description=$description)"
    }

    /**
     * All six arguments are plain constructor parameters, and none is stored as a property.
     */
    inner class SimpleProfileCardState(pictureValue:String?,
                                       pictureType: ImageType?,
                                       pictureNameInitials: String?,
                                       title: String?,
                                       subtitle: String?,
                                       description: String?)

    sealed class SimpleProfileCardChange: AdapterDelegate {
        data class PictureChanged(
            val value: String?,
            val type: ImageType?,
            val Initials: String?
        ) : SimpleProfileCardChange()

        data class TitleChanged(val title: String?) : SimpleProfileCardChange()
        data class SubtitleChanged(val subtitle: String?) : SimpleProfileCardChange()
        data class DescriptionChanged(val description: String?) : SimpleProfileCardChange()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleProfileCardType) return false

        if (pictureValue != other.pictureValue) return false
        if (pictureType != other.pictureType) return false
        if (pictureNameInitials != other.pictureNameInitials) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Uses the usual base-31 combination, with Int overflow wrapping. Nullable fields add 0 when
     * null, and the non-null pictureNameInitials is hashed directly. Example: with every nullable
     * field null and initials "AB", the result is "AB".hashCode() × 29791 (31³), because three
     * more multiplications follow the initials step.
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
}
