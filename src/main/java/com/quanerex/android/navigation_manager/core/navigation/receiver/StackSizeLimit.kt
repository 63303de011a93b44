/*
 * Caps the total fragment count: isLimitReached checks the sum against limit, resolveTag picks a
 * tag from the least recently visited group holding more than one fragment, and apply removes that
 * fragment through the bridge only if the stack still contains the tag.
 */
package com.quanerex.android.navigation_manager.core.navigation.receiver

import com.google.firebase.perf.config.u
import com.quanerex.android.navigation_manager.core.navigation.BaseNavigationBridge
import com.quanerex.android.navigation_manager.core.stack.manager.StackManager

import java.util.Stack

/**
 * Picks a fragment to remove from a group with more than 1 item. Groups with only 1 element are ignored
 */
class StackSizeLimit(private val limit: Int) : ScreenLimit {

    /**
     * Strictly greater, so a total equal to limit is still allowed.
     */
    override fun isLimitReached(stackManager: StackManager): Boolean =
        (stackManager.groupCount() downTo 0).sumOf { stackManager.countFragments(it) }.let { it > limit }

    override fun apply(stackManager: StackManager, tagDeleted: String, navigationBridge: BaseNavigationBridge) {
        if (stackManager.containsTag(tagDeleted)) {
            navigationBridge.findFragmentByTag(tagDeleted)?.let {
                navigationBridge.removeFragment(it)
            }
        }
    }

    override fun resolveTag(stackManager: StackManager, historyManager: HistoryManager): String {
        val historyOrder = Stack<Int>().apply {
            // Reversing then deduplicating keeps each group's latest visit, and pushing in that
            // order makes pop yield the oldest first, e.g. history [0,2,1,2] pushes 2,1,0 and pops
            // 0 first.
            addAll(historyManager.history.list.reversed().toSet())
        }

        while (!historyOrder.isEmpty()) {
            val historyIndex = historyOrder.pop()
            if (stackManager.countFragments(historyIndex) > 1) {
                return stackManager.getFragmentAt(historyIndex, 1).state
            }
        }
        u.y("screen to delete not found")
        return ""
    }
}
