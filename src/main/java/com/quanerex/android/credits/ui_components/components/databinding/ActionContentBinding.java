/*
 * Holds typed references to the children of an already inflated action-content layout: two
 * LinearLayout containers, a pay and a receipt button, and a title and subtitle text view. Callers
 * inflate the layout themselves and pass its root to bind, which looks every child up once;
 * getRoot then hands back that same root. All fields are final, so a view hierarchy that changes
 * later needs a fresh bind call.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.R;

public final class ActionContentBinding implements ViewBinding {
    public final View root;
    public final LinearLayout buttonContainer;
    public final LinearLayout contentContainer;
    public final AndesButton payButton;
    public final AndesButton receiptButton;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    private ActionContentBinding(View rootView, LinearLayout buttonContainer, LinearLayout contentContainer, AndesButton payButton, AndesButton receiptButton, AndesTextView subtitle, AndesTextView title) {
        this.root = rootView;
        this.buttonContainer = buttonContainer;
        this.contentContainer = contentContainer;
        this.payButton = payButton;
        this.receiptButton = receiptButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Each lookup runs only when the one before it found its view, and id is reassigned just
     * before each lookup, so the first absent child leaves its id in place when control drops to
     * the throw. For example, if the pay button is missing, the receipt button, subtitle and title
     * are never searched and the message names action_content_pay_button. A view found under an
     * expected id but of another class fails its cast with ClassCastException instead.
     */
    public static ActionContentBinding bind(View view) {
        int id = R.id.action_content_button_container;
        LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (buttonContainer != null) {
            id = R.id.action_content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (contentContainer != null) {
                id = R.id.action_content_pay_button;
                AndesButton payButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                if (payButton != null) {
                    id = R.id.action_content_receipt_button;
                    AndesButton receiptButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                    if (receiptButton != null) {
                        id = R.id.action_content_subtitle;
                        AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (subtitle != null) {
                            id = R.id.action_content_title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                return new ActionContentBinding(view, buttonContainer, contentContainer, payButton, receiptButton, subtitle, title);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
