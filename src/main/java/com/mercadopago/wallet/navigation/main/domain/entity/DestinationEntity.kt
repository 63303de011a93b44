/*
 * Pairs a target activity class with whether that activity opens inside the bottom bar.
 */
package com.mercadopago.wallet.navigation.main.domain.entity

import com.quanerex.android.commons.core.AbstractActivity

data class DestinationEntity(
    val mustBeShowedOnBottomBar: Boolean,
    val destinationClass: Class<out AbstractActivity>
)
