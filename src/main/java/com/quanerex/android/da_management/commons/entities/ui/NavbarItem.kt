/*
 * Holds one navigation bar entry's icon, text, link and tracking data.
 */
package com.quanerex.android.da_management.commons.entities.ui

data class NavbarItem(
    val icon: String? = null,
    val text: String? = null,
    val actionLink: String? = null,
    val track: Track? = null
)
