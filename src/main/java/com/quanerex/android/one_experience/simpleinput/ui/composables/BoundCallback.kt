package com.quanerex.android.one_experience.simpleinput.ui.composables

import com.quanerex.android.one_experience.commons.domain.entity.Action

/**
 * Binds [argument] to a two-argument [callback]. With kind 0 the received [Action]
 * is passed first and [argument] second; otherwise [argument] is passed first and
 * the received flag second.
 */
class BoundCallback(
    private val argument: String,
    private val kind: Int,
    private val callback: (Any?, Any?) -> Any?
) : (Any?) -> Unit {
    /**
     * Any kind other than 0 takes the Boolean path.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not an Action throws here rather than being ignored.
                val action = value as Action
                callback.invoke(action, argument)
            }
            else -> {
                // A value that is not a Boolean throws here.
                val checked = value as Boolean
                callback.invoke(argument, checked)
            }
        }
    }
}
