/*
 * Groups the show and print Event entries for TrackingInfo, and either of them may be null.
 */
package com.quanerex.android.mp_drawer.drawer.domain.model

data class Events(
    val show: Event?,
    val print: Event?
)
