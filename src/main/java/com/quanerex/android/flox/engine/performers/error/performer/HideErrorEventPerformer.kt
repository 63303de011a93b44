package com.quanerex.android.flox.engine.performers.error.performer

import android.widget.FrameLayout
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * Handles the hide-error event. It looks up a view in the activity's content FrameLayout by the
 * tag declared on ShowErrorEventPerformer and removes it. It then shows the support action bar
 * again and reports completion.
 */
class HideErrorEventPerformer : EventPerformer {

    companion object {
        const val TYPE = "flox:hide_error"
    }

    override fun perform(flox: Flox, event: FloxEvent<*>, floxEventListener: PerformerCallback?) {
        // With no activity this returns at once, and onComplete is never called.
        val activity = flox.activity ?: return

        // The non-null assertion throws if the activity has no content FrameLayout.
        val contentView = activity.findViewById<FrameLayout>(android.R.id.content)!!
        removeErrorView(contentView)

        val actionBar = activity.supportActionBar
        actionBar?.show()

        floxEventListener?.onComplete()
    }

    private fun removeErrorView(contentView: FrameLayout) {
        // findViewWithTag returns only the first match, so if several tagged containers are
        // present, one call removes just one of them.
        val errorView = contentView.findViewWithTag<FrameLayout>(ShowErrorEventPerformer.ERROR_VIEW_CONTAINER_TAG)
        // When no tagged view is found, nothing is removed, but the action bar is still shown and
        // onComplete is still called.
        errorView?.let { contentView.removeView(it) }
    }
}
