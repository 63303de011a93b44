/*
 * Binds the unpinned store item layout, whose root is an AndesCard holding a LinearLayoutCompat
 * container and three AndesTextView children for a title, a description and a go-to-brand-list
 * text. inflate creates the layout detached and passes it to bind. bind requires all four children
 * before it returns a binding and throws for the first one missing.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class UnpinnedStoreItemBinding implements ViewBinding {
    public final LinearLayoutCompat container;
    /**
     * Unlike most bindings here, the root is an AndesCard, so getRoot returns the card itself.
     */
    public final AndesCard root;
    public final AndesTextView tvDescriptionMessage;
    public final AndesTextView tvGoToBrandList;
    public final AndesTextView tvTitleMessage;

    private UnpinnedStoreItemBinding(AndesCard andesCard, AndesCard card, LinearLayoutCompat linearLayoutCompat, AndesTextView andesTextView, AndesTextView goToBrandListView, AndesTextView titleMessageView) {
        this.root = andesCard;
        this.container = linearLayoutCompat;
        this.tvDescriptionMessage = andesTextView;
        this.tvGoToBrandList = goToBrandListView;
        this.tvTitleMessage = titleMessageView;
    }

    public static UnpinnedStoreItemBinding bind(View view) {
        // The cast to AndesCard happens before any lookup, so a root of another type fails with
        // ClassCastException before any child is checked.
        AndesCard andesCard = (AndesCard) view;
        // The container is found under container_upinned_store; the id is written as it stands in
        // the resources.
        int id = ResourceIds.container_upinned_store;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
        if (linearLayoutCompat != null) {
            // Lookups continue with description, go-to-brand-list and title, each setting id
            // first. Example: if the container and description are found but tv_go_to_brand_list
            // is not, the exception names tv_go_to_brand_list.
            id = ResourceIds.tv_description_message;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = ResourceIds.tv_go_to_brand_list;
                AndesTextView goToBrandListView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (goToBrandListView != null) {
                    id = ResourceIds.tv_title_message;
                    AndesTextView titleMessageView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (titleMessageView != null) {
                        // The cast card is passed for both card arguments, and root is assigned
                        // from the first of them.
                        return new UnpinnedStoreItemBinding(andesCard, andesCard, linearLayoutCompat, andesTextView, goToBrandListView, titleMessageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static UnpinnedStoreItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_unpinned_store_item, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
