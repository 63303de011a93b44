/*
 * Shows each Action as one button in a RecyclerView and leaves each button's state to the view
 * model. On bind, the button's enabled flag and visibility go through the view model's condition
 * checks together with their current values, and then its label, hierarchy and click handler are
 * set. A click hands the row's action to onChallengeCompleted. The view model's
 * initChallengeRender must have run before the first bind, because these checks read its lateinit
 * evaluator.
 */
package com.quanerex.android.remedy.challenges.multiple_options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.databinding.RemedyMultipleOptionsActionListItemBinding
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper

class ActionsListAdapter(val actionList: List<Action>, val challengeViewModel: MultipleOptionsViewModel) : RecyclerView.Adapter<ActionsListAdapter.ActionViewHolder>() {
    override fun getItemCount(): Int {
        return actionList.size
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.binding.button.apply {
            val action = actionList[position]
            val isEnabledCondition = action.conditionalBehaviour
            isEnabled = challengeViewModel.shouldEnableAction(isEnabledCondition, isEnabled)
            // The evaluator works on a Boolean, so the current visibility becomes one and the
            // answer maps back to VISIBLE or GONE, which gives a hidden button no layout space.
            visibility = if (challengeViewModel.shouldShowAction(action.conditionalBehaviour, visibility == View.VISIBLE)) View.VISIBLE else View.GONE

            text = actionList[position].label
            setHierarchy(ButtonHierarchyMapper.toHierarchy(action.viewType))
            setOnClickListener { _ ->
                challengeViewModel.onChallengeCompleted(actionList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.remedy_multiple_options_action_list_item, parent, false)
        // The view is inflated with attachToRoot false because the RecyclerView attaches item
        // views itself.
        return ActionViewHolder(RemedyMultipleOptionsActionListItemBinding.bind(view))
    }

    // Provide a reference to the views for each data item.
    class ActionViewHolder (val binding: RemedyMultipleOptionsActionListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
