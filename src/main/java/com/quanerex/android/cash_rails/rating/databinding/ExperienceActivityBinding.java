/*
 * Binds the views of the rating experience activity layout to typed fields: a root
 * ConstraintLayout, a fragment container and a loading view. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up each required child by ID and either returns
 * a filled binding or throws. Fields are final and are set once in the private constructor, so
 * every instance comes from bind.
 */
package com.quanerex.android.cash_rails.rating.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.quanerex.android.cash_rails.rating.LayoutIds;
import com.quanerex.android.cash_rails.rating.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.Loading;

public final class ExperienceActivityBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    public final FragmentContainerView fragmentContainerRatingView;

    public final Loading loading;

    private ExperienceActivityBinding(
            ConstraintLayout rootView,
            FragmentContainerView fragmentContainerRatingView,
            Loading loading) {
        this.rootLayout = rootView;
        this.fragmentContainerRatingView = fragmentContainerRatingView;
        this.loading = loading;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ExperienceActivityBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the tree comes back detached, so the caller must
        // add getRoot() to a window or container itself.
        View root = inflater.inflate(LayoutIds.cash_rails_rating_experience_activity, null, false);
        return bind(root);
    }

    public static ExperienceActivityBinding bind(View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so breaking out of this block leaves
        // id naming exactly the view that was not found.
        missingId: {
            id = ResourceIds.fragment_container_rating_view;
            FragmentContainerView fragmentContainerRatingView =
                    (FragmentContainerView)
                            androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerRatingView == null) {
                break missingId;
            }

            id = ResourceIds.loading;
            Loading loading =
                    (Loading)
                            androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            return new ExperienceActivityBinding(
                    (ConstraintLayout) rootView,
                    fragmentContainerRatingView,
                    loading);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
