package com.quanerex.android.wallet.home.api.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * This factory allows the creation of new {@link SectionViewHolder}s.
 */
public interface SectionViewHolderFactory {

    /**
     * @param parent the layout parent to inflate the root view.
     * @return the {@link SectionViewHolder} that will contain the view to be rendered.
     */
    @NonNull
    SectionViewHolder createViewHolder(@NonNull final ViewGroup parent);
}
