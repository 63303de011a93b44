/*
 * Status carrying a background colour as a nullable string, which is not parsed here.
 */
package com.quanerex.android.transfers_components.clipboard_core.viewmodels.status

data class SetScreenBackgroundColor(val colorString : String?) : ClipboardStatusViewModel
