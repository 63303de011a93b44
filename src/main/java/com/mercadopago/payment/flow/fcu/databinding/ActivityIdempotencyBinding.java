/*
 * Binds the idempotency screen layout, which holds a cancel button, an image, main and secondary
 * texts, an indeterminate progress indicator and a try-again button. inflate creates the tree from
 * its layout resource, and bind looks up the six children one at a time, failing on the first one
 * missing. Every child is required and every one is exposed as a public field next to the root.
 * After a successful bind, a caller can therefore use any field without a null check.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class ActivityIdempotencyBinding implements ViewBinding {
    public final AndesButton cancelLink;
    public final ImageView image;
    public final AndesTextView mainText;
    public final AndesProgressIndicatorIndeterminate progressBar;
    public final ConstraintLayout root;
    public final AndesTextView subText;
    public final AndesButton tryAgain;

    /**
     * Arguments arrive in the order bind finds them and map one-to-one onto the fields; none is
     * null when called from bind.
     */
    private ActivityIdempotencyBinding(ConstraintLayout constraintLayout, AndesButton andesButton, ImageView imageView, AndesTextView andesTextView, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AndesTextView andesTextView2, AndesButton andesButton2) {
        this.root = constraintLayout;
        this.cancelLink = andesButton;
        this.image = imageView;
        this.mainText = andesTextView;
        this.progressBar = andesProgressIndicatorIndeterminate;
        this.subText = andesTextView2;
        this.tryAgain = andesButton2;
    }

    public static ActivityIdempotencyBinding bind(View view) {
        // Lookups run in this order: cancel link, image, main text, progress bar, sub text, try
        // again. id is updated before each one, so a layout missing only sub_text gets an
        // exception naming sub_text, and try_again is never looked up.
        int id = FcuViewIds.cancel_link;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = FcuViewIds.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = FcuViewIds.main_text;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = FcuViewIds.progress_bar;
                    AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                    if (andesProgressIndicatorIndeterminate != null) {
                        id = FcuViewIds.sub_text;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView2 != null) {
                            id = FcuViewIds.try_again;
                            AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, id);
                            if (andesButton2 != null) {
                                // All six children were found; the root cast still throws
                                // ClassCastException if the layout root is not a ConstraintLayout.
                                return new ActivityIdempotencyBinding((ConstraintLayout) view, andesButton, imageView, andesTextView, andesProgressIndicatorIndeterminate, andesTextView2, andesButton2);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the last id tried, which is the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityIdempotencyBinding inflate(LayoutInflater layoutInflater) {
        // The root has no parent after inflation, so its layout_ attributes wait until it is
        // attached.
        return bind(layoutInflater.inflate(LayoutRes.activity_idempotency, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
