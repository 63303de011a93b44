/*
 * Keeps a stack of fragment groups in a concurrent deque whose head is the top group, and removes
 * fragments from it either one at a time or as a whole group. The top group is dropped from the
 * deque as soon as it empties, and counts are summed across all groups.
 */
package com.quanerex.android.navigation_manager.core.stack.manager

import com.quanerex.android.navigation_manager.core.domain.entity.FragmentTag
import java.util.concurrent.ConcurrentLinkedDeque

class GroupController(val groupsArrayDeque: ConcurrentLinkedDeque<Group>) {

    /**
     * Not changed here; GroupStackManager increments it on each add and resets it on failed
     * restore.
     */
    var pushCount = 0

    fun getTopGroup(): Group = if (groupsArrayDeque.isNotEmpty()) {
        groupsArrayDeque.first()
    } else {
        // This fallback is a new group that is not put into the deque.
        SingleGroup()
    }

    fun getTopFragment(): FragmentTag? = if (groupsArrayDeque.isNotEmpty()) {
        groupsArrayDeque.first().peek()
    } else {
        FragmentTag(state = "")
    }

    fun popFragment(): FragmentTag {
        val topGroup = getTopGroup()
        val popped = topGroup.peek()

        topGroup.pop()
        if (topGroup.isEmpty()) {
            // Dropping the emptied group lets the next group become the top.
            groupsArrayDeque.removeFirst()
        }

        groupsArrayDeque.map { group ->
            group.peekAll()
        }

        return popped
    }

    fun popGroup(): ArrayList<FragmentTag> {
        val topGroup = getTopGroup()
        val fragments = ArrayList<FragmentTag>()
        // Drains the group so the list holds the most recent entry first.
        while (!topGroup.isEmpty()) {
            fragments.add(topGroup.peek())
            topGroup.pop()
        }
        groupsArrayDeque.removeFirst()

        groupsArrayDeque.map { group ->
            group.peekAll()
        }

        return fragments
    }

    fun getFragmentCount(): Int {
        var sum = 0
        groupsArrayDeque.forEach { group ->
            sum += group.size()
        }
        return sum
    }
}
