package com.quanerex.android.app_monitoring.datadog_rum.mappers

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ActionEvent

/**
 * Drops custom actions without a name; every other action is sent as it came.
 */
internal class ActionEventMapper : EventMapper<ActionEvent> {
    override fun map(event: ActionEvent): ActionEvent? = if (event.action.type == ActionEvent.ActionEventActionType.CUSTOM && event.action.target?.name.isNullOrBlank()) null else event
}
