/*
 * Models the action bar contents as a sealed hierarchy, so code handling it can switch
 * exhaustively over its two variants. Both variants share the title, optional navigation
 * behaviours and two optional subtitles through the base constructor. Only the expanded variant
 * adds expandedTitle, and that field is required.
 */
package com.quanerex.android.fluxclient.mvvm.state

import com.quanerex.android.fluxclient.model.entities.ActionBarNavigationBehaviours

sealed class ActionBarState2(val title: String,
                             val navigationBehaviours: ActionBarNavigationBehaviours? = null,
                             val subtitle: String? = null,
                             val expandedSubtitle: String? = null) {
    /**
     * Passes every argument unchanged to the base class and adds nothing of its own.
     */
    class SimpleActionBarState(title: String,
                               navigationBehaviours: ActionBarNavigationBehaviours? = null,
                               subtitle: String? = null,
                               expandedSubtitle: String? = null)
        : ActionBarState2(title, navigationBehaviours, subtitle, expandedSubtitle)

    class ExpandedActionBarState(title: String,
                                 val expandedTitle: String,
                                 navigationBehaviours: ActionBarNavigationBehaviours? = null,
                                 subtitle: String? = null,
                                 expandedSubtitle: String? = null)
        : ActionBarState2(title, navigationBehaviours, subtitle, expandedSubtitle)
}
