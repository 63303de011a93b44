package com.quanerex.android.navigation_manager.core.strategy;

import androidx.fragment.app.FragmentTransaction;

import com.quanerex.android.commons.core.AbstractFragment;

/**
 * How a fragment is brought back into view and taken out of it: both add their operation to the
 * given transaction and return it.
 */
public interface FragmentStrategy {
    FragmentTransaction showAttached(FragmentTransaction fragmentTransaction, AbstractFragment fragmentToShow);

    FragmentTransaction detachFragment(FragmentTransaction fragmentTransaction, AbstractFragment fragmentOut);
}
