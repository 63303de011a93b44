/*
 * Defines callbacks that each take one untyped argument and cast it, and the owning fragment, to
 * concrete types. Depending on the callback, they post an accessibility announcement, forward an
 * Action to the fragment's sendAction, or post a selected option string to the fragment's view
 * model.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.view.accessibility.AccessibilityEvent
import com.quanerex.android.remedy.dtos.Action

internal sealed class FragmentCallbacks : (Any?) -> Any {
    class sendTracking(override val fragment: BaseFragmentX) : FragmentCallbacks() {
        // Announces the text through the accessibility service when it is enabled
        override fun invoke(eventName: Any?): Unit {
            // Both casts throw if the argument is not a String or the fragment is not a
            // ChallengeBaseFragmentX.
            val text = eventName as String
            val challengeFragment = fragment as ChallengeBaseFragmentX
            if (challengeFragment.accessibilityManager.isEnabled) {
                val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                event.text.add(text)
                challengeFragment.accessibilityManager.sendAccessibilityEvent(event)
            }
        }
    }

    /**
     * Needs the fragment to be a StylizedFragmentX and the argument an Action, so that sendAction
     * or a subclass override of it runs.
     */
    class sendAction(override val fragment: BaseFragmentX) : FragmentCallbacks() {
        override fun invoke(action: Any?): Unit {
            (fragment as StylizedFragmentX).sendAction(action as Action)
        }
    }

    class OptionsFragmentXCallback(override val fragment: BaseFragmentX) : FragmentCallbacks() {
        override fun invoke(optionSelected: Any?): Unit {
            val value = optionSelected as String
            with(fragment as OptionsFragmentX) {
                viewModel.postValue(value)
            }
        }
    }

    class OptionListFragmentXCallback(override val fragment: BaseFragmentX) : FragmentCallbacks() {
        override fun invoke(optionSelected: Any?): Unit {
            val value = optionSelected as String
            with(fragment as OptionsListFragmentX) {
                viewModel.postValue(value)
            }
        }
    }

    abstract val fragment: BaseFragmentX
}
