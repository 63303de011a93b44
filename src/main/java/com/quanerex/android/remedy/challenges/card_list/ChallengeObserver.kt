/*
 * Turns the fragment's two LiveData streams into on-screen lists, using the type passed in to tell
 * them apart. A card-list value builds a CardItemAdapter over that list, binds the header with no
 * second argument, and sets up the item recycler with a vertical layout and dividers. An
 * action-list value builds an ActionListAdapter for the footer recycler, but only when the list
 * holds at least one action. Values are cast without checks, so each observer's type must match
 * the stream it is attached to.
 */
package com.quanerex.android.remedy.challenges.card_list

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.remedy.databinding.RemedyFragmentCardlistChallengeBinding
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.CardItem

internal class ChallengeObserver(
    private val fragment: CardListChallengeFragment,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            CARD_LIST -> {
                // The value is assumed to be the card list; any type other than CARD_LIST is
                // handled by the actions branch.
                val cardList = value as java.util.ArrayList<CardItem>
                val adapter =
                    CardItemAdapter(cardList, fragment.challengeViewModel)
                val binding = fragment.binding as RemedyFragmentCardlistChallengeBinding
                fragment.bindHeader(binding.kycHeader, null)
                val recyclerView = binding.itemCardRecycler
                recyclerView.visibility = View.VISIBLE
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.addItemDecoration(
                    DividerItemDecoration(
                        recyclerView.context,
                        DividerItemDecoration.VERTICAL
                    )
                )
            }
            else -> {
                val actions = value as List<Action>
                // An empty action list leaves the footer recycler as the layout defines it.
                if (actions.isNotEmpty()) {
                    val actionAdapter =
                        ActionListAdapter(
                            actions,
                            fragment.challengeViewModel as CardListChallengeViewModel,
                            fragment.viewLifecycleOwner
                        )

                    val actionRecycler =
                        (fragment.binding as RemedyFragmentCardlistChallengeBinding).footer.remedyFooterActionList
                    actionRecycler.visibility = View.VISIBLE
                    actionRecycler.adapter = actionAdapter
                    actionRecycler.layoutManager = LinearLayoutManager(actionRecycler.context)
                    actionRecycler.isNestedScrollingEnabled = false
                }
            }
        }
    }

    companion object {
        const val CARD_LIST = 0
        const val ACTIONS = 1
    }
}
