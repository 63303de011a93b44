package com.quanerex.android.cardsengagement.commons

/**
 * What an on-demand image load tells the widget callbacks: [Loading] once the resource has arrived
 * and is being placed in its view (callbacks then swap their shimmer for the image), [Failed]
 * when it could not be had.
 */
sealed class OdrResult

object Loading : OdrResult()

class Failed(val cause: Throwable) : OdrResult()
