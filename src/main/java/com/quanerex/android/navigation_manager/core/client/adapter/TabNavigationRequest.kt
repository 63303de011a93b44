package com.quanerex.android.navigation_manager.core.client.adapter

/**
 * A tap on a tab: the tab's [position] and whether its stack is cleaned when it is tapped
 * ([cleanStackOnTap], from the tab's configuration).
 */
data class TabNavigationRequest(
    val position: Int,
    val cleanStackOnTap: Boolean = false
)
