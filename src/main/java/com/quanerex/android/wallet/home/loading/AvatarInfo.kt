package com.quanerex.android.wallet.home.loading

/**
 * style defaults to AvatarStyle.DEFAULT, but an explicit null is accepted.
 */
data class AvatarInfo(
    val url: String?,
    val text: String?,
    val badge: BadgeConfig?,
    val accessibilityText: String?,
    val style: AvatarStyle? = AvatarStyle.DEFAULT
) {
    // Only url and badge take part in the hash; equality still compares every field.
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (badge?.hashCode() ?: 0)
        return result
    }
}
