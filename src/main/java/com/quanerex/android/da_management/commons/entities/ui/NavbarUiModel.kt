/*
 * Navigation bar model with an optional title and an item list, both null when absent.
 */
package com.quanerex.android.da_management.commons.entities.ui

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class NavbarUiModel(
    val title: String? = null,
    val navbarItems: List<NavbarItem>? = null,
)
