/*
 * One tab bar entry: its position, title and icon, and the deeplink uris and regex patterns that
 * lead to it.
 */
package com.quanerex.android.navigation_manager.core.model

import android.net.Uri

data class TabBarElement @JvmOverloads constructor(
    val tabId: String?,
    val icon: Int = 0,
    val position: Int,
    val deeplinks: MutableList<Uri>,
    val title: String,
    val regexPatterns: MutableList<String> = ArrayList(),
    val isMultipleInstance: Boolean = false,
    val isMemoryTab: Boolean = false
)
