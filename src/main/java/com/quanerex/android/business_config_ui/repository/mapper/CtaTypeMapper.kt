package com.quanerex.android.business_config_ui.repository.mapper

import com.quanerex.android.business_config_ui.model.CTAType

/**
 * Mapper for CTA Type domain model
 * Converts String (API layer) to CTAType (domain layer)
 */
internal class CtaTypeMapper private constructor() {

    companion object {

        /**
         * Any value other than deep_link, including unknown or misspelled ones, falls back to
         * API_CALL.
         */
        fun mapCtaType(rowCTATypeDto: String): CTAType =
            when (rowCTATypeDto) {
                "api_call" -> CTAType.API_CALL
                "deep_link" -> CTAType.DEEP_LINK
                else -> CTAType.API_CALL
            }
    }


}
