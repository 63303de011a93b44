/*
 * Specializes the typed JSON adapter for Action, looking up type names in ActionRegistry unless
 * another registry is passed.
 */
package com.quanerex.android.ccapsdui.common

import com.quanerex.android.ccapsdui.model.action.Action

internal class ActionJsonAdapter @JvmOverloads constructor(
    registry: Map<String, Class<out Any>> = ActionRegistry.registry
) : TypedJsonAdapter<Action>(registry)
