/*
 * Binds one offer row: a LinearLayout with two divider views, an icon, a price text and a title
 * text, plus an inner LinearLayout that the lookup also requires. It is used on its own through
 * inflate, or on a row included in a larger layout, as LevelOffersBinding does for its three rows.
 * bind checks six ids in order: end divider, start divider, container, icon, price and title. It
 * throws naming the first one that is absent.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.components.LayoutRes;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;

public final class LevelOffersItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View lineDividerEnd;

    @NonNull
    public final View lineDividerStart;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView title;

    private LevelOffersItemBinding(@NonNull LinearLayout root, @NonNull View lineDividerEnd, @NonNull View lineDividerStart, @NonNull LinearLayout linearLayoutToAddViews, @NonNull ImageView offerIcon, @NonNull TextView price, @NonNull TextView title) {
        this.root = root;
        this.lineDividerEnd = lineDividerEnd;
        this.lineDividerStart = lineDividerStart;
        this.icon = offerIcon;
        this.price = price;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LevelOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return LevelOffersItemBinding.bind(inflater.inflate(LayoutRes.loyalty_ui_components_widget_level_offers_item, null, false));
    }

    @NonNull
    public static LevelOffersItemBinding bind(@NonNull View rootView) {
        int id;
        View view;
        id = ResourceIds.line_divider_end;
        view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            // The dividers are kept as plain View, so any view type in the layout satisfies them;
            // the later lookups cast to LinearLayout, ImageView or TextView, and a view of another
            // type there throws ClassCastException.
            View lineDividerEnd = view;
            id = ResourceIds.line_divider_start;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
                View lineDividerStart = view;
                id = ResourceIds.loy_level_offers_conteiner;
                LinearLayout linearLayoutToAddViews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayoutToAddViews != null) {
                    id = ResourceIds.loy_level_offers_icon;
                    ImageView offerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (offerIcon != null) {
                        id = ResourceIds.loy_level_offers_price;
                        TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (price != null) {
                            id = ResourceIds.loy_level_offers_title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The root is cast to LinearLayout only after all six children
                                // resolve, so when this binding is applied to an included row,
                                // that row's root must be a LinearLayout.
                                return new LevelOffersItemBinding((LinearLayout) rootView, lineDividerEnd, lineDividerStart, linearLayoutToAddViews, offerIcon, price, title);
                            }
                        }
                    }
                }
            }
        }
        // When LevelOffersBinding binds a row, this exception propagates out of its bind
        // unchanged, carrying the row's inner id rather than the row's own include id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
