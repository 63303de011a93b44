/*
 * Lists the container corner radius options, each with a string value.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.view

/**
 * Container corner radius options.
 */
enum class MaxwellExpandableFABContainerRadius(
    val value: String
) {
    DEFAULT("default");

    companion object
}
