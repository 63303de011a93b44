/*
 * Binds the level-booster container, a ConstraintLayout holding two ViewStubs, one for a skeleton
 * and one for the booster view. bind requires both stubs and, if both are missing, throws an error
 * naming the skeleton stub because it is checked first. Callers receive the stubs themselves, not
 * inflated content.
 */
package com.quanerex.android.home_mp_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.home_mp_components.LayoutIds;
import com.quanerex.android.home_mp_components.ViewIds;

public final class LoyaltyLevelBoosterContainerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * ViewStub.inflate removes a stub from its parent, so this reference keeps pointing at the
     * detached stub after inflation.
     */
    @NonNull
    public final ViewStub skeletonStub;
    @NonNull
    public final ViewStub boosterStub;

    private LoyaltyLevelBoosterContainerBinding(@NonNull ConstraintLayout root,
                                                @NonNull ViewStub skeletonStub,
                                                @NonNull ViewStub boosterStub) {
        this.root = root;
        this.skeletonStub = skeletonStub;
        this.boosterStub = boosterStub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LoyaltyLevelBoosterContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached; the caller adds getRoot to a parent.
        return bind(inflater.inflate(
                LayoutIds.loyalty_ui_components_home_sections_loyalty_level_booster_container, null,
                false
        ));
    }

    @NonNull
    public static LoyaltyLevelBoosterContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Stubs are found only while still in the hierarchy; once a stub is inflated, its id
            // finds either nothing or a non-stub view, and bind throws.
            id = ViewIds.loyalty_level_booster_skeleton;
            ViewStub skeletonStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (skeletonStub != null) {
                id = ViewIds.loyalty_level_booster_view;
                ViewStub boosterStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                if (boosterStub != null) {
                    return new LoyaltyLevelBoosterContainerBinding((ConstraintLayout) rootView, skeletonStub,
                            boosterStub);
                }
            }
            // Reached when a stub lookup returned null.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
