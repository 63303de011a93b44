/*
 * Turns the inflated frequencies layout into one object with a typed field for each required child
 * view. inflate creates the view tree without a parent and passes its root to bind. bind looks up
 * five children by id in a fixed order and builds the binding only when all of them are present.
 * Otherwise it throws an exception naming the first one missing. bind casts the root, so it must
 * be a ConstraintLayout.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.list.AndesList;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

/**
 * Holds references only; creating it changes no view's state, so content, adapters and visibility
 * are left to the caller.
 */
public final class FragmentDomiFrequenciesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesList frequenciesList;
    public final FrameLayout errorViewFrequencies;
    public final LoadingScreen loadingFrequencies;
    public final NestedScrollView frequenciesContainer;
    public final AndesTextView frequencyTitle;

    private FragmentDomiFrequenciesBinding(
        ConstraintLayout rootView,
        AndesList frequenciesList,
        FrameLayout errorViewFrequencies,
        LoadingScreen loadingFrequencies,
        NestedScrollView frequenciesContainer,
        AndesTextView frequencyTitle) {
        this.rootView = rootView;
        this.frequenciesList = frequenciesList;
        this.errorViewFrequencies = errorViewFrequencies;
        this.loadingFrequencies = loadingFrequencies;
        this.frequenciesContainer = frequenciesContainer;
        this.frequencyTitle = frequencyTitle;
    }

    /**
     * Each lookup is nested inside the success branch of the one before it, so a null at any step
     * skips the remaining lookups and reaches the throw. For example, if the list is found but the
     * error container is not, id still equals error_view_frequencies when the message is built.
     */
    public static FragmentDomiFrequenciesBinding bind(View view) {
        int id;
        missingId: {
            id = MoneyInViewIds.al_frecuencies;
            // A view found under this id but of another class fails the cast with a
            // ClassCastException, not with the missing-view error.
            AndesList frequenciesList = (AndesList) ViewBindings.findChildViewById(view, id);
            if (frequenciesList != null) {
                id = MoneyInViewIds.error_view_frequencies;
                FrameLayout errorViewFrequencies = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (errorViewFrequencies != null) {
                    id = MoneyInViewIds.loading_frequencies;
                    LoadingScreen loadingFrequencies = (LoadingScreen) ViewBindings.findChildViewById(view, id);
                    if (loadingFrequencies != null) {
                        id = MoneyInViewIds.nsv_frequencies_container;
                        NestedScrollView frequenciesContainer = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                        if (frequenciesContainer != null) {
                            id = MoneyInViewIds.tv_frequency_title;
                            AndesTextView frequencyTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (frequencyTitle != null) {
                                // Reached only when all five lookups succeeded, so no field of the
                                // new binding is null.
                                return new FragmentDomiFrequenciesBinding((ConstraintLayout) view, frequenciesList,
                                    errorViewFrequencies, loadingFrequencies, frequenciesContainer, frequencyTitle);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break. getResourceName turns the numeric id into its resource
        // name for the message. The exception type is NullPointerException, so code that handles a
        // missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentDomiFrequenciesBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller must add getRoot() to a parent itself.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_fragment_domi_frequencies, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout that bind received, which is the ancestor of every other
        // field's view.
        return rootView;
    }
}
