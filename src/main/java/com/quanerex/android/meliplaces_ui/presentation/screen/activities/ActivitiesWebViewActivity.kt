/*
 * Points the inherited web-view screen at one fixed path string through the overridden url
 * property.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.activities

import com.quanerex.android.meliplaces_ui.presentation.architecture.base.BaseWebViewActivity

class ActivitiesWebViewActivity : BaseWebViewActivity() {

    override val url: String
        get() = "/meliplaces/activities"
}
