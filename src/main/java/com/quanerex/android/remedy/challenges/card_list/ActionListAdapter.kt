/*
 * Shows the challenge's footer actions as buttons whose enabled state follows the checkbox rules
 * in CardListChallengeViewModel. Each bind asks the view model whether the action's id may be
 * enabled. When enableAction changes, the adapter redraws the listed positions so those rows
 * rebind and ask again. A click hands the whole Action to onChallengeCompleted, which decides
 * between posting a value, posting the checkbox list, or opening a link.
 */
package com.quanerex.android.remedy.challenges.card_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.remedy.Layout2
import com.quanerex.android.remedy.databinding.ActionListItemBinding
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper

internal class ActionListAdapter(
    private val actions: List<Action>,
    private val viewModel: CardListChallengeViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<ActionListAdapter.ActionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ActionViewHolder {

        // Only the keys of the posted map are used, as adapter positions; the Boolean values are
        // ignored because onBindViewHolder recomputes enablement itself.
        viewModel.enableAction.observe(lifecycleOwner) { actionIndextoShouldEnable ->
            actionIndextoShouldEnable.forEach {
                notifyItemChanged(it.key)
            }
        }

        val view = LayoutInflater.from(parent.context)
            .inflate(Layout2.remedy_action_list_item, parent, false)
        val binding = ActionListItemBinding.bind(view)

        return ActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val actionButton = holder.binding.button
        actions[position].run {
            actionButton.isEnabled = viewModel.shouldEnableAction(this.id)
            actionButton.visibility = View.VISIBLE
            actionButton.text = this.label
            actionButton.setHierarchy(ButtonHierarchyMapper.toHierarchy(this.viewType))
            actionButton.setOnClickListener { viewModel.onChallengeCompleted(this) }
        }
    }

    override fun getItemCount() = actions.size

    class ActionViewHolder(val binding: ActionListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
