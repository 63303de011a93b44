/*
 * Pairs an optional navigation bar with a nullable location-requirement flag.
 */
package com.quanerex.android.discounts.payers.home.domain.models.address

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Address(
    val navigationBar: NavigationBar?,
    val requireLocation: Boolean?
)
