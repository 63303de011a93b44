/*
 * RecyclerView adapter that shows a list of Component items as a vertical stack of
 * DescriptionRowView rows. Each row, whatever the view type, is a new DescriptionRowView wrapped
 * in a StackViewHolder. Binding copies the component's title, subtitle and description into the
 * row and hides any that is null or empty.
 */
package com.quanerex.android.instore.dynamicmodal;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.instore.dtos.dynamic_modal.Component;

import java.util.List;

public final class StackAdapter extends RecyclerView.Adapter {

    /**
     * Holds the list that was passed in, not a copy, and casts each element to Component when it
     * is bound.
     */
    public final List items;

    public StackAdapter(final List<Component> items) {
        super();
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final StackViewHolder stackVH = (StackViewHolder) holder;
        final DescriptionRowView rowView = stackVH.rowView;
        final Component component = (Component) items.get(position);

        DescriptionRowView.setTextOrHide(component.title, rowView.titleView);
        DescriptionRowView.setTextOrHide(component.subtitle, rowView.subtitleView);
        DescriptionRowView.setTextOrHide(component.description, rowView.descriptionView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final DescriptionRowView rowView = new DescriptionRowView(parent.getContext());
        // Rows take the full parent width and size their height to their content, so a row grows
        // or shrinks with how many of its text lines are visible.
        rowView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StackViewHolder(rowView);
    }

    public static class StackViewHolder extends RecyclerView.ViewHolder {

        public final DescriptionRowView rowView;

        public StackViewHolder(final DescriptionRowView rowView) {
            super(rowView);
            this.rowView = rowView;
        }
    }

}
