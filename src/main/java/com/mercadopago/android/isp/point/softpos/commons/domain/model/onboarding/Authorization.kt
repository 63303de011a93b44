/*
 * Immutable authorization result: a granted flag plus redirect experience data.
 */
package com.mercadopago.android.isp.point.softpos.commons.domain.model.onboarding

data class Authorization(
    val isAuthorized: Boolean,
    val redirectExperienceData: String
) {
    /**
     * Prints under the short label AuthZ.
     */
    override fun toString(): String =
        "AuthZ(isAuthorized=$isAuthorized, redirectExperienceData=$redirectExperienceData)"
}
