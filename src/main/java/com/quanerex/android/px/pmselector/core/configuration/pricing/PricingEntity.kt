/*
 * A Serializable named pricing entity that carries its list of rule sets.
 */
package com.quanerex.android.px.pmselector.core.configuration.pricing

import java.io.Serializable

data class PricingEntity(val name: String, val ruleSets: List<PricingRuleSet>) : Serializable
