/*
 * Manages five independent group stacks keyed 0 to 4, each a GroupController, and exposes push,
 * pop, lookup, removal and Bundle save and restore over them. addFragment either merges an entry
 * into a top MultipleGroup with the same name or pushes a new group; pops go through
 * GroupController so that emptied groups leave the deque. saveStack and restoreStack use the group
 * id as the Bundle key, so a stack is restored under the same id it was saved with. Several
 * getters remove entries as they return them, so calling them changes the stack.
 */
package com.quanerex.android.navigation_manager.core.stack.manager

import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.navigation_manager.core.domain.entity.FragmentTag
import java.util.EmptyStackException
import java.util.concurrent.ConcurrentLinkedDeque

class GroupStackManager : StackManager {

    private val controllers = HashMap<Int, GroupController>()

    init {
        initStacks()
    }

    override fun clear() {
        // Fresh controllers replace the old ones, so every pushCount also starts again at zero.
        controllers.clear()
        initStacks()
    }

    /**
     * Ids 0 to 4 are created, so groupCount reports 5 and getFragmentAt accepts ids in 0 until 5.
     */
    fun initStacks() {
        controllers[0] = GroupController(ConcurrentLinkedDeque())
        controllers[1] = GroupController(ConcurrentLinkedDeque())
        controllers[2] = GroupController(ConcurrentLinkedDeque())
        controllers[3] = GroupController(ConcurrentLinkedDeque())
        controllers[4] = GroupController(ConcurrentLinkedDeque())
    }

    override fun countFragments(groupId: Int) = controllers[groupId]?.getFragmentCount() ?: 0

    override fun groupCount() = controllers.size

    /**
     * Counts groups in the deque, not fragments.
     */
    override fun getPosition(groupId: Int) = controllers[groupId]?.groupsArrayDeque?.size ?: 0

    override fun getTagNames(groupId: Int): ArrayList<FragmentTag> {
        val tems = ArrayList<FragmentTag>()
        // Pops entries until one remains; with 4 fragments this returns three of them and leaves
        // the bottom one.
        while (1 < (controllers[groupId]?.getFragmentCount() ?: 0)) {
            controllers[groupId]?.popFragment()?.let { tems.add(it) }
        }
        return tems
    }

    /**
     * An unknown id yields the text "null".
     */
    override fun getGroupName2(groupId: Int) = controllers[groupId]?.pushCount.toString()

    /**
     * Despite the getter name, popFragment removes the returned entry from its group, and from the
     * deque if that group empties.
     */
    @Throws(EmptyStackException::class, IllegalStateException::class)
    override fun getTopFragment(groupId: Int): FragmentTag =
        (controllers[groupId] ?: throw IllegalStateException("Group Controller is null")).apply {
            if (groupsArrayDeque.isEmpty()) {
                throw EmptyStackException()
            }
        }.popFragment()

    override fun isGroupEmpty(groupId: Int) = controllers[groupId]?.groupsArrayDeque?.isEmpty() ?: true

    /**
     * The top entry's state is taken first, and every group holding that state gets the same
     * visibility; exceptions are only logged.
     */
    override fun setVisibility(groupId: Int, visible: Boolean) {
        val currentNested = controllers[groupId]
        val topFragmentTag = currentNested?.getTopFragment()?.state
        try {
            currentNested?.groupsArrayDeque?.forEach { group ->
                topFragmentTag?.let {
                    if (group.contains(it)) {
                        group.changeVisibility(it, visible)
                    }
                }
            }
        } catch (e: Exception) {
            AppMonitoring.logs.e("Error in changeVisibility: ${e.message}")
        }
    }

    /**
     * Removes and returns the whole top group, most recent entry first.
     */
    @Throws(EmptyStackException::class, IllegalStateException::class)
    override fun getTagsList(groupId: Int): ArrayList<FragmentTag> = controllers[groupId]?.apply {
        if (groupsArrayDeque.isEmpty()) {
            throw EmptyStackException()
        }
    }?.popGroup() ?: throw IllegalStateException("Group Controller is null")

    /**
     * Example: adding A and then B with name "x" gives one group [A, B]; adding C with a null name
     * then pushes a new SingleGroup on top. An unknown id does nothing.
     */
    override fun addFragment(element: FragmentTag, groupId: Int, groupName: String?) {
        controllers[groupId]?.run {
            val group = if (groupsArrayDeque.isNotEmpty()) {
                getTopGroup()
            } else {
                null
            }
            if (group is MultipleGroup && group.groupName == groupName) {
                group.add(element)
            } else {
                (if (groupName != null) {
                    MultipleGroup(groupName)
                } else {
                    SingleGroup()
                }).apply {
                    add(element)
                }.also {
                    groupsArrayDeque.addFirst(it)
                }
            }
            // Counts every add, including adds that merge into an existing group.
            pushCount++

            groupsArrayDeque.map { group ->
                group.peekAll()
            }
        }
    }

    /**
     * Controllers are visited in HashMap order; within one, the first group from the top that
     * contains the state is taken and its peek result is returned, which need not be the searched
     * tag.
     */
    override fun findFragment(tag: String?): FragmentTag? = tag?.let { state ->
        for ((_, controller) in controllers) {
            val found = try {
                val group = controller.groupsArrayDeque.firstOrNull { it.contains(state) }
                group?.peek()
            } catch (e: Exception) {
                AppMonitoring.logs.e("Error in getFragmentTag: ${e.message}")
                null
            }
            if (found != null) return found
        }
        null
    }

    // Removes the tag from every group that holds it; true once removal succeeded in some stack.
    override fun containsTag(tag: String): Boolean {
        controllers.forEach { (_, controller) ->
            var removed = false
            // Emptied groups are removed only after the walk over the deque has finished.
            val groupsToRemove = ArrayList<Group>()
            val groups = controller.groupsArrayDeque
            groups.forEach { group ->
                if (group.contains(tag)) {
                    removed = group.remove(tag)
                    if (removed && group.isEmpty()) {
                        groupsToRemove.add(group)
                    }
                }
            }
            groupsToRemove.forEach { groups.remove(it) }
            // removed holds only the result for the last matching group of this controller, and
            // later controllers are not visited once it is true.
            if (removed) return true
        }
        return false
    }

    /**
     * Null for an unknown id or an empty stack, instead of the controller's empty fallback.
     */
    override fun peekFragment(groupId: Int): FragmentTag? =
        controllers[groupId]?.takeIf { it.groupsArrayDeque.isNotEmpty() }?.getTopFragment()

    override fun getFragmentAt(groupId: Int, position: Int): FragmentTag {
        if (groupId !in 0 until controllers.size) return FragmentTag("", false)
        val controller = controllers[groupId]
        // Out-of-range ids or positions give an empty, false tag instead of throwing.
        if (controller == null || position !in 0 until countFragments(groupId)) return FragmentTag("", false)

        if (position < 0 || position >= controller.getFragmentCount()) {
            throw ArrayIndexOutOfBoundsException()
        }

        // Groups are concatenated from the top group down and then reversed, so position 0 is the
        // last entry of the concatenated list.
        val fragments = arrayListOf<FragmentTag>()
        controller.groupsArrayDeque.forEach { group ->
            fragments.addAll(group.peekAll())
        }

        return fragments.asReversed()[position]
    }

    override fun getGroup(groupId: Int): Group? =
        controllers[groupId]?.takeIf { it.groupsArrayDeque.isNotEmpty() }?.getTopGroup()

    /**
     * Without a controller this throws IllegalStateException.
     */
    @Throws(EmptyStackException::class)
    override fun getFragmentsRange(groupId: Int, count: Int): ArrayList<FragmentTag> =
        (controllers[groupId] ?: throw IllegalStateException("Group Controller is null")).run {
            if (groupsArrayDeque.isEmpty()) {
                throw EmptyStackException()
            }

            val topGroup = getTopGroup()
            val removedFragments = arrayListOf<FragmentTag>()

            // If the top group has 3 entries, count 5 pops all 3 and removes the group, while
            // count 2 pops 2 and leaves the group with one.
            if (topGroup.size() <= count) {
                removedFragments += popGroup()
            } else {
                for (i in 1..count) {
                    val fragment = topGroup.peek()
                    removedFragments.add(fragment)
                    topGroup.pop()
                }
            }

            groupsArrayDeque.map { group ->
                group.peekAll()
            }

            removedFragments
        }

    fun restoreStack(groupId: Int, savedInstanceState: Bundle) {
        controllers[groupId]?.let { controller ->
            val containers = controller.groupsArrayDeque
            // The key is the group id text, matching saveStack; a missing key reads as null and
            // leaves the deque unchanged.
            val restoredStack: ArrayList<out Group>? = try {
                // On API 33+, required API changes - read list first, then restore.
                val fromAPI33 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelableArrayList(groupId.toString(), Group::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    savedInstanceState.getParcelableArrayList(groupId.toString())
                }
                fromAPI33
            } catch (e: BadParcelableException) {
                AppMonitoring.logs.e(
                    "BadParcelableException while restoring stack $groupId: ${e.message}",
                )
                // On a read failure the stack is cleared and its push count reset instead of
                // keeping partial state.
                containers.clear()
                controller.pushCount = 0
                null
            } catch (e: Exception) {
                AppMonitoring.logs.e(
                    "Error while restoring stack $groupId: ${e.message}",
                )
                containers.clear()
                controller.pushCount = 0
                null
            }

            if (restoredStack != null) {
                // Appended in saved order, which is the head-first order saveStack iterated, so
                // the top group stays at the head when the deque was empty.
                containers.addAll(restoredStack)
            }
        }
    }

    fun saveStack(groupId: Int, outState: Bundle) {
        controllers[groupId]?.let { controller ->
            val stack = controller.groupsArrayDeque
            try {
                // Nothing is written for an empty stack, so a later restore finds no key.
                if (stack.isEmpty()) {
                    return
                }

                // Only non-empty groups are saved; a group whose check throws is logged and
                // skipped.
                val validGroups = ArrayList<Group?>()
                for (group in stack) {
                    if (group == null) {
                        continue
                    }
                    try {
                        if (!group.isEmpty()) {
                            validGroups.add(group)
                        }
                    } catch (e: Exception) {
                        AppMonitoring.logs.e("Error validating group in saveStackInBundle: ${e.message}")
                    }
                }
                // If no valid group remains, the key is not written either.
                if (validGroups.isEmpty()) {
                    return
                }

                outState.putParcelableArrayList(
                    groupId.toString(),
                    ArrayList(validGroups),
                )
            } catch (e: BadParcelableException) {
                AppMonitoring.logs.e(
                    "BadParcelableException while saving stack $groupId: ${e.message}",
                )
            } catch (e: Exception) {
                AppMonitoring.logs.e(
                    "Error saving stack $groupId: ${e.message}",
                )
            }
        }
    }
}
