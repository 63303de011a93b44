/*
 * Implements FragmentStrategy by hiding: showing a fragment shows, attaches or adds it on the
 * given transaction. Taking a fragment out hides it, which keeps the fragment and its view in the
 * manager.
 */
package com.quanerex.android.navigation_manager.core.strategy

import androidx.fragment.app.FragmentTransaction
import com.quanerex.android.commons.core.AbstractFragment

class ShowStrategy : FragmentStrategy {

    override fun showAttached(fragmentTransaction: FragmentTransaction, fragmentToShow: AbstractFragment): FragmentTransaction {
        val tag = fragmentToShow.tag
        return when {
            // isHidden is checked before isDetached, the reverse of AttachStrategy, so a fragment
            // that is both hidden and detached is only shown and stays detached.
            fragmentToShow.isHidden -> fragmentTransaction.apply { show(fragmentToShow) }
            fragmentToShow.isDetached -> fragmentTransaction.apply { attach(fragmentToShow) }
            !fragmentToShow.isAdded -> fragmentTransaction.apply { add(fragmentToShow, tag) }
            else -> fragmentTransaction
        }
    }

    override fun detachFragment(fragmentTransaction: FragmentTransaction, fragmentOut: AbstractFragment): FragmentTransaction {
        // Returns the given transaction with hide queued, so the fragment stays added and
        // attached.
        return fragmentOut.tag.let { fragmentTransaction.apply { hide(fragmentOut) } }
    }
}
