/*
 * Holds the report screen's optional UI parts: text field, tracking, send, cancel and close
 * buttons, and the send congratulations view; each may be null.
 */
package com.quanerex.android.cash_rails.report.presentation.report.model.getreport

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

data class ComponentsAttrs(
    val textField: TextFieldAttrs2?,
    val track: TrackAttrs?,
    val sendButton: ButtonAttrs?,
    val cancelButton: ButtonAttrs?,
    val sendCongrats: SendCongratsAttrs?,
    val closeButton: ButtonAttrs?
)
