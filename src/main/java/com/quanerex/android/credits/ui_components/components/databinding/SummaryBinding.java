/*
 * Binds a summary layout made of an action row, a money amount with a prefix text, amount, title
 * and subtitle text views, a body container, a button, a message and a row divider. bind resolves
 * the ten children one at a time in a fixed order and builds the binding only after all ten are
 * found, storing them with the root in final fields. The first lookup that returns null stops the
 * chain and is reported by resource name in a NullPointerException.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.views.ActionRowView;
import com.quanerex.android.credits.ui_components.components.views.SeparatorView;

public final class SummaryBinding implements ViewBinding {
    public final ActionRowView actionRow;
    /**
     * Bound from the amount_properties ID and declared as AndesMoneyAmount, while
     * prefixAmountProperties next to it is a plain AndesTextView.
     */
    public final AndesMoneyAmount amountProperties;
    public final AndesTextView prefixAmountProperties;
    public final AndesTextView summaryAmount;
    public final LinearLayout summaryBodyContainer;
    public final AndesButton summaryButton;
    public final AndesMessage summaryMessage;
    /**
     * Declared with the component library's own SeparatorView type, so the lookup cast requires
     * that class in the layout.
     */
    public final SeparatorView summaryRowDivider;
    public final AndesTextView summarySubtitle;
    public final AndesTextView summaryTitle;
    public final View root;

    private SummaryBinding(View view, ActionRowView actionRowView, AndesMoneyAmount andesMoneyAmount, AndesTextView andesTextView, AndesTextView andesTextView2, LinearLayout linearLayout, AndesButton andesButton, AndesMessage andesMessage, SeparatorView separatorView, AndesTextView andesTextView3, AndesTextView andesTextView4) {
        this.root = view;
        this.actionRow = actionRowView;
        this.amountProperties = andesMoneyAmount;
        this.prefixAmountProperties = andesTextView;
        this.summaryAmount = andesTextView2;
        this.summaryBodyContainer = linearLayout;
        this.summaryButton = andesButton;
        this.summaryMessage = andesMessage;
        this.summaryRowDivider = separatorView;
        this.summarySubtitle = andesTextView3;
        this.summaryTitle = andesTextView4;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Lookups run in the order actionRow, amount_properties, prefix_amount_properties,
     * summaryAmount, summaryBodyContainer, summaryButton, summaryMessage, summaryRowDivider,
     * summarySubtitle, summaryTitle; i is reassigned before each one, so after a null result it
     * still names that view, and later views are not checked.
     */
    public static SummaryBinding bind(View view) {
        int i = ComponentIds.actionRow;
        ActionRowView actionRowView = (ActionRowView) ViewBindings.findChildViewById(view, i);
        if (actionRowView != null) {
            i = ComponentIds.amount_properties;
            AndesMoneyAmount andesMoneyAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, i);
            if (andesMoneyAmount != null) {
                i = ComponentIds.prefix_amount_properties;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    i = ComponentIds.summaryAmount;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView2 != null) {
                        i = ComponentIds.summaryBodyContainer;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = ComponentIds.summaryButton;
                            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                            if (andesButton != null) {
                                i = ComponentIds.summaryMessage;
                                AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, i);
                                if (andesMessage != null) {
                                    i = ComponentIds.summaryRowDivider;
                                    // Example: if summaryRowDivider is absent, i was just set to
                                    // its ID, this if fails, every enclosing if falls through
                                    // without changing i, and the exception names
                                    // summaryRowDivider even when the subtitle or title is also
                                    // missing.
                                    SeparatorView separatorView = (SeparatorView) ViewBindings.findChildViewById(view, i);
                                    if (separatorView != null) {
                                        i = ComponentIds.summarySubtitle;
                                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                        if (andesTextView3 != null) {
                                            i = ComponentIds.summaryTitle;
                                            AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                            if (andesTextView4 != null) {
                                                return new SummaryBinding(view, actionRowView, andesMoneyAmount, andesTextView, andesTextView2, linearLayout, andesButton, andesMessage, separatorView, andesTextView3, andesTextView4);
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
        // Every failed lookup path ends here, so no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
