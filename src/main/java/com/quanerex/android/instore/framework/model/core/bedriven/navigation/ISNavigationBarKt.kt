/*
 * Builds a default navigation bar with no title or labels and background set to false.
 */
package com.quanerex.android.instore.framework.model.core.bedriven.navigation

fun ISNavigationBar.Companion.defaultNavigationBar() = ISNavigationBar(
    title = null,
    task = null,
    detail = null,
    background = false
)
