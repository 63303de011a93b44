/*
 * Start navigation, whose total duration defaults to 0L.
 */
package com.mercadopago.selling.unified.congrats.domain.model

data class Start(
    val totalDuration: Long = 0L
) : CongratsNavigation
