/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding a subtitle and a title.
 * inflate builds the view tree from the third-step layout and passes it to bind. bind requires
 * both children and throws an exception naming the first one absent.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class DomiAddAccountThirdStepBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    private DomiAddAccountThirdStepBinding(ConstraintLayout rootView, AndesTextView subtitle,
        AndesTextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DomiAddAccountThirdStepBinding bind(View rootView) {
        int id;
        // The subtitle is checked first. If it is absent, id stays at R.id.subtitle and the title
        // is never looked up.
        id = R.id.subtitle;
                AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitle != null) {
            id = R.id.title;
                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new DomiAddAccountThirdStepBinding((ConstraintLayout) rootView, subtitle, title);
            }
        }
        // The exception reports whichever ID id held when the nested checks fell through.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DomiAddAccountThirdStepBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.moneyin_v2_fragment_domi_add_account_third_step, null, false);
        return bind(root);
    }
}
