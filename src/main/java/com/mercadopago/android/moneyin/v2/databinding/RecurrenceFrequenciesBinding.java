/*
 * Binds the recurrence-frequencies activity layout, exposing the ConstraintLayout root and the
 * error container. bind first finds the error container, then requires the fragment container, and
 * throws on the first one missing.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class RecurrenceFrequenciesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout errorContainer;

    private RecurrenceFrequenciesBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.errorContainer = frameLayout;
    }

    public static RecurrenceFrequenciesBinding bind(View view) {
        int id = R.id.error_recurrence_frequencies_container;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.recurrence_frequencies_fragment_container;
            // The lookup result must be a FragmentContainerView; another view type under this ID
            // raises ClassCastException at the cast.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (fragmentContainerView != null) {
                return new RecurrenceFrequenciesBinding((ConstraintLayout) view, frameLayout, fragmentContainerView);
            }
        }
        // For example, if the error container exists but recurrence_frequencies_fragment_container
        // does not, id has already moved to the second ID, so that is the name reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RecurrenceFrequenciesBinding inflate(LayoutInflater layoutInflater) {
        // The root comes back detached because of the null parent and false attachToRoot.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_recurrence_frequencies, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
