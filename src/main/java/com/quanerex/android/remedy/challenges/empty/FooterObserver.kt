/*
 * Applies footer LiveData values to the fragment's footer views, with mode deciding what a value
 * is. In CREATE mode it takes a ChallengeFooter and builds the checkbox and action lists. In any
 * other mode it takes a map from action index to enabled state and applies it to the action rows
 * already shown.
 */
package com.quanerex.android.remedy.challenges.empty

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.remedy.dtos.ChallengeFooter

class FooterObserver(
        private val fragment: EmptyChallengeFragment,
        val mode: Int
) : Observer<Any?> {

    companion object {
        const val CREATE = 0
        const val ENABLE_ACTION = 1
    }

    override fun onChanged(t: Any?) {
        when (mode) {
            CREATE -> {
                val challengeFooterModel = t as ChallengeFooter
                challengeFooterModel.checkbox?.let {
                    // A list keeps its layout's default visibility when its data is null or empty.
                    if (it.isNotEmpty()) {
                        val checkboxAdapter = CheckboxAdapter(
                            it,
                            fragment.challengeViewModel
                        )
                        fragment.binding.footer.remedyFooterCheckboxList.let { checkboxList ->
                            checkboxList.visibility = View.VISIBLE
                            // The adapter gets the same Checkbox list the footer holds, so checked
                            // changes made through it are what the view model reads.
                            checkboxList.adapter = checkboxAdapter
                            checkboxList.layoutManager = LinearLayoutManager(checkboxList.context)
                            checkboxList.isNestedScrollingEnabled = false
                        }
                    }
                }
                challengeFooterModel.actions?.let {
                    if (it.isNotEmpty()) {
                        val actionListAdapter =
                            ActionListAdapter(it, fragment.challengeViewModel)
                        fragment.binding.footer.remedyFooterActionList.let { actionList ->
                            actionList.visibility = View.VISIBLE
                            actionList.adapter = actionListAdapter
                            actionList.layoutManager = LinearLayoutManager(actionList.context)
                            actionList.isNestedScrollingEnabled = false
                        }
                    }
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val actionsMap = t as Map<Int, Boolean>
                // Keys are indexes into the footer's actions, and they match child positions
                // because ActionListAdapter shows that same list in order. For example, {1=false}
                // disables the second row.
                actionsMap.forEach { (index, shouldEnable) ->
                    fragment.binding.footer.remedyFooterActionList.getChildAt(index).isEnabled = shouldEnable
                }
            }
        }
    }
}
