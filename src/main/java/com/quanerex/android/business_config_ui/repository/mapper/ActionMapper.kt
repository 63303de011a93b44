/*
 * Turns a nullable transport-layer Action into the model Action, returning null when given null.
 */
package com.quanerex.android.business_config_ui.repository.mapper

import com.quanerex.android.business_config_ui.model.Action

internal class ActionMapper private constructor() {

    companion object {

        /**
         * Maps the dto Action to the model Action
         */
        fun mapAction(actionDto: com.quanerex.android.business_config_ui.repository.dto.Action?): Action? {
            return actionDto?.let {
                // A missing id becomes action_ plus the current time in milliseconds, so it
                // differs between calls; a missing link becomes an empty string.
                Action(
                    id = it.id ?: "action_${System.currentTimeMillis()}",
                    text = it.text,
                    link = it.link ?: ""
                )
            }
        }
    }
}
