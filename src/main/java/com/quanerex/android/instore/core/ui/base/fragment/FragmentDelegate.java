package com.quanerex.android.instore.core.ui.base.fragment;

import androidx.annotation.NonNull;

/**
 * A delegate in charge of managing the presenters for a given fragment.
 */
public class FragmentDelegate {

    /**
     * Presenter holder of the fragment
     */
    public final MvpViewHolder viewHolder;

    /**
     * @param mvpViewHolder The Presenter instance to use
     */
    public FragmentDelegate(@NonNull final MvpViewHolder mvpViewHolder) {
        // The holder is fixed for this delegate; the fragment builds a new delegate on each
        // onCreate.
        viewHolder = mvpViewHolder;
    }
}
