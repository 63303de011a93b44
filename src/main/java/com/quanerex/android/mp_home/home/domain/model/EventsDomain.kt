/*
 * Groups the print, pull and show events; each may be null.
 */
package com.quanerex.android.mp_home.home.domain.model

data class EventsDomain(
    val print: PrintDomain?,
    val pull: PullDomain?,
    val show: ShowDomain?
)
