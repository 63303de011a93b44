/*
 * Top-level model of a generated ticket: parent components with the detail content, icon buttons,
 * a snackbar and tracking data. All four are nullable, so any part may be absent.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket

import com.quanerex.android.cash_rails.commons.domain.model.component.IconButtonDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.SnackbarDomain
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

internal data class ComponentTicketV3Domain(
    val details: List<ParentComponentDomain>?,
    val buttons: List<IconButtonDomain>?,
    val snackbar: SnackbarDomain?,
    val tracks: TrackDomain?
)
