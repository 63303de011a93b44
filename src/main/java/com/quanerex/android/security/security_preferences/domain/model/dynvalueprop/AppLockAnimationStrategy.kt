/*
 * Animation strategy with required vp keys and optional logo keys; hasLogoKeys reports whether
 * logo keys are present.
 */
package com.quanerex.android.security.security_preferences.domain.model.dynvalueprop

data class AppLockAnimationStrategy(
    val id: String,
    val type: String,
    val vpKeys: OdrAnimationKeys,
    val logoKeys: OdrAnimationKeys?
) {
    fun hasLogoKeys(): Boolean = logoKeys != null
}
