package com.quanerex.android.mlwebkit.pagenativeactions.api

/**
 * How a new page comes in: pushed (slides in) or presented (comes up from the bottom). [value] is
 * the name the web page sends in the push action's "transition" argument.
 */
enum class NavigationTransition(val value: String) {
    Push("push"),
    Present("present"),
}
