/*
 * Implements FragmentStrategy by attaching: showing a fragment reattaches, shows or adds it on the
 * given transaction. Taking a fragment out detaches it, so its view is destroyed while the
 * fragment stays in the manager.
 */
package com.quanerex.android.navigation_manager.core.strategy

import androidx.fragment.app.FragmentTransaction
import com.quanerex.android.commons.core.AbstractFragment

class AttachStrategy : FragmentStrategy {

    override fun showAttached(
        fragmentTransaction: FragmentTransaction,
        fragmentToShow: AbstractFragment
    ): FragmentTransaction {
        val tag = fragmentToShow.tag
        return when {
            // Order matters here. A fragment that is both detached and hidden is only attached, so
            // it stays hidden. An added, visible, attached fragment leaves the transaction
            // unchanged.
            fragmentToShow.isDetached -> fragmentTransaction.apply { attach(fragmentToShow) }
            fragmentToShow.isHidden -> fragmentTransaction.apply { show(fragmentToShow) }
            // add(fragment, tag) with no container id adds the fragment without placing it in a
            // view container.
            !fragmentToShow.isAdded -> fragmentTransaction.apply { add(fragmentToShow, tag) }
            else -> fragmentTransaction
        }
    }

    override fun detachFragment(fragmentTransaction: FragmentTransaction, fragmentOut: AbstractFragment): FragmentTransaction {
        // Returns the transaction it was given, with detach queued on it.
        return fragmentOut.tag.let { fragmentTransaction.apply { detach(fragmentOut) } }
    }
}
