/*
 * Holds typed references to the views of the cancel modal layout. inflate creates that layout with
 * no parent and hands its root to bind. bind finds each required child by ID in a fixed order and
 * calls the private constructor only after every lookup succeeds, so every public field is
 * non-null once an instance exists. If any child is missing, bind throws instead of returning a
 * partly filled binding.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DomiCancelModalBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesMessage message;
    public final AndesTextView subtitle;
    public final AndesTextView title;
    public final ConstraintLayout descriptionContainer;
    public final ImageView image;

    private DomiCancelModalBinding(ConstraintLayout constraintLayout, AndesMessage andesMessage, AndesTextView andesTextView, AndesTextView andesTextView2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView) {
        this.rootView = constraintLayout;
        this.message = andesMessage;
        this.subtitle = andesTextView;
        this.title = andesTextView2;
        this.descriptionContainer = constraintLayout2;
        this.image = imageView;
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout passed to bind, which is the layout's root itself rather
        // than one of its children.
        return this.rootView;
    }

    public static DomiCancelModalBinding bind(View view) {
        View view2 = view;
        // i always holds the ID currently being searched for, so when a lookup returns null and
        // the nested checks fall through, the exception below names exactly that first missing
        // view.
        int i = MoneyInViewIds.am_domi_cancel_message;
        View findViewById = ViewBindings.findChildViewById(view2, i);
        if (findViewById != null) {
            AndesMessage andesMessage = (AndesMessage) findViewById;
            i = MoneyInViewIds.atv_domi_cancel_subtitle;
            findViewById = ViewBindings.findChildViewById(view2, i);
            if (findViewById != null) {
                AndesTextView andesTextView = (AndesTextView) findViewById;
                i = MoneyInViewIds.atv_domi_cancel_title;
                findViewById = ViewBindings.findChildViewById(view2, i);
                if (findViewById != null) {
                    AndesTextView andesTextView2 = (AndesTextView) findViewById;
                    i = MoneyInViewIds.cl_description_container;
                    findViewById = ViewBindings.findChildViewById(view2, i);
                    if (findViewById != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById;
                        // The root is cast only after four children are found, so a root that is
                        // not a ConstraintLayout fails here with ClassCastException instead of the
                        // missing-view NullPointerException.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view2;
                        i = MoneyInViewIds.img_domi_cancel_modal;
                        findViewById = ViewBindings.findChildViewById(view2, i);
                        if (findViewById != null) {
                            return new DomiCancelModalBinding(constraintLayout2, andesMessage, andesTextView, andesTextView2, constraintLayout, constraintLayout2, (ImageView) findViewById);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DomiCancelModalBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the root unattached and its XML layout
        // parameters unresolved against any parent, so the caller must attach getRoot() itself.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_domi_cancel_custom_modal, null, false));
    }
}
