package com.quanerex.android.mobile_actions.core.exceptions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

/**
 * Is thrown for the not uniqueness of host
 * @param hostedActionHandlers These registered hosts are not unique
 */
internal class DuplicatedHostsException(hostedActionHandlers: Map<String, List<ActionHandler2>>) :
    ActionsException("Duplicated hosts for action handlers: ${hostedActionHandlers.buildPairs().joinToString()}")

/**
 * Pairs each host with its handlers' class names joined by ", ", so the message shows every
 * conflicting handler per host.
 */
private fun Map<String, List<ActionHandler2>>.buildPairs() = map { (key, actionHandlers) ->
    key to actionHandlers.joinToString { it::class.toString() }
}
