/*
 * Holds the fields of a center_separator menu component: a color, a height and four margins, each
 * null when absent.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal class NavigationMenuCenterSeparator(
    id: String?,
    type: String?,
    val color: String?,
    val height: Int?,
    val marginLeft: Int?,
    val marginRight: Int?,
    val marginBottom: Int?,
    val marginTop: Int?,
) : NavigationMenuComponent(id, type)
