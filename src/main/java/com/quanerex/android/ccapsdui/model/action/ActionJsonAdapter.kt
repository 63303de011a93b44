package com.quanerex.android.ccapsdui.model.action

import com.quanerex.android.ccapsdui.common.TypedJsonAdapter
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction

/**
 * Parser for the [Action] class hierarchy.
 *
 * @param registry the registry of [Action] name to implementor.
 */
internal class ActionJsonAdapter(
    registry: Map<String, String> = mapOf(
        "AMOUNT_SCREEN" to AmountScreenAction::class.java.name,
        "COPY" to CopyAction::class.java.name,
        "DEEPLINK" to DeeplinkAction::class.java.name,
        "DISMISS_MODAL" to DismissModalAction::class.java.name,
        "FEEDBACK" to FeedbackAction::class.java.name,
        "MODAL" to ModalAction::class.java.name,
    )
) :
    TypedJsonAdapter<Action>(registry)
