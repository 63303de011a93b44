/*
 * Shows a floating dialog by adding a full-screen ComposeView over the activity's content view.
 * Compose state holds the visibility and dialog data, and the composable body reads that state to
 * decide whether to draw. show stores the data and callbacks, creates the view once and marks it
 * visible. hide clears visibility and calls the dismiss callback. dispose, also run when the
 * activity's lifecycle is destroyed, removes the view and clears all state.
 */
package com.quanerex.android.ml_qualtrics.ui.components

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_face.d3
import com.quanerex.android.credits.ui_components.flox.builders.views.ActionClickCallback
import com.quanerex.android.ml_qualtrics.ui.survey.SurveyDismissCallback
import java.lang.ref.WeakReference

class FloatingDialogHost(
    activity: Activity,
    val bottomOffset: Int = 8
) : DefaultLifecycleObserver {

    companion object {
        const val NO_OFFSET = 0
    }

    /**
     * A weak reference lets the activity be collected while the host still exists; show does
     * nothing once it is gone.
     */
    private val activityRef = WeakReference(activity)
    /**
     * These are Compose state, so changes made by show, hide and dispose recompose
     * FloatingDialogBody.
     */
    private val visible = mutableStateOf(false)
    private val pendingData = mutableStateOf<FloatingDialogData?>(null)
    private var onActionClick: ActionClickCallback? = null
    private var onDismiss: SurveyDismissCallback? = null
    private var composeView: ComposeView? = null

    /**
     * The host only registers for lifecycle events if the activity is a LifecycleOwner; otherwise
     * dispose must be called by hand.
     */
    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    @Composable
    fun Content() {
        d3.a {
            FloatingDialogBody(this@FloatingDialogHost)
        }
    }

    /**
     * Each call replaces the data and both callbacks, so only the latest onDismiss runs on hide.
     */
    fun show(data: FloatingDialogData, onActionClick: ActionClickCallback, onDismiss: SurveyDismissCallback) {
        val activity = activityRef.get() ?: return
        synchronized(this) {
            pendingData.value = data
            this.onActionClick = onActionClick
            this.onDismiss = onDismiss

            if (composeView == null) {
                // If the content container is missing, no view is attached, yet visible is still
                // set to true.
                activity.findViewById<ViewGroup>(android.R.id.content)?.let { container ->
                    composeView = ComposeView(activity).apply {
                        setContent { FloatingDialogContent(this@FloatingDialogHost) }
                        container.addView(
                            this,
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        )
                    }
                }
            }

            visible.value = true
        }
    }

    fun hide() {
        synchronized(this) {
            // The check makes onDismiss fire at most once per show, even if hide is called
            // repeatedly.
            if (visible.value) {
                visible.value = false
                onDismiss?.invoke()
            }
        }
    }

    fun dispose() {
        synchronized(this) {
            (activityRef.get() as? LifecycleOwner)?.lifecycle?.removeObserver(this)
            composeView?.let { (it.parent as? ViewGroup)?.removeView(it) }
            composeView = null
            pendingData.value = null
            onActionClick = null
            onDismiss = null
            visible.value = false
        }
    }

    override fun onDestroy(owner: LifecycleOwner) = dispose()

    @Composable
    private fun FloatingDialogBody(host: FloatingDialogHost) {
        val isVisible by host.visible
        val data by host.pendingData

        // Both conditions are needed, since dispose clears data while visibility may briefly still
        // be true.
        if (isVisible && data != null) {
            // The presenter is kept across recompositions while the dialog stays shown, and its
            // close action routes through hide so onDismiss fires.
            val presenter = remember {
                FloatingDialogPresenter {
                    host.hide()
                }
            }
            FloatingDialog(data = requireNotNull(data), presenter = presenter)
        }
    }
}
