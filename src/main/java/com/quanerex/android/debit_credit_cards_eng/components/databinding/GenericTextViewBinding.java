/*
 * Binds a layout whose FrameLayout root holds a single AndesTextView. bind casts the root, looks
 * up the text view and throws with its resource name if it is absent.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;

public final class GenericTextViewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AndesTextView textView;

    /**
     * bind passes the same FrameLayout as rootView and root, and rootView is the one stored.
     */
    private GenericTextViewBinding(
        @NonNull final FrameLayout rootView,
        @NonNull  final FrameLayout root,
        @NonNull  final AndesTextView textView
    ) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public static com.quanerex.android.debit_credit_cards_eng.components.databinding.GenericTextViewBinding inflate(final LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.debit_credit_cards_eng_components_generic_text_view, null,
            false);
        return bind(rootView);
    }

    @NonNull
    public static com.quanerex.android.debit_credit_cards_eng.components.databinding.GenericTextViewBinding bind(@NonNull final View rootView) {
        // The cast happens before the lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before the text view is searched.
        FrameLayout root = (FrameLayout) rootView;
        int id = ViewIds.textView;
        AndesTextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            return new com.quanerex.android.debit_credit_cards_eng.components.databinding.GenericTextViewBinding((FrameLayout) rootView,
                root, textView);
        }
        // Only one id is ever looked up, so a failure here always names the textView id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
