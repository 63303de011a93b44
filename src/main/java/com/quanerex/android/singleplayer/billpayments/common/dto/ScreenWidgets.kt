/*
 * Describes a whole screen as a BaseDTO: a required title and an ordered list of BaseDTO items
 * that may mix component types. The toolbar, snackbar, clipboard, back button, info dialog,
 * adhesion id, flow, persistence keys and tracking data are all nullable.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.quanerex.android.singleplayer.billpayments.detail.dto.DetailModal
import com.quanerex.android.singleplayer.billpayments.home.dto.ClipboardDTO
import com.quanerex.android.singleplayer.billpayments.home.dto.SnackbarInfo

/**
 * Fields from clipboard to persistenceKeys default to null, so callers may omit them. Tracking
 * comes last and has no default, so it must always be passed, even as null.
 */
data class ScreenWidgets(
    override val componentType: String,
    override val trackId: String?,
    val title: String,
    val toolbar: ToolbarDTO?,
    val items: List<BaseDTO>,
    val snackbar: SnackbarInfo?,
    val clipboard: ClipboardDTO? = null,
    val backButton: Button? = null,
    val infoDialog: DetailModal? = null,
    val adhesionId: String? = null,
    val flow: String? = null,
    val persistenceKeys: PersistenceKeys? = null,
    val tracking: ScreenWidgetsTracking?
) : BaseDTO {
    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID = 101L
    }
}
