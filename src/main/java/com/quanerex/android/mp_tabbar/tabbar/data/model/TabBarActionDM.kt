/*
 * Action for a tab: a required link, with optional preload, remember and presentation-mode
 * settings that default to null.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabBarActionDM(
    val link: String,
    val preload: Boolean? = null,
    val remember: Boolean? = null,
    val presentationMode: String? = null,
)
