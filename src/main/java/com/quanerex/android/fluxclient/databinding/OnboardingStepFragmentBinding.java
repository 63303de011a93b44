/*
 * Binds the onboarding page fragment layout, a LinearLayout root holding an image and two text
 * views. bind looks up the three children in a fixed order and builds the binding only when all
 * are present; inflate supplies a detached view tree to bind.
 */
package com.quanerex.android.fluxclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.fluxclient.ResourceIds;
import com.quanerex.android.fluxclient.LayoutIds;

public final class OnboardingStepFragmentBinding implements ViewBinding {
    public final ImageView imageSection;
    public final AndesTextView primaryText;
    public final LinearLayout root;
    public final AndesTextView secondaryText;

    private OnboardingStepFragmentBinding(LinearLayout linearLayout, ImageView imageView, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.root = linearLayout;
        this.imageSection = imageView;
        this.primaryText = andesTextView;
        this.secondaryText = andesTextView2;
    }

    public static OnboardingStepFragmentBinding bind(View view) {
        // Lookups run image, then primary text, then secondary text; the first null stops the
        // chain and i still names that view, so a layout missing both texts reports only
        // onboardingPrimaryText.
        int i = ResourceIds.onboardingImageSection;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ResourceIds.onboardingPrimaryText;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                i = ResourceIds.onboardingSecondaryText;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView2 != null) {
                    // The root view itself must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new OnboardingStepFragmentBinding((LinearLayout) view, imageView, andesTextView, andesTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static OnboardingStepFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the root is not added to any
        // hierarchy here.
        return bind(layoutInflater.inflate(LayoutIds.flux_client_onboarding_step_fragment, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
