package com.quanerex.android.ccapsdui.model.action

import com.quanerex.android.ccapsdui.model.ACTION_TYPE_KEY
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * This action type is responsible for executing any custom action by EventBus.
 */
@Parcelize
data class CustomAction(
    val data: Map<String, @RawValue Any>
) : Action {

    /**
     * Has no branch of its own in execute, so it goes to the event bus. Tracking reports only the
     * type, never the data.
     */
    override val trackingData: Map<String, Any>
        get() = mapOf(ACTION_TYPE_KEY to "CUSTOM")
}
