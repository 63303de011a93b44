package com.quanerex.android.portable_widget.compose.component_fuji.modal

import com.quanerex.android.portable_widget.tracking.Tracker2

/**
 * trackModalLogout — Function that tracks the logout modal.
 *
 * @param presenter Presenter sent with the tracked event; an empty string when absent.
 */
internal fun trackModalLogout(presenter: String?) {
	// A null presenter still sends the event, with an empty presenter.
	Tracker2.tracker().trackEvent(presenter ?: "", "logout_modal")
}
