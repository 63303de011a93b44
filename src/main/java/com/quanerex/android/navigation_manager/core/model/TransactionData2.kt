/*
 * Holds the inputs of one fragment transaction: the host activity, the container view id, the
 * fragments leaving and entering, the tab bar transition, the fragments to drop and the
 * transaction type, which is the only field without a default. toMap gives a compact view with
 * fragments reduced to their tags and the activity to its simple class name, while toString prints
 * every field in full.
 */
package com.quanerex.android.navigation_manager.core.model

import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.navigation_manager.core.controller.NavigationController2
import com.quanerex.android.navigation_manager.core.navigation.NavigationTransitionTabbar

data class TransactionData2(
    val activity: AbstractActivity,
    val contentViewId: Int = 0,
    val currentFragment: AbstractFragment? = null,
    val targetFragment: AbstractFragment? = null,
    val newFragmentTag: String = "",
    val transition: NavigationTransitionTabbar = NavigationTransitionTabbar.getDefault(),
    val removeFragments: List<AbstractFragment> = emptyList(),
    val navigationController: NavigationController2? = null,
    val currentFragmentIsAttachable: Boolean = false,
    val targetFragmentIsAttachable: Boolean = false,
    val type: TypeTransaction
) {

    /**
     * contentViewId and navigationController are left out of the map. A null fragment or one
     * without a tag yields a null entry, and two removed fragments tagged "a" and "b" become the
     * list ["a", "b"].
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "activity" to activity.javaClass.simpleName,
        "currentFragment" to currentFragment?.tag,
        "targetFragment" to targetFragment?.tag,
        "newFragmentTag" to newFragmentTag,
        "transition" to transition,
        "removeFragments" to removeFragments.map { it.tag },
        "currentFragmentIsAttachable" to currentFragmentIsAttachable,
        "targetFragmentIsAttachable" to targetFragmentIsAttachable,
        "type" to type
    )

    // The string form is labelled "TransactionData".
    override fun toString(): String =
        "TransactionData(activity=$activity, contentViewId=$contentViewId, " +
            "currentFragment=$currentFragment, targetFragment=$targetFragment, " +
            "newFragmentTag=$newFragmentTag, transition=$transition, " +
            "removeFragments=$removeFragments, navigationController=$navigationController, " +
            "currentFragmentIsAttachable=$currentFragmentIsAttachable, " +
            "targetFragmentIsAttachable=$targetFragmentIsAttachable, type=$type)"
}
