/*
 * Binds a short row layout holding a chevron image and a text view. bind requires both children,
 * checking the chevron first, and throws naming the first missing id. The binding exposes the text
 * view and the root, which is cast to ConstraintLayout and returned by getRoot.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.R;

public final class PrepaidHolderRowType9Binding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesTextView textView;

    private PrepaidHolderRowType9Binding(ConstraintLayout rootView, ImageView chevronImage, AndesTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PrepaidHolderRowType9Binding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.prepaid_holder_row_type_9, null, false));
    }

    public static PrepaidHolderRowType9Binding bind(View rootView) {
        // id always holds the view being looked up, so a miss reports the right resource
        int id;
        missingId: {
            // A missing chevron stops the lookup before the text view is searched, so the error
            // names the chevron.
            id = R.id.rowType9ChevronImageView;
            ImageView chevronImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chevronImage == null) {
                break missingId;
            }

            id = R.id.rowType9TextTextView;
            AndesTextView textView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast happens only after both children are found, so a root of the wrong type
            // surfaces as a ClassCastException rather than the missing-view message.
            return new PrepaidHolderRowType9Binding((ConstraintLayout) rootView, chevronImage, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
