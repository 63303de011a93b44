package com.quanerex.android.mlwebkit.pagenativeactions.actions.geolocation

/**
 * A location request of the geolocation action that could not be made; its message goes back to
 * the page.
 */
class GeolocationException(message: String?) : Exception(message)
