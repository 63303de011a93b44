/*
 * Shows a placeholder inside a FrameLayout while a page loads, and hides it once content is ready.
 * startLoader first shows a blank view, then after a delay shows a skeleton or a spinner, and
 * after a second delay marks the loader as stoppable. whenContentReady stores a completion
 * callback. tryComplete runs on every state change and every callback registration, but fires the
 * callback only in a stoppable state, then tears the loader down.
 */
package com.quanerex.android.mlwebkit.page.ui.loader

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.config.WebkitComponentGlobalConfig
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class WebkitPageLoader(val componentUrl: String? = null, private val context: Context): FrameLayout(context) {

    /**
     * Bound to the main dispatcher, so view changes made from the launched jobs run on the UI
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    val appConfig: WebkitComponentAppConfig = WebkitComponentGlobalConfig.getAppConfig()
    private val spinner = AndesProgressIndicatorIndeterminate(context)
    private val emptyView by lazy { View(context) }
    var currentView: View? = null
    /**
     * Built when the loader is constructed, and starts loading componentUrl right away. It is null
     * for a null or empty URL, and then SKELETON adds nothing.
     */
    private var componentView: WebkitComponentView? = getComponentView()
    /**
     * Read only when the first delay ends, so it must be set before then to pick the skeleton over
     * the spinner.
     */
    var useSkeleton: Boolean = false
    private var onContentReady: (() -> Unit)? = null
    /**
     * DID_NOT_STARTED counts as stoppable, so content that is ready before the placeholder appears
     * completes at once.
     */
    private var state: PageLoaderState = PageLoaderState.LOADER_DID_NOT_STARTED
    var startJob: Job? = null
    var changeTypeJob: Job? = null

    private fun getComponentView() = if (componentUrl.isNullOrEmpty()) null else WebkitComponentView(context).apply {
        setup {
            ui {
                ignoreForcedProperties = false
            }
        }
        loadUrl(componentUrl)
    }

    private fun getSpinner(): AndesProgressIndicatorIndeterminate {
        val restyleAndesMigration: (() -> Boolean)? = appConfig.restylingMigrationManagerProvider
        // A missing provider counts as not restyled.
        val isRestyleAndesUsed = restyleAndesMigration?.invoke() ?: false
        return spinner.apply {
            setRestyleLookAndFeel(isRestyleAndesUsed)
            size = AndesProgressSize.LARGE
            indeterminateCancel()
        }
    }

    private fun setOnContentReady(onContentReady: () -> Unit) {
        this.onContentReady = onContentReady
        tryComplete()
    }

    private fun setState(state: PageLoaderState) {
        this.state = state
        tryComplete()
    }

    internal fun showView(view: View?) {
        view?.let {
            (view.parent as? ViewGroup)?.removeView(view)
            // Earlier children are not removed, and FrameLayout draws the newest one on top.
            addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            currentView = view
        }
    }

    internal fun showLoader(type: PageLoaderType) {
        when (type) {
            PageLoaderType.EMPTY -> showView(emptyView)
            PageLoaderType.SPINNER -> showView(getSpinner())
            PageLoaderType.SKELETON -> showView(componentView)
        }
    }

    internal fun whenContentReady(completion: () -> Unit) {
        this.setOnContentReady(completion)
    }

    // Hides the loader once content is ready and the loader is allowed to stop.
    internal fun tryComplete() {
        // With content ready at 200 ms, the state is still DID_NOT_STARTED, so the callback fires
        // immediately. With content ready at 500 ms, the state is RUNNING, so the callback waits
        // for CAN_STOP at 1000 ms.
        if (state == PageLoaderState.LOADER_CAN_STOP || state == PageLoaderState.LOADER_DID_NOT_STARTED) {
            onContentReady?.let {
                it()
                visibility = GONE
                // Cancelling both jobs here stops any pending showLoader or setState from running
                // after completion.
                componentView?.reset()
                componentView = null
                startJob?.cancel()
                changeTypeJob?.cancel()
            }
        }
    }

    internal fun startLoader() {
        showLoader(PageLoaderType.EMPTY)
        // A repeated call restarts the 400 ms wait instead of stacking two delayed jobs.
        startJob?.cancel()

        startJob = scope.launch {
            delay(DELAY_TO_LOADER)

            showLoader(if (useSkeleton) PageLoaderType.SKELETON else PageLoaderType.SPINNER)

            changeTypeJob?.cancel()

            // Kept in its own field so tryComplete can cancel the timing phase separately from the
            // start job.
            changeTypeJob = scope.launch {
                setState(PageLoaderState.LOADER_RUNNING)
                delay(DELAY_TO_STOP_LOADER)
                setState(PageLoaderState.LOADER_CAN_STOP)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        private const val DELAY_TO_LOADER = 400L
        /**
         * Minimum time a shown placeholder stays visible before the loader may complete.
         */
        private const val DELAY_TO_STOP_LOADER = 600L
    }
}
