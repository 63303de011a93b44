package com.quanerex.android.mp3.sdui.components.textfield

import com.quanerex.android.mp3.sdui.core.SDUIAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler shared by the text field: [kind] 0 and 1 launch the content type
 * click coroutines, any other value launches it as [TextFieldComponent]'s tap does.
 */
class TextFieldClickAction(
    val scope: CoroutineScope,
    val component: SDUIAction,
    val kind: Int,
) : () -> Unit {
    /**
     * Kinds 0 and 1 return right away, so their click work finishes later in the scope's
     * coroutine.
     */
    override fun invoke() {
        when (kind) {
            // Runs on the caller's thread, not in a coroutine.
            0 -> scope.launch { component.execute() }
            1 -> scope.launch { component.execute() }
            else -> scope.launch { component.execute() }
        }
    }
}
