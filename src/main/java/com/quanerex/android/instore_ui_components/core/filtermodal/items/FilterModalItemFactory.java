/*
 * Creates a modal item view holder inside the given parent view group.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items;

import android.view.ViewGroup;

public interface FilterModalItemFactory {
    ModalItemViewHolder createViewHolder(ViewGroup viewHolder);
}
