/*
 * Bridges a host screen's lifecycle to a Flox instance by wrapping a FloxBehaviour delegate and
 * forwarding attach, pause, reload, back and save calls to it. onViewCreated resolves the Flox,
 * gives its registry context a lifecycle owner, runs the delegate's create steps, binds
 * LifecycleAware views, restores StatefulView state and reads the first-view flag and container
 * brick id from the Bundle. onSaveInstanceState writes the delegate and view state into the same
 * Bundle. When the first-view flag is set, back press and destroy remove the Flox context and
 * finish the activity.
 */
package com.quanerex.android.addresses.core.presentation.widgets.behaviours

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.addresses.core.framework.flox.core.FloxContextRegistry
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.addresses.core.presentation.widgets.LifecycleAware
import com.quanerex.android.addresses.core.presentation.widgets.StatefulView
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.FloxBehaviour
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.ReloadListener
import kotlinx.coroutines.cancel

/**
 * The lifecycle is the one exposed to the Flox context and bound to LifecycleAware views;
 * floxContainerPlaceholder is the view id given to the delegate and searched in the Flox activity.
 */
internal class AddressesFloxBehaviour(
    private val lifecycle: Lifecycle,
    private val floxContainerPlaceholder: Int
) : Behaviour(), ReloadListener {

    companion object {
        /**
         * Both creator methods throw IllegalStateException through error(), so this behaviour
         * cannot be rebuilt from a Parcel.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<AddressesFloxBehaviour> {
            override fun createFromParcel(parcel: Parcel) = error("createFromParcel: This class is not parcelable")
            override fun newArray(size: Int) = error("newArray: This class is not parcelable")
        }
    }

    private val floxBehaviour = FloxBehaviour(floxContainerPlaceholder)

    /**
     * Stays null until onCreateView or onViewCreated resolves it; pause and save do nothing while
     * it is null.
     */
    var flox : Flox? = null
    /**
     * Read from the saved Bundle in onViewCreated; only when true does destroyIfCorresponds tear
     * down the context and finish the activity.
     */
    private var isFirstView : Boolean = false
    /**
     * Empty until onViewCreated reads it, and onResume passes whatever value it holds to
     * setCurrentBrick.
     */
    private var containerBrickId : String = ""

    @SuppressLint("RestrictedApi")
    fun addressesAttach(activity: AppCompatActivity) {
        floxBehaviour.attach(activity)
    }

    @SuppressLint("RestrictedApi")
    fun addressesAttach(fragment: Fragment) {
        floxBehaviour.attach(fragment)
    }

    /**
     * Teardown runs before delegating, so on a first view the context is already removed when the
     * delegate handles the press.
     */
    override fun onBackPressed(): Boolean {
        destroyIfCorresponds()
        return floxBehaviour.onBackPressed()
    }

    fun onCreateView(savedInstanceState: Bundle) {
        // The in-memory current Flox wins; otherwise the string under "FLOX_ID" is the key of the
        // serialized Flox, and as? yields null when it is missing or of another type.
        flox = AddressesFloxFlow.currentFlox ?: savedInstanceState.getSerializable(
            savedInstanceState.getString("FLOX_ID")
        ) as? Flox
    }

    override fun onDestroy() {
        destroyIfCorresponds()
        super.onDestroy()
    }

    override fun onPause() {
        flox ?: return

        floxBehaviour.onPause()
    }

    override fun onReload(reloadedBrick: FloxBrick<*>) {
        floxBehaviour.onReload(reloadedBrick)
    }

    @SuppressLint("RestrictedApi")
    override fun onResume() {
        flox?.setCurrentBrick(containerBrickId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        flox ?: return

        floxBehaviour.onSaveInstanceState(outState)
        saveViewsState(outState)
    }

    @SuppressLint("Range")
    fun onViewCreated(savedInstanceState: Bundle) {
        // Resolved here as in onCreateView, so this method does not depend on onCreateView having
        // run.
        flox = AddressesFloxFlow.currentFlox ?: savedInstanceState.getSerializable(
            savedInstanceState.getString("FLOX_ID")
        ) as? Flox

        // Without a Flox, the crash report and the snackbar, whose action finishes the activity,
        // happen only when an activity exists; setup is skipped either way.
        if (flox == null) {
            activity?.let {
                CrashReporter.report(TrackableException("Could not load flox on FloxFragment", NullPointerException()))
                val error = RuntimeException("Could not load flox on FloxFragment")

                ErrorHandler.showSnackBarErrorWithAction(
                    view = it.findViewById<ViewGroup>(android.R.id.content),
                    throwable = error,
                    errorContext = ErrorContextBuilder(
                        classification = "ADR",
                        yearOfCreation = 1,
                        selfDescription = "AddressesFloxBehaviour"
                    ).apply {
                        setDetail("Failed to load flox instance")
                        addCustomData("error_type", "flox_load_failure")
                    }.build(),
                    action = SnackBarAction(
                        text = "",
                        action = { _ ->
                            it.finish()
                        }
                    )
                )
            }
            return
        }

        // Exposes this behaviour's lifecycle to the flox context
        val lifecycleOwner = object : LifecycleOwner {
            override val lifecycle: Lifecycle
                get() = this@AddressesFloxBehaviour.lifecycle
        }
        // The early return above keeps flox non-null here.
        val floxContext = FloxContextRegistry.findContext(flox!!.id)
        floxContext?.let {
            it.generateLifecycleOwner(lifecycleOwner)
        }
        // The delegate's create steps run before the container's views are bound and restored.
        floxBehaviour.onCreate(savedInstanceState)
        floxBehaviour.onPostCreate(savedInstanceState)
        getViewGroupContainer()?.let { attachViewToThisLifecycle(it) }
        restoreViewsState(savedInstanceState)
        isFirstView = savedInstanceState.getBoolean("FLOX_FIRST_ACTIVITY")
        containerBrickId = savedInstanceState.getString("FLOX_CONTAINER_BRICK_KEY") ?: ""
        // Called directly so the container brick is selected right after setup, using the id just
        // read.
        onResume()
    }

    /**
     * Walks depth-first, binding every LifecycleAware view at any depth under the target, the
     * target included.
     */
    private fun attachViewToThisLifecycle(targetView: View) {
        if (targetView is LifecycleAware) {
            targetView.bindLifecycle(lifecycle)
        }

        if (targetView is ViewGroup) {
            targetView.children.forEach { attachViewToThisLifecycle(it) }
        }
    }

    /**
     * Searches the Flox's activity, not the host; null if there is no activity, no such view, or
     * the view is not a ViewGroup.
     */
    private fun getViewGroupContainer(): ViewGroup? =
        flox?.activity?.findViewById<View>(floxContainerPlaceholder) as? ViewGroup

    private fun saveViewsState(outState: Bundle) {
        getViewGroupContainer()?.children.iterateStatefulViews { statefulView ->
            statefulView.saveState(outState)
        }
    }

    private fun restoreViewsState(savedInstanceState: Bundle) {
        getViewGroupContainer()?.children.iterateStatefulViews { statefulView ->
            statefulView.restoreState(savedInstanceState)
        }
    }

    /**
     * A view that is both StatefulView and ViewGroup gets the callback first, then its children
     * are visited; a null sequence does nothing.
     */
    private fun Sequence<View>?.iterateStatefulViews(onStatefulView: (StatefulView) -> Unit) {
        this?.forEach { childView ->
            if (childView is StatefulView) onStatefulView(childView)
            if (childView is ViewGroup) childView.children.iterateStatefulViews(onStatefulView)
        }
    }

    /**
     * Back press and destroy both call this, so it can run twice; the second time the context is
     * already removed and only finish() is called again.
     */
    private fun destroyIfCorresponds() {
        if (isFirstView) {
            flox?.let {
                val floxContext = FloxContextRegistry.contexts[it.id]
                floxContext?.apply {
                    dispatcher.detach(view.get())
                    scope?.cancel()
                    scope = null
                }
                FloxContextRegistry.contexts.remove(it.id)
            }

            // The activity comes from Behaviour and may be null, in which case nothing is
            // finished.
            val mActivity = activity
            mActivity?.finish()
        }
    }
}
