package com.quanerex.android.mp_navigation.core.wrapper

import android.os.Build
import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp_navigation.core.transitions.PresentationTransition
import com.quanerex.android.navigation_core.PresentationMode

/**
 * Base activity that bridges Kotlin classes into MP Navigation wrappers.
 *
 * The screen to display is passed as a **fully qualified class name string** in the Intent.
 *
 * On [onCreate], this activity:
 * 1. Reads the fully qualified class name and optional arguments Bundle from the Intent.
 * 2. Resolves the name to a [Class] via reflection (`Class.forName`).
 * 3. Delegates to [launchScreen], which each subclass implements to instantiate and
 *    display the screen.
 *
 * If the class name is missing or cannot be resolved, the error is reported and the
 * activity finishes.
 *
 * @see BaseComposableWrapperActivity for Composable targets.
 */
abstract class BaseWrapperActivity : AbstractActivity() {

    /**
     * Bridges a raw [Class] into a screen and presents it.
     *
     * Subclasses are responsible for instantiating [clazz] and displaying it.
     *
     * @param clazz The Kotlin [Class] of the screen to display, resolved from [className].
     * @param className The fully qualified class name, for use in error messages.
     * @param args The extracted screen arguments.
     * @param savedInstanceState The saved instance state.
     */
    abstract fun launchScreen(
        clazz: Class<*>,
        className: String,
        args: Bundle,
        savedInstanceState: Bundle?
    )

    /**
     * The steps run in order: read the class name, resolve the class, read the args, then launch.
     * Each failure path returns before launchScreen is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val className = intent.getStringExtra(EXTRA_CLASS_NAME)
        // Without a class name, the error is reported and the activity finishes. The return keeps
        // launchScreen from running.
        if (className == null) {
            AppMonitoring.errorTracking.addCustomError(
                IllegalArgumentException(
                    "${this::class.simpleName} requires $EXTRA_CLASS_NAME"
                )
            )
            finish()
            return
        }

        val clazz = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            // Only ClassNotFoundException is caught here. The activity finishes without launching
            // anything.
            AppMonitoring.errorTracking.addCustomError(
                RuntimeException(
                    "${this::class.simpleName} could not find class '$className'",
                    e
                )
            )
            finish()
            return
        }

        // Absent args become an empty Bundle, so launchScreen never receives null.
        val args = intent.getBundleExtra(EXTRA_ARGS) ?: Bundle()
        launchScreen(clazz, className, args, savedInstanceState)
    }

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Operator support is enabled for every wrapper activity. This method is final, so
        // subclasses cannot opt out.
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    /**
     * Finishes the activity; below API 34 it uses the exit animation mapped from the
     * presentation mode in the `mp_navigation_presentation_mode` Intent extra.
     */
    final override fun finish() {
        // super.finish runs first. overridePendingTransition is then called for the transition
        // this finish starts.
        super.finish()
        // From API 34 the transitions are applied at creation by MpNavigationLifecycleCallbacks
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val modeName = intent.getStringExtra("mp_navigation_presentation_mode")
            // A missing extra makes modeName!! throw, and an unknown name makes valueOf throw.
            // runCatching turns both into null.
            val mode = runCatching { PresentationMode.valueOf(modeName!!) }.getOrNull()
            // The enter animation is always 0. The exit animation is 0 when no mode was resolved.
            overridePendingTransition(0, if (mode != null) PresentationTransition.of(mode).exitTransition else 0)
        }
    }

    companion object {

        /** Key for the fully qualified class name string in the Intent. */
        const val EXTRA_CLASS_NAME = "extra_class_name"

        /** Key for the optional screen args Bundle in the Intent. */
        const val EXTRA_ARGS = "extra_args"
    }
}
