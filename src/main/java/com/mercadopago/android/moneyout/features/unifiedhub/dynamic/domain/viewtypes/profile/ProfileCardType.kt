/*
 * Describes one profile card for a delegate-based adapter, as a DelegationSource. It exposes the
 * title as the item id, a ProfileCardDraft snapshot as the item, and a change delegate that
 * findDelegate picks by comparing this card with a newer one. The delegate carries only the new
 * values of the single group that changed. Differences in isFavorite, editDeeplink, badges,
 * description or accessibility alone yield DefaultDelegate.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile

import com.google.android.gms.internal.mlkit_vision_common.J4
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.delegateAdapter.AdapterDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DefaultDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource

data class ProfileCardType(
    val pictureValue: String?,
    val pictureType: ImageType?,
    var isFavorite: Boolean?,
    val pictureNameInitials: String,
    val title: String,
    val subtitle: String?,
    val editDeeplink: String?,
    val accessibility: Accessibility,
    val favoriteTrack: Track?,
    val badgeText: String?,
    val badgeIcon: String?,
    val description: String?,
) : DelegationSource {
    inner class ProfileCardDraft(
        pictureValue: String?,
        pictureType: ImageType?,
        pictureNameInitials: String?,
        title: String?,
        subtitle: String?,
        isFavorite: Boolean?,
        editDeeplink: String?,
        accessibility: Accessibility,
        description: String?,
        badgeIcon: String?,
        badgeText: String?,
    )

    /**
     * Builds a fresh draft from the current fields on each call, so a change to the mutable
     * isFavorite shows up in the next draft.
     */
    override fun getItem(): Any = ProfileCardDraft(
        pictureValue, pictureType, pictureNameInitials, title, subtitle, isFavorite,
        editDeeplink, accessibility, description, badgeIcon, badgeText
    )

    /**
     * Two cards with the same title count as the same item, so a retitled card is matched as a
     * different item rather than as a TitleChanged update.
     */
    override fun id(): Any {
        return title
    }

    // Picture changes take precedence over title changes, which take precedence over subtitle changes
    override fun findDelegate(other: Any): AdapterDelegate {
        return if (other is ProfileCardType) {
            // The three picture fields form one group: a change in any of them, for example only
            // the initials going from "AB" to "AC", yields PictureChanged with all three new
            // values.
            if (other.pictureValue != pictureValue || other.pictureType != pictureType || other.pictureNameInitials != pictureNameInitials) {
                ProfileCardChange.PictureChanged(other.pictureValue, other.pictureType, other.pictureNameInitials)
            } else if (other.title != title) {
                ProfileCardChange.TitleChanged(other.title)
            } else if (other.subtitle != subtitle) {
                ProfileCardChange.SubtitleChanged(other.subtitle)
            } else {
                DefaultDelegate
            }
        } else {
            J4.b(other)
        }
    }

    data class Accessibility(
        val unselectedFavoriteText: String,
        val selectedFavoriteText: String
    )

    sealed class ProfileCardChange : AdapterDelegate {
        data class PictureChanged(val value: String?, val type: ImageType?, val Initials: String?) : ProfileCardChange()
        data class TitleChanged(val title: String?): ProfileCardChange()
        data class SubtitleChanged(val subtitle: String?): ProfileCardChange()
    }
}
