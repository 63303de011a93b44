/*
 * Groups the optional print and show events, either of which may be absent.
 */
package com.quanerex.android.mp_drawer.drawer.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class EventsDM(
    val print: EventDM?,
    val show: EventDM?,
)
