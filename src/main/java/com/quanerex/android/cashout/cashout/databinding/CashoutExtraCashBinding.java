/*
 * Binds the extra cash screen layout to typed fields under a ScrollView root: a close icon, an
 * image, a title, a description and two buttons. bind checks six child IDs in a fixed order and
 * throws naming the first one that is missing. inflate builds the layout detached and then calls
 * bind.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cashout.cashout.R;

/**
 * Every field, root included, is final and is assigned once in the constructor from views that
 * bind verified as non-null.
 */
public final class CashoutExtraCashBinding implements ViewBinding {
    public final ScrollView rootView;

    public final ImageView extraCashCloseIcon;

    public final AndesButton extraCashContinueButton;

    public final AndesTextView extraCashDescription;

    public final ImageView extraCashImage;

    /**
     * Holds an AndesButton, the view found under extra_cash_onboarding_auxiliary_button_label.
     */
    public final AndesButton extraCashOnboardingAuxiliaryButtonLabel;

    public final AndesTextView extraCashTitle;

    private CashoutExtraCashBinding(ScrollView rootView, ImageView imageView, AndesButton andesButton, AndesTextView andesTextView, ImageView imageView2, AndesButton andesButton2, AndesTextView andesTextView2) {
        this.rootView = rootView;
        this.extraCashCloseIcon = imageView;
        this.extraCashContinueButton = andesButton;
        this.extraCashDescription = andesTextView;
        this.extraCashImage = imageView2;
        this.extraCashOnboardingAuxiliaryButtonLabel = andesButton2;
        this.extraCashTitle = andesTextView2;
    }

    /**
     * view must be the root of the extra cash layout and, because of the cast in the return, a
     * ScrollView. The nested checks mean the constructor runs only when all six IDs resolve.
     */
    public static CashoutExtraCashBinding bind(View view) {

        // i is updated before each lookup, so at the throw it names the lookup that failed.
        int i = R.id.extra_cash_close_icon;

        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {

            i = R.id.extra_cash_continue_button;

            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (andesButton != null) {

                i = R.id.extra_cash_description;

                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {

                    i = R.id.extra_cash_image;

                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {

                        i = R.id.extra_cash_onboarding_auxiliary_button_label;

                        AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, i);
                        if (andesButton2 != null) {

                            i = R.id.extra_cash_title;

                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView2 != null) {
                                // Reached only after extra_cash_title, the sixth lookup, was
                                // found.
                                return new CashoutExtraCashBinding((ScrollView) view, imageView, andesButton, andesTextView, imageView2, andesButton2, andesTextView2);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the close icon and continue button are present but
        // extra_cash_description is absent, i equals R.id.extra_cash_description, so the message
        // names that resource and the remaining three IDs are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and without attaching, so the caller decides where the root goes,
     * then binds the result.
     */
    public static CashoutExtraCashBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.cashout_cashout_activity_extra_cash, null, false));
    }



    @Override
    public final View getRoot() {
        return rootView;
    }
}
