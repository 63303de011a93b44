/*
 * Kind of track; selects which tracker call MeliDataProvider makes.
 */
package com.mercadopago.selling.analytics

enum class TrackType {
    APP, EVENT, VIEW
}
