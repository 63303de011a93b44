/*
 * A Serializable pricing rule set that holds only its name.
 */
package com.quanerex.android.px.pmselector.core.configuration.pricing

import java.io.Serializable

data class PricingRuleSet(val name: String) : Serializable
