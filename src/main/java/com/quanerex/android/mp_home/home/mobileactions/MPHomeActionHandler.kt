/*
 * Handles mobile actions for the mp_home host, registering one path that turns a stories request
 * into a StoriesAction.
 */
package com.quanerex.android.mp_home.home.mobileactions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.mp_home.home.stories.StoriesAction

class MPHomeActionHandler : ActionHandler2(MPHOME_HOST) {

    init {
        // Yields null when the bundle or its callback string is missing.
        registerAction({ _, bundle ->
            bundle?.getString(CALLBACK_KEY)?.let { StoriesAction(it) }
        }, PATH_STORIES)
    }

    private companion object {
        const val MPHOME_HOST = "mp_home"
        const val PATH_STORIES = "/startup/stories"
        const val CALLBACK_KEY = "callback"
    }
}
