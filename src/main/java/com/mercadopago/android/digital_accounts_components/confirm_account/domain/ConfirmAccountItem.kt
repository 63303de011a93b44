/*
 * Holds one account's display data: a title and two subtitles, a thumbnail and an action icon
 * (each a value plus an ImageType), a deeplink, a contingency flag, a badge, delete text, a Track
 * and a navigation type. Equality, hashing and toString cover all fourteen properties, so two
 * items are equal only when every field matches. A list of these items therefore compares element
 * by element under the same rule.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.domain

import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * navigationType defaults to DEEPLINK when omitted, but the parameter is nullable, so a caller may
 * pass null explicitly. equals and hashCode treat that null as its own value.
 */
class ConfirmAccountItem(
    val id: String,
    val title: String?,
    val firstSubtitle: String?,
    val secondSubtitle: String?,
    val thumbnailValue: String?,
    val thumbnailType: ImageType?,
    val actionIconValue: String?,
    val actionIconType: ImageType?,
    val deeplink: String?,
    val hasContingency: Boolean,
    val badge: String?,
    val deleteAccountText: String?,
    val navigationTrack: Track?,
    val navigationType: NavigationType? = NavigationType.DEEPLINK
) {

    /**
     * Folds each field into the running result as 31 * result + field hash, with null fields
     * counting as 0 and hasContingency contributing its Boolean hash. A field added to the class
     * has to be added here and in equals, so that equal items keep hashing alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (firstSubtitle?.hashCode() ?: 0)
        result = 31 * result + (secondSubtitle?.hashCode() ?: 0)
        result = 31 * result + (thumbnailValue?.hashCode() ?: 0)
        result = 31 * result + (thumbnailType?.hashCode() ?: 0)
        result = 31 * result + (actionIconValue?.hashCode() ?: 0)
        result = 31 * result + (actionIconType?.hashCode() ?: 0)
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + hasContingency.hashCode()
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (deleteAccountText?.hashCode() ?: 0)
        result = 31 * result + (navigationTrack?.hashCode() ?: 0)
        result = 31 * result + (navigationType?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are checked in a slightly different order than in hashCode (hasContingency before
     * deeplink). The order only decides which mismatch returns first, not the result.
     * navigationTrack is compared with Track's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmAccountItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (firstSubtitle != other.firstSubtitle) return false
        if (secondSubtitle != other.secondSubtitle) return false
        if (thumbnailValue != other.thumbnailValue) return false
        if (thumbnailType != other.thumbnailType) return false
        if (actionIconValue != other.actionIconValue) return false
        if (actionIconType != other.actionIconType) return false
        if (hasContingency != other.hasContingency) return false
        if (deeplink != other.deeplink) return false
        if (badge != other.badge) return false
        if (deleteAccountText != other.deleteAccountText) return false
        if (navigationTrack != other.navigationTrack) return false
        if (navigationType != other.navigationType) return false

        return true
    }

    override fun toString(): String {
        return "ConfirmAccountItem(id=$id, title=$title, firstSubtitle=$firstSubtitle, " +
            "secondSubtitle=$secondSubtitle, thumbnailValue=$thumbnailValue, thumbnailType=$thumbnailType, " +
            "actionIconValue=$actionIconValue, actionIconType=$actionIconType, " +
            "deeplink=$deeplink, hasContingency=$hasContingency, badge=$badge, " +
            "deleteAccountText=$deleteAccountText, navigationTrack=$navigationTrack, " +
            "navigationType=$navigationType)"
    }
}
