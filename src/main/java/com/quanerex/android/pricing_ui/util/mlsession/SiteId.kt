package com.quanerex.android.pricing_ui.util.mlsession

/**
 * Declaration order fixes each SiteId ordinal, so MCO is 0.
 */
object MLSession {
    /**
     * Enum que representa los diferentes identificadores de país (Site ID)
     * soportados.
     */
    enum class SiteId { MCO, MLA, MLB, MLC, MLM, MLU, MLV, MPE }
}
