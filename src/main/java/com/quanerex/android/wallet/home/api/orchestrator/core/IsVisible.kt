/*
 * Finds the index of the home item whose id equals the animation's section and reports whether it
 * falls, inclusively, between two positions read from the fragment's layout manager.
 */
package com.quanerex.android.wallet.home.api.orchestrator.core

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.wallet.home.api.orchestrator.data.model.AnimationData
import com.quanerex.android.wallet.home.ui.home.BaseFragment

internal suspend fun AnimationOrchestrator.isVisible(anim: AnimationData?): Boolean {
        val fragment = viewAdapter as BaseFragment
        val items = fragment.homeAdapter.items
        val targetItemIndex = items.indexOfFirst { it.id == (anim?.animationSection ?: "") }
        // No matching item means false before the layout manager is consulted.
        if (targetItemIndex == -1) return false

        val layoutManager: LinearLayoutManager = fragment.layoutManager.value
        val first = layoutManager.f1()
        val last = layoutManager.j1()
        return first <= targetItemIndex && targetItemIndex <= last
    }
