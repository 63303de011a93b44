/*
 * Dispatches single-argument callbacks for the multiple-options fragment by caseIndex. Cases 0, 5,
 * 6 and 7 only render. Case 1 decides whether finishing needs a confirmation pop-up, and case 2
 * posts a value, completes the challenge with the action, or turns the action into a Linkable.
 * Cases 3 and 4 run handleAction and close the pop-up, and any other index shows the PopUp it is
 * given. The view model is cast to MultipleOptionsViewModel at each use, so the fragment must hold
 * that type.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import com.quanerex.android.remedy.challenges.multiple_options.MultipleOptionsViewModel
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.MultipleOption
import com.quanerex.android.remedy.dtos.PopUp

class MultipleOptionsCallback(
    val fragment: MultipleOptionsFragmentX,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg0: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val x = fragment
                x.renderContent()
                Unit
            }
            1 -> {
                val x = fragment
                val action = arg0 as Action?
                val popUp = action?.popUp
                // Without a pop-up on the action, the challenge completes directly.
                if (popUp != null) {
                    // A checked exclusive option completes the challenge without showing the pop-up
                    val hasExclusiveChecked = (x.getViewModel() as MultipleOptionsViewModel).getOptionList()
                        .any { it.type == MultipleOption.Type.EXCLUSIVE && it.isChecked }
                    if (hasExclusiveChecked) {
                        (x.getViewModel() as MultipleOptionsViewModel).onChallengeCompleted()
                    } else {
                        // This reads the same non-null popUp that was checked above.
                        x.popUp.value = action?.popUp
                        x.showPopUp.value = true
                    }
                } else {
                    (x.getViewModel() as MultipleOptionsViewModel).onChallengeCompleted()
                }
                Unit
            }
            2 -> {
                val x = fragment
                val action = arg0 as Action
                when {
                    // A post-value action with no value does not match here and ends in the last
                    // branch as a Linkable.
                    action.type.equals("post-value", ignoreCase = true) && action.value != null -> {
                        action.value?.let { x.getMainViewModel().postValue(it) }
                    }
                    action.type.equals("post-challenge", ignoreCase = true) -> {
                        (x.getViewModel() as MultipleOptionsViewModel).onChallengeCompleted(action)
                    }
                    else -> {
                        // Any other type becomes a Linkable built from the action's type and link
                        // and is handed to the main view model.
                        val model = x.getMainViewModel()
                        val linkable = Linkable(Linkable.LinkableBuilder(action.type, action.link))
                        model.setLinkable(linkable)
                    }
                }
                Unit
            }
            3 -> {
                val x = fragment
                val action = arg0 as Action?
                x.handleAction(action)
                // The pop-up is closed only after handleAction has run.
                x.showPopUp.value = false
                x.popUp.value = null
                Unit
            }
            4 -> {
                val x = fragment
                val action = arg0 as Action?
                x.handleAction(action)
                x.showPopUp.value = false
                x.popUp.value = null
                Unit
            }
            5 -> {
                val x = fragment
                x.renderContent()
                Unit
            }
            6 -> {
                val x = fragment
                x.renderContent()
                Unit
            }
            7 -> {
                val x = fragment
                x.renderContent()
                Unit
            }
            else -> {
                val x = fragment
                // Any index above 7, or a negative one, lands here and needs a non-null PopUp
                // argument.
                val errorMessage = arg0 as PopUp
                x.popUp.value = errorMessage
                x.showPopUp.value = true
                Unit
            }
        }
    }
}
