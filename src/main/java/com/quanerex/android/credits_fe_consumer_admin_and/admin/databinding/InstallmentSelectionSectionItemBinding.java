/*
 * Binds one item row of a section: a money amount, a checkbox, two images, a count, a subtitle and
 * a title under a ConstraintLayout root. bind checks seven children in a fixed order and throws at
 * the first one missing. inflate is a thin wrapper that inflates the item layout detached and
 * calls bind. The root is stored twice, as root and as container.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.checkbox.AndesCheckbox;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.views.TextView;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.ViewIds;

public final class InstallmentSelectionSectionItemBinding implements ViewBinding {
    /**
     * Field names do not match view ids one to one: moneyAmount comes from amount, count from
     * textCount, subtitle from textSubtitle and titleText from textTitle.
     */
    public final AndesCheckbox checkBox;
    public final ConstraintLayout container;
    /**
     * count is an AndesTextView, while subtitle and titleText use the credits TextView class. The
     * casts in bind must match the classes the layout declares, or they throw ClassCastException.
     */
    public final AndesTextView count;
    public final AndesMoneyAmount moneyAmount;
    public final AppCompatImageView primaryImage;
    public final ConstraintLayout root;
    public final AppCompatImageView secondaryImage;
    public final TextView subtitle;
    public final TextView titleText;

    /**
     * The argument order differs from the field order, and bind passes the root twice: once as
     * root and once as container.
     */
    private InstallmentSelectionSectionItemBinding(ConstraintLayout root, AndesMoneyAmount moneyAmount, AndesCheckbox checkBox, ConstraintLayout container, AppCompatImageView primaryImage, AppCompatImageView secondaryImage, AndesTextView count, TextView subtitle, TextView titleText) {
        this.root = root;
        this.moneyAmount = moneyAmount;
        this.checkBox = checkBox;
        this.container = container;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.count = count;
        this.subtitle = subtitle;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static InstallmentSelectionSectionItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_installment_selection_section_item, (ViewGroup) null, false));
    }

    /**
     * The lookup order is amount, checkBox, primaryImage, secondaryImage, textCount, textSubtitle,
     * textTitle, and id is reassigned just before each search.
     */
    public static InstallmentSelectionSectionItemBinding bind(View view) {
        int id = ViewIds.amount;
        AndesMoneyAmount andesMoneyAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
        if (andesMoneyAmount != null) {
            id = ViewIds.checkBox;
            AndesCheckbox andesCheckbox = (AndesCheckbox) ViewBindings.findChildViewById(view, id);
            if (andesCheckbox != null) {
                // The root is cast once checkBox is found, so a wrong root type surfaces as
                // ClassCastException before the image lookups run.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = ViewIds.primaryImage;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView != null) {
                    id = ViewIds.secondaryImage;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (appCompatImageView2 != null) {
                        // Trace: if both images exist but textCount does not, id is
                        // ViewIds.textCount when the search returns null, so the exception names
                        // that resource and the later children are never checked.
                        id = ViewIds.textCount;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView != null) {
                            id = ViewIds.textSubtitle;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = ViewIds.textTitle;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    return new InstallmentSelectionSectionItemBinding(constraintLayout, andesMoneyAmount, andesCheckbox, constraintLayout, appCompatImageView, appCompatImageView2, andesTextView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
