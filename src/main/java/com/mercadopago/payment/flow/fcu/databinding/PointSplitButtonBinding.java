/*
 * Binds a button layout that combines a text button, an image button and a text bubble inside a
 * ConstraintLayout root. bind requires all three children and throws naming the first one not
 * found. All three are exposed as fields. inflate creates the layout detached and delegates to
 * bind.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.R;

public final class PointSplitButtonBinding implements ViewBinding {
    public final AndesTextView bubbleText;
    public final ImageButton imageButton;
    public final ConstraintLayout root;
    public final AndesButton textButton;

    private PointSplitButtonBinding(ConstraintLayout root, AndesTextView bubbleText, ImageButton imageButton, AndesButton textButton) {
        this.root = root;
        this.bubbleText = bubbleText;
        this.imageButton = imageButton;
        this.textButton = textButton;
    }

    public static PointSplitButtonBinding bind(View view) {
        // Each required id is assigned to i before its lookup, keeping the error message in step
        // with the failed check.
        int i = R.id.bubbleText;
        AndesTextView bubbleText = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (bubbleText != null) {
            i = R.id.imageButton;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
            if (imageButton != null) {
                i = R.id.textButton;
                AndesButton textButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                if (textButton != null) {
                    // The cast of the view to ConstraintLayout runs only after all three children
                    // resolved. A wrong root type then fails with ClassCastException.
                    return new PointSplitButtonBinding((ConstraintLayout) view, bubbleText, imageButton, textButton);
                }
            }
        }
        // For example, with bubbleText found but imageButton absent, i equals R.id.imageButton
        // here, and that resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PointSplitButtonBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToRoot false. The returned root must be attached
        // by the caller.
        return bind(layoutInflater.inflate(R.layout.point_split_button, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
