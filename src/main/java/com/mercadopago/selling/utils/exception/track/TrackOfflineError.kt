package com.mercadopago.selling.utils.exception.track

/**
 * The offline error that payment errors carry for tracking: an optional code and a description.
 */
typealias TrackOfflineError = TrackOfflineErrorException
