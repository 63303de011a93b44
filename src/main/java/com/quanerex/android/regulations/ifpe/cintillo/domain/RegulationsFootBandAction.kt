package com.quanerex.android.regulations.ifpe.cintillo.domain

/**
 * Indicates what complete flow the cintillo must take.
 */
enum class RegulationsFootBandAction {

    /**
     * cintillo must appear.
     */
    SHOW,

    /**
     * cintillo must persist.
     */
    PERSIST,

    /**
     * cintillo must be hidden.
     */
    HIDE
}
