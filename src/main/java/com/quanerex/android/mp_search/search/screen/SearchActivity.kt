/*
 * Hosts the search screen: it puts the window edge to edge with a transparent status bar, turns
 * off the open and close transition animations, and loads SearchFragment with the launching
 * intent's extras as its arguments. The fragment builds its Compose UI inside
 * SearchActivityContent, which wraps it in a CircularRevealContainer driven by expandedState. When
 * that container reports its animation finished, the activity finishes itself. Back presses go to
 * SearchBackPressCallback.
 */
package com.quanerex.android.mp_search.search.screen

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp_search.search.SearchLayoutIds
import com.quanerex.android.mp_search.search.SearchViewIds
import com.quanerex.android.mp_search.search.animations.CircularRevealContainer

/**
 * the activity that contains the fragment
 */
@SuppressLint("WrongConstant")
class SearchActivity : AbstractActivity() {

    /**
     * Compose state shared by the reveal container and the hosted content, so both recompose from
     * the same value whenever it changes.
     */
    val expandedState = mutableStateOf(false)

    @Composable
    fun SearchActivityContent(content: @Composable (Boolean) -> Unit) {
        // Each time the container reports its animation finished, finish() runs, so the end of the
        // animation is what closes the screen.
        CircularRevealContainer(
            expanded = expandedState.value,
            onAnimationFinished = ::finish
        ) {
            // The hosted content receives the current expanded flag as its Boolean parameter.
            content(expandedState.value)
        }
    }

    override fun finish() {
        // The transition overrides follow super.finish(); zero for both animations means the
        // default exit animation is replaced by none.
        super.finish()
        // On API 34 and above, overrideActivityTransition is set for both open and close; older
        // versions use overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                DEFAULT_FLAGS,
                DEFAULT_FLAGS
            )
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                DEFAULT_FLAGS,
                DEFAULT_FLAGS
            )
        } else {
            overridePendingTransition(DEFAULT_FLAGS, DEFAULT_FLAGS)
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The safe call skips this when the collection has no CollaboratorsShieldBehaviour.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
            ?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, and the transparent status bar lets it show
        // through.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.Transparent.toArgb()
        WindowCompat.getInsetsController(window, window.decorView).apply {
            g(WindowInsetsCompat.l.g())
            g(WindowInsetsCompat.l.f())
            e(true)
            d(true)
        }

        setContentView(SearchLayoutIds.mp_search_activity_search)
        // Applies the same zero-animation override on entry as finish() does on exit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                DEFAULT_FLAGS,
                DEFAULT_FLAGS
            )
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                DEFAULT_FLAGS,
                DEFAULT_FLAGS
            )
        } else {
            overridePendingTransition(DEFAULT_FLAGS, DEFAULT_FLAGS)
        }

        // The launching intent's extras become the fragment's arguments, which carry the hint,
        // accessibility text and expanded flag.
        val fragment = SearchFragment().apply {
            arguments = intent.extras
        }
        supportFragmentManager.beginTransaction().let {
            with(it) {
                // replace removes any fragment already in the container, so an onCreate after
                // recreation leaves only this new instance there.
                replace(SearchViewIds.mp_search_activity_fragment_container_view, fragment)
                commit()
            }
        }

        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, SearchBackPressCallback(this))
    }

    companion object {
        /**
         * Zero as an animation resource means no animation.
         */
        private const val DEFAULT_FLAGS = 0
    }
}
