/*
 * Observer for a nullable link. A null or blank link closes the transition activity at once. Any
 * other link runs as a deeplink in the activity's lifecycle scope, and the activity closes after
 * that. A fade transition is applied either way.
 */
package com.quanerex.android.portable_widget.ui_v3.transition

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.portable_widget.utils.ActionExecutor
import com.quanerex.android.portable_widget.widget.AnimationResourceIds
import kotlinx.coroutines.launch

class LinkHandler(private val activity: PortableWidgetTransitionV3Activity) : (String?) -> Unit {
    override fun invoke(link: String?) {
        // Without a link the screen just closes; otherwise the link is opened first
        if (link.isNullOrBlank()) {
            activity.finish()
        } else {
            // finish waits until execute returns, so the screen stays up while the link is
            // handled.
            activity.lifecycleScope.launch {
                ActionExecutor(activity).execute(deeplink = link, extras = true)
                activity.finish()
            }
        }
        // Runs right after finish or launch, not after the coroutine completes.
        activity.overridePendingTransition(
            AnimationResourceIds.fade_in,
            AnimationResourceIds.fade_out
        )
    }
}
