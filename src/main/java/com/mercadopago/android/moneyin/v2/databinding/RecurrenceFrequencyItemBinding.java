/*
 * Binds one frequency list item layout whose root is itself the item container, keeping a typed
 * reference to its single required title view. inflate makes a detached tree and hands it to bind,
 * which throws naming the title's id if it is absent.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class RecurrenceFrequencyItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The same object as root, because bind passes the cast view for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AndesTextView recurrenceFrequencyItemTitle;

    private RecurrenceFrequencyItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout container,
        @NonNull AndesTextView recurrenceFrequencyItemTitle) {
        this.root = rootView;
        this.container = container;
        this.recurrenceFrequencyItemTitle = recurrenceFrequencyItemTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static RecurrenceFrequencyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The item is detached with no parent, so the caller must attach it, and the root's
        // layout_ attributes are not applied at inflation time.
        View view = inflater.inflate(LayoutIds.moneyin_v2_recurrence_frequency_item, null, false);
        return bind(view);
    }

    @NonNull
    public static RecurrenceFrequencyItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException ahead of the title check.
            ConstraintLayout container = (ConstraintLayout) view;
            id = MoneyInViewIds.recurrence_frequency_item_title;
            AndesTextView recurrenceFrequencyItemTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (recurrenceFrequencyItemTitle != null) {
                // The container is passed twice, once as rootView and once as container, so both
                // fields end up referring to this one view.
                return new RecurrenceFrequencyItemBinding(container, container, recurrenceFrequencyItemTitle);
            }
        }
        // Reached only if the title is missing. The reported name is that of
        // recurrence_frequency_item_title.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
