/*
 * Models the outcomes an init config can resolve to: a restriction carrying an operation string,
 * an empty result, a map experience bundling filters, header, location modals and optional static
 * and dynamic configs, or an old experience holding a deep link. Being sealed, `when` over it can
 * be exhaustive without an else branch.
 */
package com.quanerex.android.cash_rails.map.domain.model.initconfig

import com.quanerex.android.cash_rails.map.domain.model.dynamicconfig.DynamicConfigResponseDomain
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.StaticConfigResponseDomain

internal sealed class ExperienceType {
    data class RestrictionType(val operation: String) : ExperienceType()
    /**
     * A single shared instance with no data, matched by identity.
     */
    object Empty : ExperienceType()
    /**
     * When built with only the first four values, both config fields stay null;
     * locationMeliModalDomain has no default, so callers must pass it even when it is null.
     */
    data class MapExperienceType(
        val filters: List<String>,
        val header: HeaderDomain2,
        val locationModalDomain: LocationModalDomain,
        val locationMeliModalDomain: LocationMeliModalDomain?,
        val staticConfigResponseDomain: StaticConfigResponseDomain? = null,
        val dynamicConfigResponseDomain: DynamicConfigResponseDomain? = null
    ) : ExperienceType() {
        /**
         * Lists all six properties in declaration order, each rendered by its own toString.
         */
        override fun toString(): String {
            return "MapExperienceType(" +
                    "filters=$filters, " +
                    "header=$header, " +
                    "locationModalDomain=$locationModalDomain, " +
                    "locationMeliModalDomain=$locationMeliModalDomain, " +
                    "staticConfigResponseDomain=$staticConfigResponseDomain, " +
                    "dynamicConfigResponseDomain=$dynamicConfigResponseDomain" +
                    ")"
        }
    }

    /**
     * Carries only a deep link string.
     */
    data class OldExperienceType(val deepLink: String) : ExperienceType()

}
