package com.quanerex.android.mlwebkit.component.tracker.melidata.listeners

import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.tracker.melidata.ComponentMeliDataTracker
import com.quanerex.android.mlwebkit.core.action.NativeActionHandler
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.page.tracker.melidata.paths.NativeActionPath

/**
 * Tracks the native actions a component's web app runs.
 *
 * Only the actions the component's config registers (the app's and the component's own) are
 * tracked; the core WebKit actions are not, as on a page.
 *
 * @property tracker the component's tracker.
 * @property config the component's config, which holds its native actions.
 * @property currentUrl the url the component shows when the action runs.
 */
class MeliDataExecuteListener(
    private val tracker: ComponentMeliDataTracker,
    private val config: WebkitComponentConfig,
    private val currentUrl: () -> String,
) : NativeActionHandler {

    override fun handle(request: NativeActionRequest) {
        val isComponentAction = config.nativeAction.any { request.action == it.action }
        if (isComponentAction) {
            tracker.track(NativeActionPath(currentUrl(), request.action, request.args.toMap()))
        }
    }
}
