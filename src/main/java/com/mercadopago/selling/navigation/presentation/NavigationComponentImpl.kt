/*
 * Carries out navigation requests for one activity: it shows fragments in a single container,
 * opens deep links as new activities, and pops the fragment back stack or ends the flow through
 * onFinish. Fragment commits and back-stack pops go through performWhenStarted. If the activity is
 * below STARTED when they are requested, they wait for its next onStart and run in the same call
 * order. showFragment hands back the generated tag right away, even when its commit has been
 * deferred.
 */
package com.mercadopago.selling.navigation.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionInflater
import com.mercadopago.selling.navigation.AnimationResources
import com.mercadopago.selling.navigation.NavigationSlideResources
import com.mercadopago.selling.ptm.domain.PtmRepository
import com.mercadopago.selling.utils.extensions.generateFragmentTag
import com.mercadopago.selling.utils.extensions.putData
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

internal class NavigationComponentImpl(
    private val activity: ComponentActivity,
    private val context: Context,
    private val supportFragmentManager: FragmentManager,
    private val containerId: Int,
    private val onFinish: () -> Unit,
    ptmRepository: PtmRepository,
    dispatcher: CoroutineContext,
) : NavigationPresentationContract {
    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
     * scope. Uncaught failures go to NavigationExceptionHandler.
     */
    private val scope = CoroutineScope(
        dispatcher + SupervisorJob() + NavigationExceptionHandler()
    )

    /**
     * The activity's fragment manager, for callers that pop back to a given transaction.
     */
    val fragmentManager: FragmentManager
        get() = supportFragmentManager

    /**
     * If the back stack is empty, onFinish runs at once, whatever the lifecycle state. Only the
     * pop itself waits for STARTED.
     */
    override fun popOrFinish() {
        doBackOnceAvailable { supportFragmentManager.popBackStack() }
    }

    override fun openDeeplink(
        deeplink: String,
        values: Map<String, Serializable>,
        closeFlow: Boolean
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        // Starts at 0, so the intent carries only the flags added below. setFlags then replaces
        // any flags the intent already had.
        var flags = DEFAULT_FLAGS
        flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
        // For example, closeFlow = false gives only NEW_TASK. closeFlow = true also clears the
        // existing task, so the deep-linked activity starts in an emptied task.
        if (closeFlow) {
            flags = flags or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        intent.setFlags(flags)
        // putData attaches values to the intent before the activity starts.
        context.startActivity(intent.putData(values))
    }

    /**
     * The generated tag becomes the fragment's tag and back-stack name only when adding. With
     * replace, the fragment gets a null tag and no back-stack entry.
     */
    override fun showFragment(fragment: Fragment, replace: Boolean, withAnimation: Boolean): String {
        val fragmentTag = fragment.generateFragmentTag()
        val transaction = supportFragmentManager.beginTransaction()

        val animationEnter = AnimationResources.isp_sf_navigation_slide_in_right
        val animationExit = AnimationResources.isp_sf_navigation_slide_out_left
        // Only the null or non-null state of this value is used below, to choose between slide
        // transitions and no transition.
        val animation = if (withAnimation) {
            // Positional: enter, exit, popEnter, popExit.
            TransactionAnimation(
                animationEnter,
                animationExit,
                animationEnter,
                animationExit
            )
        } else {
            null
        }

        // entry transition
        if (animation != null) {
            val context = context
            // The new fragment slides in from the right and slides back left when it is popped.
            // The fragment that was last in the manager's list exits left and re-enters from the
            // right. With no existing fragment, only the new one gets transitions.
            val slideTransitionLeft = TransitionInflater.from(context).inflateTransition(NavigationSlideResources.isp_sf_navigation_nav_slide_left)
            val slideTransitionRight = TransitionInflater.from(context).inflateTransition(NavigationSlideResources.isp_sf_navigation_nav_slide_right)
            fragment.enterTransition = slideTransitionRight
            fragment.returnTransition = slideTransitionLeft
            val fragments = supportFragmentManager.fragments
            val currentFragment = fragments.lastOrNull()
            currentFragment?.exitTransition = slideTransitionLeft
            currentFragment?.reenterTransition = slideTransitionRight
        } else {
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
        }

        if (replace) {
            transaction.replace(containerId, fragment, null)
        } else {
            transaction
                .add(containerId, fragment, fragmentTag)
                .addToBackStack(fragmentTag)
        }

        // commit() throws once the activity has saved its state. Waiting for STARTED keeps the
        // commit from running while the activity is stopped.
        performWhenStarted { transaction.commit() }
        return fragmentTag
    }

    private fun doBackOnceAvailable(action: () -> Unit) {
        when {
            // The back-stack count is read now, at call time, not when the deferred pop later
            // runs.
            supportFragmentManager.backStackEntryCount >= 1 -> performWhenStarted(action)
            else -> onFinish()
        }
    }

    // Runs the action right away if the activity is started, otherwise on its next start.
    private fun performWhenStarted(action: () -> Unit) {
        val lifecycle = activity.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            action()
        } else {
            // The observer removes itself before running the action, so each deferred action runs
            // exactly once.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                    lifecycle.removeObserver(this)
                    action()
                }
            })
        }
    }

    private companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
