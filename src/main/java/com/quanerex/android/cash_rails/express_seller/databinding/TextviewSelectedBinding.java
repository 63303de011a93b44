/*
 * Binds a layout with a single AndesTextView child. It offers no inflate method, so callers must
 * pass an existing view to bind. The root is kept as a plain View with no cast.
 */
package com.quanerex.android.cash_rails.express_seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.express_seller.ResourceIds;

public final class TextviewSelectedBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AndesTextView textviewSelected;

    private TextviewSelectedBinding(
            @NonNull final View root,
            @NonNull final AndesTextView textviewSelected) {
        // root is stored without a cast, so any view type is accepted as the root.
        this.root = root;
        this.textviewSelected = textviewSelected;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TextviewSelectedBinding bind(@NonNull View rootView) {

        int id;

        // With only one lookup there is no labelled block; a miss throws straight from the if,
        // naming textview_selected.
        id = ResourceIds.textview_selected;
        AndesTextView textviewSelected = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (textviewSelected == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // rootView goes in uncast, so any view type that contains the child succeeds.
        return new TextviewSelectedBinding(rootView, textviewSelected);
    }
}
