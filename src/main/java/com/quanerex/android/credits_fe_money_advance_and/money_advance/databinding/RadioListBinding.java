/*
 * Binds a radio list layout to typed references for its content container and title text. The
 * static bind method checks three children by id in order and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.ui_components.components.views.TextView;
import com.quanerex.android.credits_fe_money_advance_and.money_advance.MoneyAdvanceIds;

public final class RadioListBinding
implements ViewBinding {
    public final LinearLayout radioListContent;
    public final View rootView;
    public final TextView textTitle;

    /**
     * The title layout argument is required by bind but not stored; only the content container,
     * the title text and the root are kept.
     */
    private RadioListBinding(View view, LinearLayoutCompat linearLayoutCompat, LinearLayout linearLayout, TextView textView) {
        this.rootView = view;
        this.radioListContent = linearLayout;
        this.textTitle = textView;
    }

    public static RadioListBinding bind(View view) {
        RadioListBinding radioListBinding;
        // The variable n tracks the id last looked up, so a failed check leaves it pointing at the
        // missing view for the message below.
        int n = MoneyAdvanceIds.layout_title;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
        if (linearLayoutCompat != null) {
            n = MoneyAdvanceIds.radio_list_content;
            LinearLayout linearLayout = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
            if (linearLayout != null) {
                n = MoneyAdvanceIds.text_title;
                TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
                if (textView != null) {
                    radioListBinding = new RadioListBinding(view, linearLayoutCompat, linearLayout, textView);
                    return radioListBinding;
                }
            }
        }
        // Converts the missing id to its resource name so the failure states which view the layout
        // lacks.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
