package com.quanerex.android.ui_sections.events.performers

import com.quanerex.android.flox.engine.performers.EventPerformer

/**
 * The get-and-execute performer under its own event type: performs again the event stored for the
 * page id of the event data, as [GetAndExecutePerformer] does.
 */
class GetAndExecutePerformer2 : EventPerformer by GetAndExecutePerformer() {

    companion object {
        const val TYPE_NAME = GetAndExecutePerformer.TYPE_NAME
    }
}
