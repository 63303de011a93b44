package com.quanerex.android.one_experience.bifurcator.domain.mapper.items;

import com.quanerex.android.one_experience.bifurcator.data.items.BifurcatorItemData;
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem;

/**
 * Maps a {@link BifurcatorItemData} information into a bifurcator item domain model.
 */
public interface BifurcatorItemMapper {
  /**
   * Receives the type as a raw string together with its data, and returns the matching domain
   * item.
   */
  BifurcatorItem map(String id, String itemType, BifurcatorItemData itemData);
}
