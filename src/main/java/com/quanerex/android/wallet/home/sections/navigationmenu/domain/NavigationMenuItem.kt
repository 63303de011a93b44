/*
 * Holds one navigation menu row for both the icon_row and icon_row_home_diagonal types: a title,
 * accessibility text, two icons, a badge, the actions to run and event data, all nullable.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.commons.domain.Action
import com.quanerex.android.wallet.home.sections.commons.domain.Badge
import com.quanerex.android.wallet.home.sections.commons.domain.Text

@Model
internal class NavigationMenuItem(
    id: String?,
    type: String?,
    val title: Text?,
    val accessibilityText: String?,
    val actions: List<Action>?,
    val icon: String?,
    val secondaryIcon: String?,
    val badge: Badge?,
    val eventData: Map<String, Any?>?
) : NavigationMenuComponent(id, type)
