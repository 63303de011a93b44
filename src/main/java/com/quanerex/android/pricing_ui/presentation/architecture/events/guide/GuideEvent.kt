/*
 * Mutable callbacks for guide show, main-action click and dismiss, each a no-op by default.
 */
package com.quanerex.android.pricing_ui.presentation.architecture.events.guide

class GuideEvent(
    var onShow: (String) -> Unit = {},
    var onClickMainAction: (GuideClickEvent) -> Unit = {},
    var onDismiss: (String) -> Unit = {}
)
