/*
 * Declares callbacks that attach and detach an AbstractFragment.
 */
package com.quanerex.android.commons.core.behaviour;

import com.quanerex.android.commons.core.AbstractFragment;

public interface FragmentLifecycle {

    void attachFragment(AbstractFragment fragment);

    void detachFragment(AbstractFragment fragment);
}
