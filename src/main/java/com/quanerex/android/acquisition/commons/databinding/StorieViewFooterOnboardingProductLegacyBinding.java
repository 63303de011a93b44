/*
 * Binds a view tree with an AndesCard root to its required children: a barrier, a button group, an
 * inner ConstraintLayout, an image view and three AndesTextView instances. bind looks each id up
 * in a fixed order and throws on the first missing one, naming it in the message. The root card is
 * exposed twice, through rootView and through card. inflate builds the tree from its layout and
 * then runs the same bind path.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.acquisition.commons.CommonsId;
import com.quanerex.android.acquisition.commons.CommonsLayout;
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;

/**
 * card and rootView always refer to the same AndesCard object, because bind passes the cast root
 * for both.
 */
public final class StorieViewFooterOnboardingProductLegacyBinding implements ViewBinding {
    public final AndesButtonGroup btnGroupProductLegacy;
    public final AndesCard card;
    public final ConstraintLayout containerFooterProductLegacy;
    public final ImageView ivTooltipAction;
    public final AndesCard rootView;
    public final AndesTextView tvProductLegacyDescription;
    public final AndesTextView tvProductLegacyShippingSend;
    public final AndesTextView tvProductLegacyValue;

    /**
     * The barrier argument is not stored; its lookup in bind only makes it required. The andesCard
     * argument becomes the card field.
     */
    private StorieViewFooterOnboardingProductLegacyBinding(AndesCard rootView2, Barrier barrier, AndesButtonGroup btnGroupProductLegacy2, ConstraintLayout containerFooterProductLegacy2, AndesCard andesCard, ImageView ivTooltipAction2, AndesTextView tvProductLegacyDescription2, AndesTextView tvProductLegacyShippingSend2, AndesTextView tvProductLegacyValue2) {
        this.rootView = rootView2;
        this.btnGroupProductLegacy = btnGroupProductLegacy2;
        this.containerFooterProductLegacy = containerFooterProductLegacy2;
        this.card = andesCard;
        this.ivTooltipAction = ivTooltipAction2;
        this.tvProductLegacyDescription = tvProductLegacyDescription2;
        this.tvProductLegacyShippingSend = tvProductLegacyShippingSend2;
        this.tvProductLegacyValue = tvProductLegacyValue2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static StorieViewFooterOnboardingProductLegacyBinding bind(View view) {
        // i tracks the id of the latest lookup. For example, if the barrier and the button group
        // are found but the inner container is not, the message names
        // CommonsId.containerFooterProductLegacy.
        int i = CommonsId.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
        if (barrier != null) {
            i = CommonsId.btnGroupProductLegacy;
            AndesButtonGroup btnGroupProductLegacy2 = (AndesButtonGroup) ViewBindings.findChildViewById(view, i);
            if (btnGroupProductLegacy2 != null) {
                i = CommonsId.containerFooterProductLegacy;
                ConstraintLayout containerFooterProductLegacy2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (containerFooterProductLegacy2 != null) {
                    // The root cast happens only after three lookups succeed. A root that is not
                    // an AndesCard therefore raises ClassCastException at this point, and the
                    // remaining views are never checked.
                    AndesCard andesCard = (AndesCard) view;
                    i = CommonsId.ivTooltipAction;
                    ImageView ivTooltipAction2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (ivTooltipAction2 != null) {
                        i = CommonsId.tvProductLegacyDescription;
                        AndesTextView tvProductLegacyDescription2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (tvProductLegacyDescription2 != null) {
                            i = CommonsId.tvProductLegacyShippingSend;
                            AndesTextView tvProductLegacyShippingSend2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (tvProductLegacyShippingSend2 != null) {
                                i = CommonsId.tvProductLegacyValue;
                                AndesTextView tvProductLegacyValue2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (tvProductLegacyValue2 != null) {
                                    // andesCard is passed for both rootView and card, so both
                                    // fields hold the same object.
                                    return new StorieViewFooterOnboardingProductLegacyBinding(andesCard, barrier, btnGroupProductLegacy2, containerFooterProductLegacy2, andesCard, ivTooltipAction2, tvProductLegacyDescription2, tvProductLegacyShippingSend2, tvProductLegacyValue2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName converts the last tried id
        // into its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StorieViewFooterOnboardingProductLegacyBinding inflate(LayoutInflater layoutInflater) {
        // The view is inflated without a parent and left unattached, so the caller must add
        // getRoot() to a container.
        return bind(layoutInflater.inflate(CommonsLayout.commons_storie_view_footer_onboarding_product_legacy, null, false));
    }
}
