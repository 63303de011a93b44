/*
 * Declares a parcelable container of FragmentTags matched by their state string, with stack-style
 * add, peek and pop plus lookup, removal and visibility changes by tag.
 */
package com.quanerex.android.navigation_manager.core.stack.manager

import android.os.Parcelable

import com.quanerex.android.navigation_manager.core.domain.entity.FragmentTag

interface Group : Parcelable {
    fun add(fragmentTag: FragmentTag)
    fun remove(tag: String): Boolean
    fun changeVisibility(tag: String, visibility: Boolean)
    fun peek(): FragmentTag
    fun peekAll(): List<FragmentTag>
    fun pop()
    fun isEmpty(): Boolean
    fun contains(tag: String): Boolean
    fun size(): Int
}
