/*
 * Defines the closed set of events the bifurcator screen can emit: run a deeplink action, set a
 * navbar button or background colour, open a file selector with its share config and accepted file
 * types, or do nothing.
 */
package com.quanerex.android.one_experience.bifurcator.ui.entity.events

import com.quanerex.android.one_experience.bifurcator.domain.entity.FileShareConfig
import com.quanerex.android.one_experience.commons.domain.entity.components.NavbarButton

sealed class BifurcatorEvent {

    data class ExecuteAction(val deeplink: String) : BifurcatorEvent()

    data class SetNavbarButton(val navbarButton: NavbarButton) : BifurcatorEvent()

    data class OpenFileSelector(
        val shareConfig: FileShareConfig,
        val filesTypes: List<String>
    ) : BifurcatorEvent()

    object NoOpEvent : BifurcatorEvent()

    data class SetBackgroundColor(val color: String) : BifurcatorEvent()
}
