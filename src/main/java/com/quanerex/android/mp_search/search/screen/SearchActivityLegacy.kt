/*
 * Shows the legacy search screen, or forwards at once to SearchActivity with the same extras when
 * MigrationAssistant reports migration as enabled. On a fresh start it turns off the open
 * transition, hides the floating container, and registers a global layout listener and a back
 * callback, both given this activity. The layout listener also gets a main-thread Handler. The
 * fragment is replaced on every create, recreation included, and takes the intent extras as its
 * arguments. The container is looked up lazily, so getContainerView has to be called after
 * setContentView.
 */
package com.quanerex.android.mp_search.search.screen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.MigrationAssistant
import com.quanerex.android.mp_search.search.R

@SuppressLint("WrongConstant")
class SearchActivityLegacy : AbstractActivity() {

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The ?. call skips this when the collection holds no shield behaviour.
        behaviourCollection[CollaboratorsShieldBehaviour::class.java]?.supportOperators(true)
    }

    /**
     * The view is found on first access and reused afterwards, so that first access must come
     * after setContentView has inflated the layout.
     */
    private val containerLazy = lazy { findViewById<FrameLayout>(R.id.mp_search_legacy_floating_container) }

    fun getContainerView(): FrameLayout {
        return containerLazy.value
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (MigrationAssistant.isMigrationEnabled) {
            // Redirect to the new search screen, keeping the original extras
            val intent = Intent(this, SearchActivity::class.java)
            // Falls back to an empty Bundle when the launching intent had no extras.
            intent.putExtras(getIntent().extras ?: Bundle())
            startActivity(intent)
            // Finishing removes this activity from the back stack, so back navigation from the new
            // screen skips it.
            finish()
        } else {
            setContentView(R.layout.mp_search_activity_search_legacy)

            // These steps run only on a fresh start, not when the activity is restored from saved
            // state.
            if (savedInstanceState == null) {
                // API 34 added overrideActivityTransition; resource 0 means no animation for
                // either enter or exit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(
                        Activity.OVERRIDE_TRANSITION_OPEN,
                        NO_TRANSITION,
                        NO_TRANSITION
                    )
                } else {
                    overridePendingTransition(NO_TRANSITION, NO_TRANSITION)
                }
                getContainerView().visibility = View.INVISIBLE
                val viewTreeObserver = getContainerView().viewTreeObserver
                val mainThreadHandler = Handler(Looper.getMainLooper())

                // Registering on an observer that is no longer alive throws, so the check comes
                // first.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.addOnGlobalLayoutListener(
                        SearchLayoutListener(mainThreadHandler, this)
                    )
                }

                // Bound to this activity's lifecycle, so the dispatcher drops the callback when
                // the activity is destroyed.
                onBackPressedDispatcher.addCallback(this, SearchBackCallback(this))
            }

            val fragment: Fragment = SearchFragmentLegacy()
            fragment.arguments = intent.extras

            supportFragmentManager.commit {
                // replace, not add, so a fragment restored from saved state is swapped for this
                // new instance instead of stacked under it.
                replace(R.id.mp_search_activity_fragment_container_view_legacy, fragment)
            }
        }
    }

    internal companion object {
        private const val NO_TRANSITION: Int = 0
    }
}
