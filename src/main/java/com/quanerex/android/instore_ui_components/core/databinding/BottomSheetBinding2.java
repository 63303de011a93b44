/*
 * Binds a bottom sheet layout that has a LinearLayout root, an actions carousel and a title text
 * view. inflate builds the layout with no parent and passes it to bind. bind looks up both
 * children and throws if either is missing, and getRoot returns the LinearLayout.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.instore_ui_components.core.action.carousel.ActionsCarouselView;

public final class BottomSheetBinding2 implements ViewBinding {
    public final ActionsCarouselView actionsCarousel;
    public final LinearLayout rootView;
    public final TextView title;

    private BottomSheetBinding2(LinearLayout rootView, ActionsCarouselView actionsCarousel, TextView title) {
        this.rootView = rootView;
        this.actionsCarousel = actionsCarousel;
        this.title = title;
    }

    public static BottomSheetBinding2 bind(View view) {
        // The carousel is looked up before the title, and id is reassigned just before each
        // lookup. So a missing carousel is the one reported, even if the title is also absent.
        int id = ResourceIds.instore_ui_components_core_actions_carousel_section;
        ActionsCarouselView actionsCarouselView = (ActionsCarouselView) ViewBindings.findChildViewById(view, id);
        if (actionsCarouselView != null) {
            id = ResourceIds.instore_ui_components_core_bottom_sheet_view_title_text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast to LinearLayout only on success, so a root of another type
                // fails here with ClassCastException.
                return new BottomSheetBinding2((LinearLayout) view, actionsCarouselView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BottomSheetBinding2 inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_bottom_sheet_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
