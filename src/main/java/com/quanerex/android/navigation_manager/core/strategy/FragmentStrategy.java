package com.quanerex.android.navigation_manager.core.strategy;

import androidx.fragment.app.O;

import com.quanerex.android.commons.core.AbstractFragment;

/**
 * Both methods return an O for the given fragment. The second starts from an a instead of an O.
 */
public interface FragmentStrategy {
    O configureTransaction(O transaction, AbstractFragment fragment);

    O configureRecord(androidx.fragment.app.a record, AbstractFragment fragment);
}
