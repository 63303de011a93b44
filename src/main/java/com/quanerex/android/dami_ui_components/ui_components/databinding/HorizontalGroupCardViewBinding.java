/*
 * Binds a card layout whose FrameLayout root holds one LinearLayout for group items. bind looks up
 * that container and throws with its resource name if it is absent. inflate builds the layout
 * detached and hands it to bind.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.dami_ui_components.ui_components.R;

public final class HorizontalGroupCardViewBinding implements ViewBinding {
    
    public final FrameLayout rootView;
    
    public final LinearLayout groupViewItemsContainer;
    
    private HorizontalGroupCardViewBinding(FrameLayout rootView,
                                           LinearLayout groupViewItemsContainer) {
        this.rootView = rootView;
        this.groupViewItemsContainer = groupViewItemsContainer;
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    /**
     * With a single lookup there is no break: when the container is null, the if is skipped and
     * control leaves the labeled block with id still set to R.id.group_view_items_container.
     */
    public static HorizontalGroupCardViewBinding bind(View rootView) {
        
        int id;
        missingId:
        {
            id = R.id.group_view_items_container;
            LinearLayout groupViewItemsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (groupViewItemsContainer != null) {
                // The root must be a FrameLayout; any other type throws ClassCastException here,
                // after the container was found.
                return new HorizontalGroupCardViewBinding((FrameLayout) rootView,
                                                          groupViewItemsContainer);
            }
        }
        // The only ID that can fail here is group_view_items_container, so the message always
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    /**
     * Inflated with a null parent, so the returned root is detached until the caller adds it.
     */
    public static HorizontalGroupCardViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dami_ui_components_horizontal_group_card_view, null,
                                     false));
    }
    
}
