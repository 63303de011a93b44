/*
 * Wraps an already inflated carousel header view, resolving its bottom separator, carousel list
 * and header section by ID once, so callers use typed fields instead of repeated lookups. The only
 * way to build one is bind, which either returns a binding with every field non-null or throws.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.R;
import com.quanerex.android.instore_ui_components.core.section_header.view.HeaderSectionView;

public final class CarouselHeaderBinding implements ViewBinding {

    public final View bottomSeparator;

    public final RecyclerView carousel;

    public final HeaderSectionView header;

    /**
     * Kept as a plain View, so bind accepts a root of any class without a cast, unlike the row
     * bindings below that require a ConstraintLayout.
     */
    private final View rootView;

    private CarouselHeaderBinding(View view, View view2, RecyclerView recyclerView, HeaderSectionView headerSectionView) {
        this.rootView = view;
        this.bottomSeparator = view2;
        this.carousel = recyclerView;
        this.header = headerSectionView;
    }

    public static CarouselHeaderBinding bind(View view) {
        // i always holds the ID being tried, so if a lookup fails the exception below names that
        // exact view.
        int i = R.id.bottom_separator;
        View bottomSeparatorView = ViewBindings.findChildViewById(view, i);
        if (bottomSeparatorView != null) {
            i = R.id.carousel;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.instore_ui_components_carousel_view_header;
                HeaderSectionView headerSectionView = (HeaderSectionView) ViewBindings.findChildViewById(view, i);
                if (headerSectionView != null) {
                    return new CarouselHeaderBinding(view, bottomSeparatorView, recyclerView, headerSectionView);
                }
            }
        }
        // Reached only when a lookup returns null; for example, a layout without the carousel
        // leaves i at R.id.carousel, and the message ends with id/carousel.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
