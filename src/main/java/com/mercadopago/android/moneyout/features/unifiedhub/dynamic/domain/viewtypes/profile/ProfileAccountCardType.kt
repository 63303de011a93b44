/*
 * Models a profile account card as an adapter item and works out what changed when a newer card
 * replaces it. getItem wraps the card's fields in an inner data object, and id() keys the item by
 * title. findDelegate compares this card with another and returns a ProfileAccountChange carrying
 * the other card's values for the first differing group, or DefaultDelegate.instance when nothing
 * tracked differs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile

import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.delegateAdapter.AdapterDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DefaultDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.ProfileAccounts
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.models.ProfileAccountsCardAccessibility

/**
 * As a data class, equality covers all thirteen fields, while findDelegate checks only selected
 * parts of accounts.
 */
data class ProfileAccountCardType(
    val title: String,
    val subtitle: String?,
    val pictureValue: String?,
    val pictureType: ImageType?,
    val pictureNameInitials: String,
    val badgeText: String?,
    val badgeIcon: String?,
    val nicknameText: String?,
    val nicknameActionText: String?,
    val nicknameActionDeeplink: String?,
    val nicknameActionTrack: Track?,
    val accounts: ProfileAccounts?,
    val accessibility: ProfileAccountsCardAccessibility?
) : DelegationSource {
    /**
     * Builds a new ProfileAccountCardData on every call from the card's current values.
     */
    override fun getItem(): Any =
        ProfileAccountCardData(
            title,
            subtitle,
            pictureValue,
            pictureType,
            pictureNameInitials,
            badgeText,
            badgeIcon,
            nicknameText,
            nicknameActionText,
            nicknameActionDeeplink,
            nicknameActionTrack,
            accounts,
            accessibility
        )

    // Reports the first group of fields that differs from the other card.
    override fun findDelegate(other: Any): AdapterDelegate = when {
        // This check runs first so that every later branch can read other's fields through the
        // smart cast.
        other !is ProfileAccountCardType -> DefaultDelegate.instance
        // Branch order sets priority. If title and badgeText both differ, only TitleChanged is
        // returned and the badge difference goes unreported.
        title != other.title -> ProfileAccountChange.TitleChanged(other.title)
        subtitle != other.subtitle -> ProfileAccountChange.SubtitleChanged(other.subtitle)
        // A change in any one of the three picture fields reports all three of the other card's
        // values together.
        pictureValue != other.pictureValue ||
            pictureType != other.pictureType ||
            pictureNameInitials != other.pictureNameInitials ->
            ProfileAccountChange.PictureChanged(other.pictureValue, other.pictureType, other.pictureNameInitials)
        badgeText != other.badgeText ||
            badgeIcon != other.badgeIcon ->
            ProfileAccountChange.BadgeChanged(other.badgeText, other.badgeIcon)
        nicknameText != other.nicknameText ||
            nicknameActionText != other.nicknameActionText ||
            nicknameActionDeeplink != other.nicknameActionDeeplink ||
            nicknameActionTrack != other.nicknameActionTrack ->
            ProfileAccountChange.NicknameChanged(other.nicknameText, other.nicknameActionText, other.nicknameActionDeeplink, other.nicknameActionTrack)
        // Accounts are compared only by title, entity count, action text and deeplink. Two lists
        // of the same size with different entities match here. A null accounts on one side makes
        // the safe calls yield null, so against a titled accounts object the title check alone
        // differs.
        accounts?.title != other.accounts?.title ||
            accounts?.entities?.size != other.accounts?.entities?.size ||
            accounts?.action?.text != other.accounts?.action?.text ||
            accounts?.action?.deeplink != other.accounts?.action?.deeplink ->
            ProfileAccountChange.ProfileAccountsChanged(other.accounts)
        // Uses the equals of ProfileAccountsCardAccessibility, unlike the field-by-field check on
        // accounts.
        accessibility != other.accessibility ->
            ProfileAccountChange.AccessibilityChanged(other.accessibility)
        else -> DefaultDelegate.instance
    }

    /**
     * Cards with equal titles count as the same item, so a title change also changes the identity.
     */
    override fun id(): Any = title

    /**
     * Being inner, each instance keeps a reference to the card that created it.
     */
    inner class ProfileAccountCardData(
        title: String,
        subtitle: String?,
        pictureValue: String?,
        pictureType: ImageType?,
        pictureNameInitials: String,
        badgeText: String?,
        badgeIcon: String?,
        nicknameText: String?,
        nicknameActionText: String?,
        nicknameActionDeeplink: String?,
        nicknameActionTrack: Track?,
        accounts: ProfileAccounts?,
        accessibility: ProfileAccountsCardAccessibility?
    )

    /**
     * Each subclass holds the new values for one field group, taken from the card passed to
     * findDelegate.
     */
    sealed class ProfileAccountChange : AdapterDelegate {

        data class TitleChanged(
            val title: String
        ) : ProfileAccountChange()

        data class SubtitleChanged(
            val subtitle: String?
        ) : ProfileAccountChange()

        data class PictureChanged(
            val pictureValue: String?,
            val pictureType: ImageType?,
            val pictureNameInitials: String
        ) : ProfileAccountChange()

        data class BadgeChanged(
            val badgeText: String?,
            val badgeIcon: String?
        ) : ProfileAccountChange()

        data class NicknameChanged(
            val nicknameText: String?,
            val nicknameActionText: String?,
            val nicknameActionDeeplink: String?,
            val nicknameActionTrack: Track?
        ) : ProfileAccountChange()

        data class ProfileAccountsChanged(
            val accounts: ProfileAccounts?
        ) : ProfileAccountChange()

        data class AccessibilityChanged(
            val accessibility: ProfileAccountsCardAccessibility?
        ) : ProfileAccountChange()
    }
}
