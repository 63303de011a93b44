/*
 * Binds a card layout whose FrameLayout root holds one LinearLayout for group items. bind looks up
 * that container and throws with its resource name if it is absent. inflate creates the layout
 * detached and hands it to bind.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.dami_ui_components.ui_components.R;

public final class VerticalGroupCardViewBinding implements ViewBinding {
    
    public final FrameLayout rootView;
    
    public final LinearLayout groupViewItemsContainer;
    
    private VerticalGroupCardViewBinding(FrameLayout rootView,
                                         LinearLayout groupViewItemsContainer) {
        this.rootView = rootView;
        this.groupViewItemsContainer = groupViewItemsContainer;
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    /**
     * Only one lookup is made, so no break is needed: a null container skips the if and control
     * leaves the labeled block with id equal to R.id.group_view_items_container.
     */
    public static VerticalGroupCardViewBinding bind(View rootView) {
        
        int id;
        missingId:
        {
            id = R.id.group_view_items_container;
            LinearLayout groupViewItemsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (groupViewItemsContainer != null) {
                // The root must be a FrameLayout or this cast throws ClassCastException, even
                // though the container was found.
                return new VerticalGroupCardViewBinding((FrameLayout) rootView,
                                                        groupViewItemsContainer);
            }
        }
        // group_view_items_container is the only ID checked, so the message always names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    /**
     * Inflated with a null parent; the caller adds getRoot() to its hierarchy.
     */
    public static VerticalGroupCardViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dami_ui_components_vertical_group_card_view, null,
                                     false));
    }
    
}
