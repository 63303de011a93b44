/*
 * Declares two hooks that each take a FragmentTransaction and a fragment and return a
 * FragmentTransaction, one for a transaction and one for a record.
 */
package com.quanerex.android.navigation_manager.core.strategy;

import androidx.fragment.app.FragmentTransaction;

import com.quanerex.android.commons.core.AbstractFragment;

public interface FragmentStrategy {
    FragmentTransaction configureTransaction(FragmentTransaction transaction, AbstractFragment fragment);

    FragmentTransaction configureRecord(androidx.fragment.app.FragmentTransaction record, AbstractFragment fragment);
}
