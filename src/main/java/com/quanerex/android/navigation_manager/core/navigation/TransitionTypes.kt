/*
 * Lists the transition kinds, each paired with a lowercase string value.
 */
package com.quanerex.android.navigation_manager.core.navigation

enum class TransitionTypes(val value: String) {
    PUSH("push"),
    PRESENT("present"),
    REPLACE("replace"),
    NONE("none");
}
