/*
 * Picks the four animation resource keys for the lock screen: two logo keys and two vp keys. Each
 * key comes from an optional strategy when it is present and non-blank, and otherwise from a fixed
 * default. The mapper keeps no state.
 */
package com.quanerex.android.security.security_ui.presentation.applock.domain

import com.quanerex.android.security.security_preferences.domain.model.dynvalueprop.AppLockAnimationStrategy
import com.quanerex.android.security.security_ui.presentation.applock.model.animations.AppLockAnimationKeys

/**
 * Domain Service for mapping App Lock animation concepts to concrete Resource Keys.
 * Handles Business Logic for checking if dynamic values exist or applying default fallbacks
 * based on the user's country.
 */
internal class AppLockAnimationMapper {

    companion object {
        /**
         * Logo keys are used only when hasLogoKeys() is true and the key is non-blank, while vp
         * keys skip that check. A null strategy yields all defaults.
         */
        fun resolveAnimations(
            strategy: AppLockAnimationStrategy?,
            countryCode: String?
        ): AppLockAnimationKeys {
            // Arguments are passed positionally as logo start, logo end, vp start, then vp end.
            // Country matching is exact and case-sensitive, so null or "mla" falls to the _other
            // key. For example, a null strategy with "MLA" gives security_ui_vp_entry_yellow_mla.
            return AppLockAnimationKeys(
                strategy?.takeIf { it.hasLogoKeys() }?.logoKeys?.startKey
                    .takeUnless { it.isNullOrBlank() } ?: "security_ui_iso_entry_resized",
                strategy?.takeIf { it.hasLogoKeys() }?.logoKeys?.endKey
                    .takeUnless { it.isNullOrBlank() } ?: "security_ui_iso_exit_resized",
                strategy?.vpKeys?.startKey
                    .takeUnless { it.isNullOrBlank() } ?: when (countryCode) {
                    "MLC" -> "security_ui_vp_entry_yellow_mlc"
                    "MLM" -> "security_ui_vp_entry_yellow_mlm"
                    "MLA" -> "security_ui_vp_entry_yellow_mla"
                    "MLB" -> "security_ui_vp_entry_yellow_mlb"
                    else -> "security_ui_vp_entry_yellow_other"
                },
                strategy?.vpKeys?.endKey
                    .takeUnless { it.isNullOrBlank() } ?: when (countryCode) {
                    "MLC" -> "security_ui_vp_exit_yellow_mlc"
                    "MLM" -> "security_ui_vp_exit_yellow_mlm"
                    "MLA" -> "security_ui_vp_exit_yellow_mla"
                    "MLB" -> "security_ui_vp_exit_yellow_mlb"
                    else -> "security_ui_vp_exit_yellow_other"
                }
            )
        }
    }
}
