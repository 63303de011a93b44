/*
 * Redraws the whole adapter whenever it is invoked, ignoring the contents of the map it receives.
 */
package com.quanerex.android.remedy.challenges.card_list

internal class ActionsChangedListener(
    private val adapter: CardListChallengeActionsAdapter,
) : (Map<Int, @JvmSuppressWildcards Boolean>) -> Unit {

    override fun invoke(actionsDone: Map<Int, @JvmSuppressWildcards Boolean>) {
        adapter.notifyDataSetChanged()
    }
}
