/*
 * Stores any number of FragmentTags in a stack whose top is the most recently added tag, matching
 * entries by their state string. It parcels itself as the group name followed by a typed array of
 * FragmentParcel. The Parcel constructor reads these back in that order, rebuilding the stack from
 * bottom to top. Read and write failures are logged through AppMonitoring instead of being thrown.
 */
package com.quanerex.android.navigation_manager.core.stack.manager

import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.navigation_manager.core.domain.entity.FragmentTag
import com.quanerex.android.navigation_manager.core.model.FragmentParcel

import java.util.Stack

internal class MultipleGroup(
    val groupName: String
) : Group {
    private val fragments: Stack<FragmentTag> = Stack()

    /**
     * On a read failure the group keeps its name and any tags pushed before the exception.
     */
    constructor(parcel: Parcel) : this(parcel.readString().orEmpty()) {
        try {
            val array = parcel.createTypedArray(FragmentParcel.CREATOR)
            array?.forEach {
                fragments.push(it.mapToFragmentTag())
            }
        } catch (e: Exception) {
            AppMonitoring.logs.e("MultipleGroup Error reading from parcel: ${e.message}")
        }
    }

    override fun add(fragmentTag: FragmentTag) {
        fragments.push(fragmentTag)
    }

    override fun changeVisibility(tag: String, visibility: Boolean) {
        // Only the first match from the bottom of the stack is changed, and a missing tag is
        // ignored.
        fragments.find { it.state == tag }?.visibility = visibility
    }

    override fun contains(tag: String): Boolean {
        return fragments.any { it.state == tag }
    }

    override fun isEmpty(): Boolean {
        return fragments.empty()
    }

    /**
     * Stack.peek throws EmptyStackException on an empty group, unlike SingleGroup, which returns
     * an empty tag.
     */
    override fun peek(): FragmentTag {
        return fragments.peek()
    }

    override fun peekAll(): List<FragmentTag> {
        // Returns fresh copies holding only state and visibility, top first: pushing A, B, C
        // yields [C, B, A].
        return fragments.map {
            FragmentTag(
                state = it.state,
                visibility = it.visibility
            )
        }.reversed()
    }

    override fun pop() {
        fragments.pop()
    }

    /**
     * Removes every entry with this state, not just the first, and returns true if at least one
     * was removed.
     */
    override fun remove(tag: String): Boolean {
        var removed = false
        try {
            val iterator = fragments.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.state == tag) {
                    iterator.remove()
                    removed = true
                }
            }
        } catch (e: Exception) {
            AppMonitoring.logs.e("MultipleGroup Error in remove (tag: $tag): ${e.message}")
            return false
        }
        return removed
    }

    override fun size(): Int = fragments.size

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            // The array is written bottom to top, so the Parcel constructor pushes the tags back
            // in their original order.
            val list = fragments.map {
                FragmentParcel(
                    it.state,
                    it.visibility,
                    it.primaryFlag,
                    it.secondaryFlag
                )
            }

            parcel.writeString(groupName)
            parcel.writeTypedArray(list.toTypedArray(), flags)
        } catch (e: BadParcelableException) {
            AppMonitoring.logs.e("MultipleGroup BadParcelableException in writeToParcel (group: $groupName): ${e.message}")
            // Write empty data to avoid breaking the parcel
            parcel.writeString("")
            parcel.writeTypedArray(emptyArray<FragmentParcel>(), flags)
        } catch (e: Exception) {
            AppMonitoring.logs.e("MultipleGroup Error in writeToParcel (group: $groupName): ${e.message}")
            // Write empty data to avoid breaking the parcel
            parcel.writeString("")
            parcel.writeTypedArray(emptyArray<FragmentParcel>(), flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultipleGroup> {
        override fun createFromParcel(parcel: Parcel): MultipleGroup {
            return MultipleGroup(parcel)
        }

        override fun newArray(size: Int): Array<MultipleGroup?> {
            return arrayOfNulls(size)
        }
    }
}
