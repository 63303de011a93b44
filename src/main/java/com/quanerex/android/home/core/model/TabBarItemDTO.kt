/*
 * Holds one tab bar entry's id, deeplink and title, and only the deeplink is publicly readable.
 */
package com.quanerex.android.home.core.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
public data class TabBarItemDTO(private val tabId: String?, val deeplink: String?, private val title: String?)
