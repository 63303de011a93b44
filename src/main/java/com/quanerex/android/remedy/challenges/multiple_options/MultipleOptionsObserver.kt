/*
 * Applies values emitted by a MultipleOptionsViewModel to a MultipleOptionsFragment's views. Each
 * observer instance serves one stream, and its step decides which handler runs and what type the
 * value is cast to. The handlers write through the fragment's binding, so they must run only while
 * it is non-null. Each emission replaces adapters, click listeners or dialogs. The action-list
 * handler also starts observing setButtonState under the fragment's view lifecycle owner.
 */
package com.quanerex.android.remedy.challenges.multiple_options

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.instore.requiredactions.dispatchers.CallbackDispatcher
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.VariantHandler
import com.quanerex.android.pay_ticket_on.payticket.presentation.component.row.ActionDispatcher
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener
import com.quanerex.android.remedy.core.dialogs.RemedyDialog
import com.quanerex.android.remedy.decorators.DividerDecoration
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.MultipleOption
import com.quanerex.android.remedy.dtos.PopUp

class MultipleOptionsObserver<T : Any>(
    private val fragment: MultipleOptionsFragment,
    private val step: Int,
) : Observer<T> {

    // Each instance handles one of the fragment's observed streams, selected by [step].
    override fun onChanged(value: T) = when (step) {
        // If step and the value's type disagree, the cast throws ClassCastException. Any step
        // outside 0 to 3, negatives included, falls to the Boolean branch.
        0 -> onMultipleOptionChange(value as MultipleOption)
        1 -> onButtonLoadingChange(value as Action)
        // Only the List type is checked at runtime, because generics are erased; the elements are
        // not checked as Action.
        2 -> onActionListChange(value as List<Action>)
        3 -> onPopupUpChange(value as PopUp)
        else -> onButtonEnabledChange(value as Boolean)
    }

    private fun onMultipleOptionChange(multipleOption: MultipleOption) {
        fragment.apply {
            val adapter = OptionsListAdapter(
                (challengeViewModel as MultipleOptionsViewModel)
            )

            binding!!.recycler.apply {
                layoutManager = LinearLayoutManager(context)
                // Fixed size tells RecyclerView that adapter changes never resize the view itself,
                // so it can skip relayout.
                setHasFixedSize(true)
                addItemDecoration(DividerDecoration(context, true))
                // Writing this.adapter is needed here: a bare adapter resolves to the local val,
                // not to the RecyclerView property.
                this.adapter = adapter
            }
        }
    }

    private fun onButtonLoadingChange(action: Action) {
        fragment.binding!!.flagged.apply {
            text = action.label

            setOnClickListener(DispatchingClickListener(fragment, action, 18))
            // The enabled state is read once, when the action arrives; onButtonEnabledChange
            // changes it later.
            isEnabled = (fragment.challengeViewModel as MultipleOptionsViewModel).shouldEnableButton
            visibility = View.VISIBLE
        }
    }

    /**
     * Every call registers another setButtonState observer, which is removed when the view
     * lifecycle is destroyed.
     */
    private fun onActionListChange(actionList: List<Action>) {

        // The adapter is kept in fragment.observer, and that same instance is handed to the list
        // below.
        fragment.observer = ActionsListAdapter(
            actionList,
            (fragment.challengeViewModel as MultipleOptionsViewModel),
        )

        fragment.binding!!.multipleOptionButtonList.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            visibility = View.VISIBLE
            layoutManager =
                LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = fragment.observer
        }

        (fragment.challengeViewModel as MultipleOptionsViewModel).setButtonState.observe(
            fragment.viewLifecycleOwner,
            MultipleOptionsFragment.FunctionObserver(
                ActionDispatcher(fragment, 9),
            ),
        )
    }

    private fun onPopupUpChange(popUp: PopUp) {
        val args = RemedyDialog.DialogBuilder().bundle
        args.putParcelable("popup", popUp)
        // These listeners are shared by every RemedyDialog, so they must be set before show, and
        // the last assignment wins.
        RemedyDialog.listener = CallbackDispatcher(fragment, 22)
        RemedyDialog.secondaryListener = VariantHandler(9)
        val dialogFragment = RemedyDialog()
        dialogFragment.arguments = args
        dialogFragment.show(fragment.childFragmentManager, "")
    }

    private fun onButtonEnabledChange(isEnabled: Boolean) {
        fragment.binding!!.flagged.isEnabled = isEnabled
    }
}
