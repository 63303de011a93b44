/*
 * Packages a semantics block as an object that implements the function type, so an instance can be
 * passed wherever a SemanticsPropertyReceiver lambda is expected. All inputs are fixed at
 * construction, so each invocation writes the same properties to the receiver it is given.
 */
package com.quanerex.android.andes.components.listrow

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Shared semantics block: cases 0 to 3 set the state description from the selected text,
 * any other case tags the input stepper content layout and sets its content description.
 */
@OptIn(ExperimentalComposeUiApi::class)
class SemanticsApplier(
    private val firstText: String,
    private val caseIndex: Int,
    private val secondText: String,
    private val useFirst: Boolean
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (caseIndex) {
            // The string template only wraps the chosen text: firstText when useFirst is true,
            // otherwise secondText. Cases 1 to 3 repeat this exactly.
            0 -> semantics.stateDescription = "${if (useFirst) firstText else secondText}"
            1 -> semantics.stateDescription = "${if (useFirst) firstText else secondText}"
            2 -> semantics.stateDescription = "${if (useFirst) firstText else secondText}"
            3 -> semantics.stateDescription = "${if (useFirst) firstText else secondText}"
            else -> {
                semantics.testTag = "InputStepperContentLayout"
                // Exposes the test tag as a resource id so view-based UI automation can find it.
                // This property is what needs the ExperimentalComposeUiApi opt-in.
                semantics.testTagsAsResourceId = true
                // With useFirst false, firstText is used unchanged. With useFirst true and an
                // empty firstText, a secondText of " 3 " gives "3". With useFirst true, firstText
                // "Qty" and secondText "3" give "Qty, 3".
                var description = firstText
                if (useFirst) {
                    description = if (firstText.length == 0) {
                        secondText.trim()
                    } else {
                        "$firstText, $secondText"
                    }
                }
                semantics.contentDescription = description
            }
        }
    }
}
