/*
 * Shows each footer Action as one button row and sends taps to EmptyChallengeViewModel. A row gets
 * its enabled state only when it is bound, from shouldEnableAction. Later changes reach the rows
 * through FooterObserver, which enables the list's children by action index.
 */
package com.quanerex.android.remedy.challenges.empty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.databinding.ActionListItemBinding
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper

class ActionListAdapter(
    private val actionList: List<Action>,
    private val challengeViewModel: EmptyChallengeViewModel,
) : RecyclerView.Adapter<ActionListAdapter.ActionViewHolder>() {
    override fun getItemCount(): Int {
        return actionList.size
    }

    inner class ActionViewHolder(
        val binding: ActionListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        with(holder.binding) {
            button.let {
                // Enabled only when every checkbox whose target equals this action's id is
                // checked, or always when the id is null.
                it.isEnabled = challengeViewModel.shouldEnableAction(actionList[position].id)
                it.visibility = View.VISIBLE
                it.text = actionList[position].label
                it.hierarchy = ButtonHierarchyMapper.toHierarchy(actionList[position].viewType)
                // The click hands the whole Action to the view model, which picks what to post
                // from the action's type.
                it.setOnClickListener {
                    challengeViewModel.onChallengeCompleted(actionList[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActionViewHolder {
        return ActionViewHolder(
            ActionListItemBinding
                .bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.remedy_action_list_item, parent, false)
                )
        )
    }
}
