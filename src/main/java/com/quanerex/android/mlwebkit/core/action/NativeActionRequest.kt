package com.quanerex.android.mlwebkit.core.action

/**
 * A call of a native action from the web page: the action's name and the arguments it was sent
 * with.
 */
class NativeActionRequest(
    val action: String,
    val args: ActionArgs = ActionArgs(),
) {
    override fun toString(): String = "NativeActionRequest(action=$action, args=$args)"
}
