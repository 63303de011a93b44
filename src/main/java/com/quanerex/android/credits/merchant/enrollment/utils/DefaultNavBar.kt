/*
 * Rebuilds nav bar states so that a missing title color gets a theme default. Each function copies
 * title, subtitle and navigation behaviours, plus description for the big header, from the given
 * state. When titleColor is null, it resolves the theme's andesColorTextBrand attribute through
 * the Context and turns it into a hex string. The two functions are independent and differ only in
 * the state type they build.
 */
package com.quanerex.android.credits.merchant.enrollment.utils

import android.content.Context
import com.quanerex.android.andesui.AndesAttrs
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.credits.ui_components.components.utils.toColorHex
import com.quanerex.android.fluxclient.mvvm.state.NavBarState

internal object DefaultNavBar {
    fun createDefaultCollapsibleNavbar(
        context: Context,
        navBarState: NavBarState.ActionBarStateBigHeader
    ): NavBarState.ActionBarStateBigHeader {
        val title = navBarState.title
        // An explicit titleColor always wins; the theme lookup runs only when it is null.
        val titleColor = navBarState.titleColor
            ?: AndesColorUtils.getColorFromAttribute(context, AndesAttrs.andesColorTextBrand).toColorHex(false)
        val navigationBehaviours = navBarState.navigationBehaviours
        val subtitle = navBarState.subtitle
        val description = navBarState.description

        // Only the listed fields carry over; any other property of the input falls back to the
        // constructor default.
        return NavBarState.ActionBarStateBigHeader(
            title = title,
            description = description,
            navigationBehaviours = navigationBehaviours,
            titleColor = titleColor,
            subtitle = subtitle
        )
    }

    fun createDefaultNavbar(context: Context, navBarState: NavBarState.ActionBarState): NavBarState.ActionBarState {
        val title = navBarState.title
        val titleColor = navBarState.titleColor
            ?: AndesColorUtils.getColorFromAttribute(context, AndesAttrs.andesColorTextBrand).toColorHex(false)
        val navigationBehaviours = navBarState.navigationBehaviours
        val subtitle = navBarState.subtitle
        return NavBarState.ActionBarState(
            title = title,
            navigationBehaviours = navigationBehaviours,
            titleColor = titleColor,
            subtitle = subtitle
        )
    }
}
