/*
 * Groups the track1 and track2 strings, each paired with its own ksn string.
 */
package com.mercadopago.selling.data.domain.model.cardreader

data class TrackModel(
    val track1: String,
    val ksnTrack1: String,
    val track2: String,
    val ksnTrack2: String
)
