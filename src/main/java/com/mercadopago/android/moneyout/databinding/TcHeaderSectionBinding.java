/*
 * Binds a header section layout, showing an amount, a title, a subtitle, an owner identification
 * and a MoneyOutAvatar, to typed fields. inflate creates the layout detached from any parent and
 * passes it to bind. bind requires six children, checked one by one in a fixed order, before it
 * builds the binding. A missing child makes bind throw with that view's resource name.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.R;
import com.mercadopago.android.moneyout.commons.uicomponents.MoneyOutAvatar;

public final class TcHeaderSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView headerAmount;
    public final TextView headerSubtitle;
    public final AndesTextView headerTitle;
    public final TextView ownerIdentification;
    public final MoneyOutAvatar userAvatar;

    /**
     * Parameters follow bind's lookup order. The three plain TextView arguments differ only by
     * position, so amount, subtitle and owner identification are kept apart by ordering alone.
     */
    private TcHeaderSectionBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, AndesTextView andesTextView, TextView textView3, MoneyOutAvatar moneyOutAvatar, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.headerAmount = textView;
        this.headerSubtitle = textView2;
        this.headerTitle = andesTextView;
        this.ownerIdentification = textView3;
        this.userAvatar = moneyOutAvatar;
    }

    /**
     * The avatar is cast to MoneyOutAvatar and user_container to ConstraintLayout. If the layout
     * declares a different class under either id, bind fails with a ClassCastException instead of
     * the missing-view exception. user_container must be present for bind to succeed.
     */
    public static TcHeaderSectionBinding bind(View view) {
        int i = R.id.header_amount;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.header_subtitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.header_title;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    i = R.id.owner_identification;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.user_avatar;
                        MoneyOutAvatar moneyOutAvatar = (MoneyOutAvatar) ViewBindings.findChildViewById(view, i);
                        if (moneyOutAvatar != null) {
                            i = R.id.user_container;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout != null) {
                                return new TcHeaderSectionBinding((ConstraintLayout) view, textView, textView2, andesTextView, textView3, moneyOutAvatar, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // For example, when header_title is absent, i was set to R.id.header_title just before its
        // lookup, the later checks never run, and the message reports that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TcHeaderSectionBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.moneyout_tc_header_section, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
