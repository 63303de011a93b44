/*
 * Binds a balance display: two rolling text views (amountText and amountCentsText), a currency
 * label, a hidden button, a right-side button and chevron, and three subtitle containers, all
 * found under one root. bind searches the root for eleven ids in a fixed order and returns a
 * binding only if every one resolves. Otherwise it throws with the resource name of the first id
 * that is missing. The guideline takes part in that check but is dropped by the constructor, so
 * the binding exposes ten child views plus the root.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.RollingTextView;
import com.quanerex.android.wallet.home.sections.utils.TextButtonOutline;

public final class BalanceAmountBinding implements ViewBinding {

    public final View rootView;

    public final RollingTextView amountCentsText;

    public final RollingTextView amountText;

    public final ConstraintLayout balanceContainer;

    public final AndesTextView currencyText;

    public final ImageButton hiddenButton;

    public final TextButtonOutline rightButton;

    public final ImageView rightChevron;

    public final LinearLayout finalSubtitleContainer;

    public final LinearLayout initialSubtitleContainer;

    public final FrameLayout subtitleContainer;

    // balanceLimitGuideline is required to be present but is not kept as a field.
    private BalanceAmountBinding(View rootView, RollingTextView amountCentsText, RollingTextView amountText, ConstraintLayout balanceContainer, AndesTextView currencyText, ImageButton hiddenButton, TextButtonOutline rightButton, ImageView rightChevron, Guideline balanceLimitGuideline, LinearLayout finalSubtitleContainer, LinearLayout initialSubtitleContainer, FrameLayout subtitleContainer) {
        this.rootView = rootView;
        this.amountCentsText = amountCentsText;
        this.amountText = amountText;
        this.balanceContainer = balanceContainer;
        this.currencyText = currencyText;
        this.hiddenButton = hiddenButton;
        this.rightButton = rightButton;
        this.rightChevron = rightChevron;
        this.finalSubtitleContainer = finalSubtitleContainer;
        this.initialSubtitleContainer = initialSubtitleContainer;
        this.subtitleContainer = subtitleContainer;
    }

    /**
     * Lookups run from amount_cents_text through wallet_home_subtitle_container, and each null
     * check nests the next one. As a result, only the first missing id is reported even when
     * several are absent. i is set before every search, so it still names that id when control
     * falls out of the nesting. Each result is cast to its field's type, so a view with the right
     * id but a different class raises ClassCastException rather than the NullPointerException
     * below.
     */
    public static BalanceAmountBinding bind(View rootView) {
        int i = ViewIds.amount_cents_text;
        RollingTextView rollingTextView = (RollingTextView) ViewBindings.findChildViewById(rootView, i);
        if (rollingTextView != null) {
            i = ViewIds.amount_text;
            RollingTextView rollingTextView2 = (RollingTextView) ViewBindings.findChildViewById(rootView, i);
            if (rollingTextView2 != null) {
                i = ViewIds.balance_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (constraintLayout != null) {
                    i = ViewIds.currency_text;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                    if (andesTextView != null) {
                        i = ViewIds.hidden_button;
                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, i);
                        if (imageButton != null) {
                            i = ViewIds.right_button;
                            TextButtonOutline textButtonOutline = (TextButtonOutline) ViewBindings.findChildViewById(rootView, i);
                            if (textButtonOutline != null) {
                                i = ViewIds.right_chevron;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (imageView != null) {
                                    // The guideline must exist for bind to succeed. Its reference
                                    // is passed to the constructor and discarded there, so callers
                                    // cannot reach it through this binding.
                                    i = ViewIds.wallet_home_balance_limit_guideline;
                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, i);
                                    if (guideline != null) {
                                        i = ViewIds.wallet_home_final_subtitle_container;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (linearLayout != null) {
                                            i = ViewIds.wallet_home_initial_subtitle_container;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (linearLayout2 != null) {
                                                i = ViewIds.wallet_home_subtitle_container;
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (frameLayout != null) {
                                                    // Arguments follow the constructor's parameter
                                                    // order, where the guideline sits between
                                                    // rightChevron and finalSubtitleContainer. Swapping
                                                    // two arguments of the same type, such as the two
                                                    // rolling text views or the two linear layouts,
                                                    // would still compile but would store the wrong
                                                    // views.
                                                    return new BalanceAmountBinding(rootView, rollingTextView, rollingTextView2, constraintLayout, andesTextView, imageButton, textButtonOutline, imageView, guideline, linearLayout, linearLayout2, frameLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown for the id left in i. For example, if every view up to right_chevron is found but
        // the guideline is absent, i equals wallet_home_balance_limit_guideline here.
        // getResourceName throws its own Resources.NotFoundException if that id has no resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
