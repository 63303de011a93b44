/*
 * Holds at most one FragmentTag as a Group and carries it through Parcel round trips. The tag
 * lives in one AtomicReference that every method reads or sets. Null means the group is empty. The
 * Parcel constructor, reached through CREATOR, reads a FragmentParcel and maps it back to a
 * FragmentTag. writeToParcel does the reverse. Read or write failures are logged through
 * AppMonitoring instead of being rethrown.
 */
package com.quanerex.android.navigation_manager.core.stack.manager

import android.os.BadParcelableException
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.navigation_manager.core.domain.entity.FragmentTag
import com.quanerex.android.navigation_manager.core.model.FragmentParcel

import java.util.concurrent.atomic.AtomicReference

internal class SingleGroup : Group {

    /**
     * isEmpty, size and peekAll all derive their answer from whether this holds null.
     */
    val fragmentTag: AtomicReference<FragmentTag?> = AtomicReference(null)

    constructor()
    /**
     * If reading throws, the error is logged and the group is left empty, so createFromParcel
     * still returns an instance.
     */
    constructor(parcel: Parcel) {
        try {
            // API 33 and later use the class-typed reader, and older versions use the deprecated
            // readParcelable.
            val fragment = if (Build.VERSION.SDK_INT >= 33) {
                parcel.readParcelable(FragmentParcel::class.java.classLoader, FragmentParcel::class.java)
            } else {
                @Suppress("DEPRECATION")
                parcel.readParcelable<FragmentParcel>(FragmentParcel::class.java.classLoader)
            }
            // A null parcelable read also leaves the group empty.
            fragmentTag.set(fragment?.mapToFragmentTag())
        } catch (e: BadParcelableException) {
            AppMonitoring.logs.e("SingleGroup Error reading from BadParcelableException: ${e.message}")
            // Set to null to avoid crashes during deserialization
            fragmentTag.set(null)
        } catch (e: Exception) {
            AppMonitoring.logs.e("SingleGroup Error reading from parcel: ${e.message}")
            // Set to null for safety
            fragmentTag.set(null)
        }
    }

    /**
     * Overwrites any tag already held, so the group never exceeds one entry.
     */
    override fun add(fragmentTag: FragmentTag) {
        this.fragmentTag.set(fragmentTag)
    }

    /**
     * Changes the held tag's visibility in place and does nothing when the group is empty.
     */
    override fun changeVisibility(fragmentTag: String, tabBarVisibility: Boolean) {
        this.fragmentTag.get()?.let {
            it.visibility = tabBarVisibility
            this.fragmentTag.set(it)
        }
    }

    /**
     * Compares against the held tag's state and returns false when the group is empty.
     */
    override fun contains(tag: String): Boolean = fragmentTag.get()?.state == tag

    override fun isEmpty(): Boolean = fragmentTag.get() == null

    /**
     * An empty group logs an error and returns a newly built FragmentTag instead of throwing, so
     * callers always get a non-null value.
     */
    override fun peek(): FragmentTag = fragmentTag.get() ?: run {
        AppMonitoring.logs.e("Trying to peek a empty Group")
        FragmentTag("")
    }

    override fun peekAll(): List<FragmentTag> = listOfNotNull(fragmentTag.get())

    override fun pop() {
        fragmentTag.set(null)
    }

    /**
     * Clears only on a state match. For example, a held state "home" with tag "home" empties the
     * group and returns true.
     */
    override fun remove(tag: String): Boolean {
        val optional = fragmentTag.get()
        return if (optional?.state == tag) {
            fragmentTag.set(null)
            true
        } else {
            false
        }
    }

    /**
     * Yields only 0 or 1.
     */
    override fun size(): Int = fragmentTag.get()?.let { 1 } ?: 0

    /**
     * Writes nothing when the group is empty. Otherwise it copies state, visibility and both flags
     * into a FragmentParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            val element = fragmentTag.get() ?: return
            parcel.writeParcelable(FragmentParcel(
                element.state,
                element.visibility,
                element.primaryFlag,
                element.secondaryFlag
            ), flags)
        } catch (e: BadParcelableException) {
            AppMonitoring.logs.e("SingleGroup BadParcelableException in writeToParcel: ${e.message}")
            // Don't write anything to avoid breaking the parcel
        } catch (e: Exception) {
            AppMonitoring.logs.e("SingleGroup Error in writeToParcel: ${e.message}")
            // Don't write anything to avoid breaking the parcel
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild a SingleGroup through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<SingleGroup> {
        override fun createFromParcel(parcel: Parcel): SingleGroup {
            return SingleGroup(parcel)
        }

        override fun newArray(size: Int): Array<SingleGroup?> {
            return arrayOfNulls(size)
        }
    }
}
