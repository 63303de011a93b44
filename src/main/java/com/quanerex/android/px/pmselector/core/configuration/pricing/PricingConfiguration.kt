/*
 * A Serializable wrapper that holds the list of pricing entities.
 */
package com.quanerex.android.px.pmselector.core.configuration.pricing

import java.io.Serializable

data class PricingConfiguration constructor(val entities: List<PricingEntity>) : Serializable
