package com.quanerex.android.livenessdetection.onboarding.presentation.lifecycle

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.livenessdetection.andesx.facetec.FaceTecCallbackHolder
import com.quanerex.android.livenessdetection.andesx.facetec.FaceTecSessionHolder
import com.quanerex.android.livenessdetection.facetec.infraestructure.lifecycle.LDFaceTecEdgeToEdgeCallback

/**
 * Lifecycle collaborators attached to the liveness host view:
 *
 * - **AndesX**: [attach] adds a hidden Compose host to the root view and registers an
 *   [LDFaceTecEdgeToEdgeCallback] on the application; [release] unregisters it and
 *   clears [FaceTecSessionHolder] / [FaceTecCallbackHolder].
 * - **NoOp**: `attach` and `release` do nothing.
 */
internal sealed class LDLivenessLifecycleCollaborators {

    internal abstract fun release()
    internal abstract fun attach(context: Context, root: ViewGroup)

    /**
     * Active variant for the AndesX host.
     *
     * @param callbackFactory creates the [LDFaceTecEdgeToEdgeCallback] to register.
     *   Defaults to a new instance.
     */
    internal class AndesX(
        val callbackFactory: () -> LDFaceTecEdgeToEdgeCallback =
            ::LDFaceTecEdgeToEdgeCallback
    ) : LDLivenessLifecycleCollaborators() {

        private var composeHost: ComposeHost? = null

        private var edgeToEdgeCallback: LDFaceTecEdgeToEdgeCallback? = null

        private var application: Application? = null

        // Can run more than once or before attach. The FaceTec holders are cleared only while a
        // host from attach is held, so a repeated release leaves them as they are.
        override fun release() {
            if (composeHost != null) {
                FaceTecSessionHolder.session = null
                FaceTecCallbackHolder.callback = null
            }
            // Nulled only after the check above, which depends on it still being set.
            composeHost = null
            edgeToEdgeCallback?.let { application?.unregisterActivityLifecycleCallbacks(it) }
            edgeToEdgeCallback = null
            application = null
        }

        /**
         * Adds a hidden [ComposeView] built on the [ComposeHost] context to [root], and
         * registers the callback created by [callbackFactory] on the application.
         */
        override fun attach(context: Context, root: ViewGroup) {
            // The ComposeView is built on host.context rather than the given context, and is GONE
            // so it takes no space in root.
            val host = ComposeHost(context)
            val composeView = ComposeView(host.context).apply {
                visibility = View.GONE
                setContent { ComposeContent() }
            }
            root.addView(composeView)
            composeHost = host

            // The application is kept so release can unregister the callback without a Context.
            // Throws ClassCastException if applicationContext is not an Application.
            val app = context.applicationContext as Application
            val callback = callbackFactory()
            app.registerActivityLifecycleCallbacks(callback)
            edgeToEdgeCallback = callback
            application = app
        }
    }

    /**
     * No-op variant.
     */
    internal object NoOp : LDLivenessLifecycleCollaborators() {
        override fun release() {}
        override fun attach(context: Context, root: ViewGroup) {}
    }

    internal companion object
}
