package com.quanerex.android.uicomponents.toolbar

/**
 * MeliToolbar configuration provider
 */
class ToolbarConfiguration {
    /**
     * A toolbar navigation icon could be defined from one of these supported actions.
     * This action could be set from the activity code using the @{setNavigationIcon(ToolbarConfiguration.Action) method}
     */
    enum class Action(
        val navigationAction: String
    ) {
        // This action sets a back drawable as the navigation icon
        BACK("BACK"),
        // This action sets a close drawable as the navigation icon
        CLOSE("CLOSE"),
        // No action is defined
        NONE("NONE"),
        // This action sets a drawer drawable as the navigation icon
        DRAWER("DRAWER")
    }
}
