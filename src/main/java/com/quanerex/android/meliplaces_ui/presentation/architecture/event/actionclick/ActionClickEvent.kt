/*
 * Wraps the callback that action components invoke on click, handing over the clicked Action.
 */
package com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick

import com.quanerex.android.meliplaces_ui.domain.model.Action

class ActionClickEvent(val onActionClick: (ActionClickPayload) -> Unit) {

    class ActionClickPayload(val actionModel: Action)
}
