/*
 * Status pairing a ClipboardComponentStates value with optional payload data, which defaults to
 * null.
 */
package com.quanerex.android.transfers_components.clipboard_core.viewmodels.status

data class SubmitListenerStatus(val state: ClipboardComponentStates, val data : Any? = null) : ClipboardStatusViewModel
