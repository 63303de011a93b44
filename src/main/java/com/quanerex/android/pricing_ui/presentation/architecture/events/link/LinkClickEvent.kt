/*
 * Holds a replaceable link-click callback that does nothing by default.
 */
package com.quanerex.android.pricing_ui.presentation.architecture.events.link

class LinkClickEvent(
    var onLinkClick: (LinkClick) -> Unit = {}
)
