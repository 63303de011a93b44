package com.quanerex.android.login.challenges.viewmodel.mapper

import androidx.annotation.StringRes
import com.quanerex.android.login.R
import com.quanerex.android.login.challenges.model.LegalIdentifierType

/** Variant of the "legal ID not found" error shown on the legal-ID-only screen. */
internal enum class LegalIdOnlyErrorVariant(
    @StringRes val messageRes: Int,
    val showsContactLink: Boolean,
) {
    /** Generic variant — shows the contact link. */
    DEFAULT(
        R.string.login_identification_legal_id_only_not_found_error,
        true
    ),

    /**
     * MLM variant, used for _CURP_ identifiers; shows no contact link.
     */
    MLM(
        R.string.login_identification_legal_id_only_not_found_error_mlm,
        false
    );

    /**
     * Only CURP has an entry here, so lookups for any other type return null.
     */
    companion object {
        /**
         * Maps a [LegalIdentifierType] to the [LegalIdOnlyErrorVariant] that should be
         * used for that type on the legal-ID-only screen.
         */
        internal val BY_LEGAL_ID_TYPE: Map<LegalIdentifierType, LegalIdOnlyErrorVariant> =
            mapOf(LegalIdentifierType.CURP to MLM)
    }
}
