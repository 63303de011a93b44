/*
 * Binds the currency selection screen layout, exposing its country thumbnail, divider, two money
 * amounts, exchange rate and markup texts, two buttons and toolbar as typed fields. bind looks up
 * ten required children one after another, each only if the previous one was found. On the first
 * miss it leaves the nested block with that child's id and throws NullPointerException naming it.
 * inflate builds the layout from its resource and delegates to bind, so every binding passes the
 * same checks.
 */
package com.mercadopago.selling.payment.actions.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;
import com.mercadopago.selling.payment.actions.LayoutResources;
import com.mercadopago.selling.payment.actions.PaymentActionsResourceIds;

public final class SelectCurrencyFragmentBinding implements ViewBinding {

    /**
     * The root, cast to ConstraintLayout in bind; getRoot returns this field.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AndesThumbnail countryThumbnail;

    /**
     * Typed as plain View, so bind stores the lookup result without a cast and accepts any view
     * type under that id.
     */
    @NonNull
    public final View divider;

    /**
     * exchangeMoneyAmount and localMoneyAmount share the AndesMoneyAmount type and are told apart
     * only by the ids they were found under.
     */
    @NonNull
    public final AndesMoneyAmount exchangeMoneyAmount;

    @NonNull
    public final AndesTextView exchangeRateText;

    @NonNull
    public final AndesMoneyAmount localMoneyAmount;

    @NonNull
    public final AndesTextView markupText;

    @NonNull
    public final AndesButton primaryButton;

    @NonNull
    public final AndesButton secondaryButton;

    @NonNull
    public final MeliToolbar toolbar;

    /**
     * titleText is passed in and required by bind, but no field keeps it, so it is reachable only
     * by searching the root again.
     */
    private SelectCurrencyFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AndesThumbnail countryThumbnail,
                                           @NonNull View divider, @NonNull AndesMoneyAmount exchangeMoneyAmount,
                                           @NonNull AndesTextView exchangeRateText, @NonNull AndesMoneyAmount localMoneyAmount,
                                           @NonNull AndesTextView markupText, @NonNull AndesButton primaryButton,
                                           @NonNull AndesButton secondaryButton, @NonNull AndesTextView titleText,
                                           @NonNull MeliToolbar toolbar) {
        this.root = rootView;
        this.countryThumbnail = countryThumbnail;
        this.divider = divider;
        this.exchangeMoneyAmount = exchangeMoneyAmount;
        this.exchangeRateText = exchangeRateText;
        this.localMoneyAmount = localMoneyAmount;
        this.markupText = markupText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SelectCurrencyFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces a chain of early returns: finding all ten views returns from
        // inside it, and any break falls through to the error path below with id unchanged.
        missingId:
        {
            id = PaymentActionsResourceIds.country_thumbnail;
            AndesThumbnail countryThumbnail = (AndesThumbnail) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (countryThumbnail != null) {
                id = PaymentActionsResourceIds.divider;
                View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = PaymentActionsResourceIds.exchange_money_amount;
                    AndesMoneyAmount exchangeMoneyAmount = (AndesMoneyAmount) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (exchangeMoneyAmount != null) {
                        id = PaymentActionsResourceIds.exchange_rate_text;
                        AndesTextView exchangeRateText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (exchangeRateText != null) {
                            id = PaymentActionsResourceIds.local_money_amount;
                            AndesMoneyAmount localMoneyAmount = (AndesMoneyAmount) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (localMoneyAmount != null) {
                                // For example, if markup_text is missing, the five lookups before
                                // it succeed, id is set to markup_text's id, the null check fails
                                // and the break skips primary_button, secondary_button, title_text
                                // and toolbar, so the message names only markup_text even if later
                                // views are also absent.
                                id = PaymentActionsResourceIds.markup_text;
                                AndesTextView markupText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (markupText != null) {
                                    id = PaymentActionsResourceIds.primary_button;
                                    AndesButton primaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (primaryButton != null) {
                                        id = PaymentActionsResourceIds.secondary_button;
                                        AndesButton secondaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (secondaryButton != null) {
                                            id = PaymentActionsResourceIds.title_text;
                                            AndesTextView titleText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (titleText != null) {
                                                id = PaymentActionsResourceIds.toolbar;
                                                MeliToolbar toolbar = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (toolbar != null) {
                                                    // The cast to ConstraintLayout is reached only after
                                                    // all ten children are found; a root of another type
                                                    // then throws ClassCastException instead of the
                                                    // missing-view error.
                                                    return new SelectCurrencyFragmentBinding((ConstraintLayout) rootView,
                                                            countryThumbnail, divider, exchangeMoneyAmount,
                                                            exchangeRateText, localMoneyAmount, markupText,
                                                            primaryButton, secondaryButton, titleText, toolbar);
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }

        // getResourceName turns the numeric id into its full resource name for the message, and
        // itself throws Resources.NotFoundException if the id is unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SelectCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and not attached, so its root gets no layout
        // parameters from a parent and the caller must add it to a container.
        View view = inflater.inflate(LayoutResources.isp_sf_payment_actions_select_currency_fragment, null, false);
        return SelectCurrencyFragmentBinding.bind(view);
    }
}
