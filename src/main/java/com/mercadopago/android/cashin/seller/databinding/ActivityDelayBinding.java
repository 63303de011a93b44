package com.mercadopago.android.cashin.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quanerex.android.andesui.textview.AndesTextView;

/**
 * Binding of cashin_activity_delay: the seller's wait for the payer, an animation over a title and
 * a body.
 */
public final class ActivityDelayBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LottieAnimationView animation;
    public final AndesTextView title;
    public final AndesTextView body;

    private ActivityDelayBinding(LinearLayout rootView, LottieAnimationView animation, AndesTextView title,
            AndesTextView body) {
        this.rootView = rootView;
        this.animation = animation;
        this.title = title;
        this.body = body;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDelayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDelayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.mercadopago.wallet.R.layout.cashin_activity_delay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws when one of the bound views is missing from view.
     */
    public static ActivityDelayBinding bind(View view) {
        int id = com.mercadopago.wallet.R.id.cashin_delay_animation;
        LottieAnimationView animation = ViewBindings.findChildViewById(view, id);
        if (animation != null) {
            id = com.mercadopago.wallet.R.id.cashin_delay_title;
            AndesTextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = com.mercadopago.wallet.R.id.cashin_delay_body;
                AndesTextView body = ViewBindings.findChildViewById(view, id);
                if (body != null) {
                    return new ActivityDelayBinding((LinearLayout) view, animation, title, body);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
