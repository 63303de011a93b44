/*
 * Holds map settings: a default radius label, rules and in-situ config, each of them nullable.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

data class MapModel(
    val defaultRadiusKmLabel: Int?,
    val rules: List<RuleDomain>?,
    val inSitu: InSituDomain?
) {
    /**
     * Prints as ModelDomain.
     */
    override fun toString(): String =
        "ModelDomain(defaultRadiusKmLabel=$defaultRadiusKmLabel, rules=$rules, inSitu=$inSitu)"
}
