package com.quanerex.android.mobile_actions.core.base

import android.content.Context

/**
 * Information related to the caller of the action.
 * Mainly, the context.
 */
class ActionClient(
    // The context of the caller.
    val context: Context,
    val enabled: Boolean
)
