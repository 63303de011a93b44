/*
 * Gives typed access to the locations screen: a map, a loading indicator, a list along the bottom,
 * a location button and a search-area button. inflate builds the layout with no parent and passes
 * it to bind. bind checks every required child by id in a fixed order before it constructs the
 * binding. The caller then shows getRoot and drives the map, loader and list through the fields.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.maps.views.MapView;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class LocationsActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton locationButton;
    public final RecyclerView mapBottomRecyclerView;
    public final AndesProgressIndicatorIndeterminate mapLoader;
    public final MapView mapView;
    public final AndesButton searchAreaButton;

    /**
     * Receives views that bind has already checked for null and does no checks of its own, so
     * every field is non-null after construction.
     */
    private LocationsActivityBinding(final ConstraintLayout root2, final AndesBottomSheet andesBottomSheet, final ImageButton imageButton, final RecyclerView recyclerView, final AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, final MapView mapView2, final AndesButton andesButton) {
        this.root = root2;
        this.locationButton = imageButton;
        this.mapBottomRecyclerView = recyclerView;
        this.mapLoader = andesProgressIndicatorIndeterminate;
        this.mapView = mapView2;
        this.searchAreaButton = andesButton;
    }

    /**
     * Each nested check sets n to the next id before the lookup. When any lookup returns null,
     * control falls out to the throw with n still naming that id. For example, if both the loader
     * and the map are absent, only the loader is reported, because the chain stops at the first
     * miss.
     */
    public static LocationsActivityBinding bind(final View view) {
        int n = PrepaidIds.andesBottomSheet;
        final AndesBottomSheet andesBottomSheet = (AndesBottomSheet)ViewBindings.findChildViewById(view, n);
        if (andesBottomSheet != null) {
            n = PrepaidIds.locationButton;
            final ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(view, n);
            if (imageButton != null) {
                n = PrepaidIds.mapBottomRecyclerView;
                final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, n);
                if (recyclerView != null) {
                    n = PrepaidIds.mapLoader;
                    final AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate)ViewBindings.findChildViewById(view, n);
                    if (andesProgressIndicatorIndeterminate != null) {
                        n = PrepaidIds.mapView;
                        final MapView mapView = (MapView)ViewBindings.findChildViewById(view, n);
                        if (mapView != null) {
                            n = PrepaidIds.searchAreaButton;
                            final AndesButton andesButton = (AndesButton)ViewBindings.findChildViewById(view, n);
                            if (andesButton != null) {
                                // The root view is cast only after every child is found, so a root
                                // that is not a ConstraintLayout throws ClassCastException here.
                                return new LocationsActivityBinding((ConstraintLayout)view, andesBottomSheet, imageButton, recyclerView, andesProgressIndicatorIndeterminate, mapView, andesButton);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException instead if the id is unknown to the view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * With a null parent and attachToRoot false, inflate returns the detached root itself, so its
     * layout_ attributes only take effect once the caller attaches it.
     */
    public static LocationsActivityBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_activity_locations, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
