/*
 * Gives typed access to the views of the pull transaction widget layout: the account row, bank
 * details, badge and status line. inflate creates the layout with no parent and hands it to bind.
 * bind looks up each required child under the root in a fixed order and exits with a
 * NullPointerException naming the first one not found; only after all are found does it cast the
 * root to ConstraintLayout and call the private constructor. Because one id variable is reassigned
 * before each lookup, the error reports the exact step that failed.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

/**
 * Fields are public final and set once; since the constructor is private, bind is the only way to
 * build an instance.
 */
public final class PullTransactionWidgetBinding implements ViewBinding {
    /**
     * The view passed to bind, which getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout accountContainer;
    public final ImageView accountNavigationImage;
    public final AndesTextView accountNumber;
    /**
     * The pill badge component from the andesui package; the view found under
     * pull_transaction_badge must be that class for the cast in bind to pass.
     */
    public final AndesBadgePill badge;
    /**
     * A canvas image view rather than a plain ImageView; bind casts the found view to that class.
     */
    public final CanvasImageView bankAccountImage;
    public final AndesTextView bankTitle;
    public final ConstraintLayout featureContainer;
    public final ImageView image;
    public final ImageView itemNavigationImage;
    /**
     * Kept as a plain View, so bind accepts any view type under the separator id.
     */
    public final View pullTransactionSeparator;
    public final LinearLayout statusLinearContainer;
    public final AndesTextView subtitle;
    public final AndesTextView title;
    public final AndesTextView widgetStatusDescription;
    public final ImageView widgetStatusIcon;

    /**
     * Arguments are positional and mirror the call in bind; with four ImageView and five
     * AndesTextView parameters, a swapped pair such as title and subtitle still compiles and binds
     * the wrong view to a field.
     */
    private PullTransactionWidgetBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, AndesTextView andesTextView, AndesBadgePill andesBadgePill, CanvasImageView canvasImageView, AndesTextView andesTextView2, ConstraintLayout constraintLayout3, ImageView imageView2, ImageView imageView3, View view, LinearLayout linearLayout, AndesTextView andesTextView3, AndesTextView andesTextView4, AndesTextView andesTextView5, ImageView imageView4, LinearLayout linearLayout2) {
        this.rootView = constraintLayout;
        this.accountContainer = constraintLayout2;
        this.accountNavigationImage = imageView;
        this.accountNumber = andesTextView;
        this.badge = andesBadgePill;
        this.bankAccountImage = canvasImageView;
        this.bankTitle = andesTextView2;
        this.featureContainer = constraintLayout3;
        this.image = imageView2;
        this.itemNavigationImage = imageView3;
        this.pullTransactionSeparator = view;
        this.statusLinearContainer = linearLayout;
        this.subtitle = andesTextView3;
        this.title = andesTextView4;
        this.widgetStatusDescription = andesTextView5;
        this.widgetStatusIcon = imageView4;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PullTransactionWidgetBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and attachToRoot false return the view detached with its root layout
        // parameters unresolved; the caller attaches getRoot.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_pull_transaction_widget, null, false));
    }

    /**
     * Works down a fixed chain of lookups, each guarded by a null check that nests the next one; a
     * view found with the wrong class throws ClassCastException at its cast instead of reaching
     * the null check.
     */
    public static PullTransactionWidgetBinding bind(View view) {
        int id = MoneyInViewIds.pull_transaction_account_container;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout2 != null) {
            id = MoneyInViewIds.pull_transaction_account_navigation_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = MoneyInViewIds.pull_transaction_account_number;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = MoneyInViewIds.pull_transaction_badge;
                    AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
                    if (andesBadgePill != null) {
                        id = MoneyInViewIds.pull_transaction_bank_account_image;
                        CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                        if (canvasImageView != null) {
                            id = MoneyInViewIds.pull_transaction_bank_title;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView2 != null) {
                                id = MoneyInViewIds.pull_transaction_feature_container;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout3 != null) {
                                    id = MoneyInViewIds.pull_transaction_image;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView2 != null) {
                                        id = MoneyInViewIds.pull_transaction_item_navigation_image;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView3 != null) {
                                            id = MoneyInViewIds.pull_transaction_separator;
                                            // The separator needs no cast, so only its absence can
                                            // fail this step.
                                            View separator = ViewBindings.findChildViewById(view, id);
                                            if (separator != null) {
                                                id = MoneyInViewIds.pull_transaction_status_linear_container;
                                                // Another view type under the status container id
                                                // fails this LinearLayout cast.
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (linearLayout != null) {
                                                    id = MoneyInViewIds.pull_transaction_subtitle;
                                                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                    if (andesTextView3 != null) {
                                                        id = MoneyInViewIds.pull_transaction_title;
                                                        AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                        if (andesTextView4 != null) {
                                                            id = MoneyInViewIds.pull_transaction_widget_status_description;
                                                            AndesTextView andesTextView5 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                            if (andesTextView5 != null) {
                                                                id = MoneyInViewIds.pull_transaction_widget_status_icon;
                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (imageView4 != null) {
                                                                    // This container is the last required child; if it
                                                                    // is missing, every earlier lookup has already run
                                                                    // and the message names this id.
                                                                    id = MoneyInViewIds.pull_trasaction_bank_account_container;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (linearLayout2 != null) {
                                                                        // The root cast happens only after all children are
                                                                        // found, so a root that is not a ConstraintLayout is
                                                                        // reported only when the layout is otherwise
                                                                        // complete.
                                                                        return new PullTransactionWidgetBinding((ConstraintLayout) view, constraintLayout2, imageView, andesTextView, andesBadgePill, canvasImageView, andesTextView2, constraintLayout3, imageView2, imageView3, separator, linearLayout, andesTextView3, andesTextView4, andesTextView5, imageView4, linearLayout2);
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
                        }
                    }
                }
            }
        }
        // getResourceName expands the failing id into its full resource name for the message; for
        // example, a missing badge gives a message naming pull_transaction_badge.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
