/*
 * Declares operations over fragment stacks that are addressed by an integer group index, covering
 * counting, adding, peeking, lookup by tag, visibility and clearing.
 */
package com.quanerex.android.navigation_manager.core.stack.manager

import com.quanerex.android.navigation_manager.core.domain.entity.FragmentTag

import java.util.ArrayList

interface StackManager {
    fun groupCount(): Int
    fun countFragments(group: Int): Int
    fun getFragmentsRange(group: Int, fragmentsLeft: Int): ArrayList<FragmentTag>
    /**
     * When callers omit tag, it defaults to an empty string.
     */
    fun addFragment(fragmentTag: FragmentTag, group: Int, tag: String? = "")
    /**
     * This may return null, whereas getTopFragment declares a non-null result.
     */
    fun peekFragment(group: Int): FragmentTag?
    fun getGroup(index: Int): Group?
    fun findFragment(fragmentTag: String?): FragmentTag?
    fun containsTag(fragmentTag: String): Boolean
    fun getFragmentAt(group: Int, index: Int): FragmentTag
    fun getPosition(group: Int): Int
    fun setVisibility(group: Int, visible: Boolean)
    fun getGroupName2(group: Int): String
    fun getTagsList(group: Int): ArrayList<FragmentTag>
    fun isGroupEmpty(group: Int): Boolean
    fun clear()
    fun getTagNames(group: Int): ArrayList<FragmentTag>
    fun getTopFragment(group: Int): FragmentTag
}
