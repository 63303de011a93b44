/*
 * Holds an x, y float pair that defaults to the origin.
 */
package com.mercadopago.selling.data.domain.model

data class PointModel(val x: Float = 0F, val y: Float = 0F)
