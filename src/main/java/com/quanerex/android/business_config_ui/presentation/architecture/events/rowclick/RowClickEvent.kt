/*
 * Reassignable row click data with a click callback that defaults to a no-op.
 */
package com.quanerex.android.business_config_ui.presentation.architecture.events.rowclick

class RowClickEvent(
    var data: RowClickData = RowClickData(),
    val onRowClick: (data: RowClickData) -> Unit = {}
)
