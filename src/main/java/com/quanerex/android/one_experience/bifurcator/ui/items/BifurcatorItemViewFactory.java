package com.quanerex.android.one_experience.bifurcator.ui.items;

import android.view.ViewGroup;

/**
 * Creates the view holder of a bifurcator item.
 */
public interface BifurcatorItemViewFactory {
  /**
   * Creates the bifurcator ViewHolder.
   *
   * @return A BifurcatorViewHolder.
   */
  BifurcatorViewHolder createView(ViewGroup viewGroup);
}
