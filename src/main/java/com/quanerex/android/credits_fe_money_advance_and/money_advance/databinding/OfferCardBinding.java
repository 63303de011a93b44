/*
 * Binds an inflated offer card layout to typed references for its child views. The static bind
 * method looks up every required child by id in a fixed order and builds the binding only when all
 * of them are present. Otherwise it throws a NullPointerException that names the first id it could
 * not find. Callers then reach the card, icon, pill, details, radio button, modify link and text
 * views through the public fields, and the root view through getRoot.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.credits.ui_components.components.views.ImageContainerView;
import com.quanerex.android.credits.ui_components.components.views.TextLinkView;
import com.quanerex.android.credits.ui_components.components.views.TextView;
import com.quanerex.android.credits_fe_money_advance_and.money_advance.MoneyAdvanceIds;

public final class OfferCardBinding
implements ViewBinding {
    /**
     * Each field refers to a view inside the bound layout and is set once, in the private
     * constructor; instances come only from bind.
     */
    public final CardView cardOfferContainer;
    public final ImageContainerView contentInnerIcon;
    public final LinearLayoutCompat contentPill;
    public final LinearLayout offerDetailsLayout;
    public final AndesRadioButton radioSelectOffer;
    /**
     * The view passed to bind, which getRoot returns.
     */
    public final View rootView;
    public final TextLinkView textModifyButton;
    public final TextView textOfferSubtitle;
    public final TextView textOfferTitle;
    public final TextView textPill;

    /**
     * Takes thirteen views but keeps ten. The inner container, the icon container layout and the
     * subtitle layout are only checked for presence by bind and are then dropped.
     */
    private OfferCardBinding(View view, CardView cardView, ConstraintLayout constraintLayout, ImageContainerView imageContainerView, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayout linearLayout, LinearLayout linearLayout2, AndesRadioButton andesRadioButton, TextLinkView textLinkView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = view;
        this.cardOfferContainer = cardView;
        this.contentInnerIcon = imageContainerView;
        this.contentPill = linearLayoutCompat;
        this.offerDetailsLayout = linearLayout;
        this.radioSelectOffer = andesRadioButton;
        this.textModifyButton = textLinkView;
        this.textOfferSubtitle = textView;
        this.textOfferTitle = textView2;
        this.textPill = textView3;
    }

    public static OfferCardBinding bind(View view) {
        OfferCardBinding offerCardBinding;
        // The variable n always holds the id of the lookup just made. When a check fails, control
        // drops to the throw with n still naming the missing view.
        int n = MoneyAdvanceIds.card_offer_container;
        // findChildViewById returns null when the layout has no child with that id, and each null
        // check below ends the chain.
        CardView cardView = (CardView)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
        if (cardView != null) {
            // This view and the two layouts looked up at 353 and 359 are required for binding to
            // succeed, even though the binding does not keep them.
            n = MoneyAdvanceIds.content_inner_container;
            ConstraintLayout constraintLayout = (ConstraintLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
            if (constraintLayout != null) {
                n = MoneyAdvanceIds.content_inner_icon;
                ImageContainerView imageContainerView = (ImageContainerView)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
                if (imageContainerView != null) {
                    n = MoneyAdvanceIds.content_pill;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
                    if (linearLayoutCompat != null) {
                        n = MoneyAdvanceIds.layout_icon_container;
                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
                        if (linearLayoutCompat2 != null) {
                            n = MoneyAdvanceIds.layout_offer_details;
                            LinearLayout linearLayout = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
                            if (linearLayout != null) {
                                n = MoneyAdvanceIds.layout_subtitle;
                                LinearLayout linearLayout2 = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
                                if (linearLayout2 != null) {
                                    n = MoneyAdvanceIds.radio_select_offer;
                                    AndesRadioButton andesRadioButton = (AndesRadioButton)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
                                    if (andesRadioButton != null) {
                                        n = MoneyAdvanceIds.text_modify_button;
                                        TextLinkView textLinkView = (TextLinkView)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
                                        if (textLinkView != null) {
                                            n = MoneyAdvanceIds.text_offer_subtitle;
                                            TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
                                            if (textView != null) {
                                                n = MoneyAdvanceIds.text_offer_title;
                                                TextView textView2 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
                                                if (textView2 != null) {
                                                    n = MoneyAdvanceIds.text_pill;
                                                    TextView textView3 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, n);
                                                    if (textView3 != null) {
                                                        // The only success path, reached only when all
                                                        // twelve lookups found their views.
                                                        offerCardBinding = new OfferCardBinding(view, cardView, constraintLayout, imageContainerView, linearLayoutCompat, linearLayoutCompat2, linearLayout, linearLayout2, andesRadioButton, textLinkView, textView, textView2, textView3);
                                                        return offerCardBinding;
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
        // Turns the numeric id of the first missing view into its resource name, so the exception
        // says which view the layout lacks; the name must exist in resources for this call to
        // succeed.
        String resourceName = view.getResources().getResourceName(n);
        // Thrown instead of returning null, so a layout that lacks any required view fails at bind
        // time rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
