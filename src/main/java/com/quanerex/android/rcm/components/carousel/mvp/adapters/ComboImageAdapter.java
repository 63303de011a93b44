/*
 * Feeds a RecyclerView with one image cell per card in the public cards list, and gives position 0
 * its own view type so that only the first cell hides its plus sign. Every holder is built with
 * the same pixel width and height. These come from dimension resources on the first holder
 * creation, unless a caller has already set imageWidth or imageHeight.
 */
package com.quanerex.android.rcm.components.carousel.mvp.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.rcm.Dimen;
import com.quanerex.android.rcm.LayoutIds;
import com.quanerex.android.rcm.components.carousel.mvp.holders.CardViewHolder;
import com.quanerex.android.rcm.components.carousel.mvp.holders.ComboItemImageViewHolder;
import com.quanerex.android.rcm.components.carrousel.Card;

import java.util.ArrayList;
import java.util.List;

public class ComboImageAdapter extends RecyclerView.Adapter {
    public List<Card> cards = new ArrayList<>();
    public int imageHeight = -1;
    public int imageWidth = -1;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.cards.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Example: positions 0, 1 and 2 give view types 0, 1 and 1, and onCreateViewHolder turns
        // type 0 into the only holder without a plus sign.
        return i == 0 ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((CardViewHolder) viewHolder).bind(this.cards.get(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.rcm_combo_item_image, viewGroup, false);
        // A value of -1 in both fields means the size is not set yet. The resources are read once
        // and cached, so later holders reuse the same sizes. If a caller set just one field,
        // neither is loaded, and the other stays -1.
        if (this.imageHeight == -1 && this.imageWidth == -1) {
            Resources resources = viewGroup.getContext().getResources();
            this.imageHeight = resources.getDimensionPixelSize(Dimen.rcm_combo_item_image_height);
            this.imageWidth = resources.getDimensionPixelSize(Dimen.rcm_combo_item_image_width);
        }
        ComboItemImageViewHolder comboItemImageViewHolder = new ComboItemImageViewHolder(view, true, this.imageWidth, this.imageHeight);
        // The first item is shown without a plus sign, every later one with it.
        if (i == 0) {
            comboItemImageViewHolder.setPlusSignVisible(false);
        } else if (i == 1) {
            comboItemImageViewHolder.setPlusSignVisible(true);
        } else {
            // getItemViewType only returns 0 or 1, so any other type reaching here is rejected.
            throw new RuntimeException(("" + i + " is an Unknown view type"));
        }
        return comboItemImageViewHolder;
    }
}
