/*
 * Contract for building a MulticontentViewHolder for a given parent ViewGroup.
 */
package com.quanerex.android.wallet.home.sections.multicontent.core;

import android.view.ViewGroup;

public interface MultiContentViewHolderFactory {
    MulticontentViewHolder createViewHolder(ViewGroup parent);
}
