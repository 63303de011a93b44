/*
 * Groups the optional parts, each nullable so any may be absent: a text field, send, cancel and
 * close ButtonDomain values, a SendCongratsDomain block and tracking data.
 */
package com.quanerex.android.cash_rails.report.domain.model.getreport

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class ComponentsDomain(
    val textField: TextFieldDomain?,
    val track: TrackDomain?,
    val sendButton: ButtonDomain?,
    val cancelButton: ButtonDomain?,
    val sendCongrats: SendCongratsDomain?,
    val closeButton: ButtonDomain?
)
