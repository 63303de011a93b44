/*
 * Binds a coupon ad layout to typed references. The static bind method looks up twenty-four
 * required descendants of a given root, by resource id and in a fixed order. It returns an
 * immutable binding only when every one is found; otherwise it throws, naming the first id that
 * came back null. The binding exposes the root through getRoot, plus sixteen views as public final
 * fields, among them the coupon view, text views, logo cards and images. Layout spaces such as
 * spaceEnd and spaceStart must still exist for bind to succeed. Field values never change after
 * bind, so code holding a binding can read them repeatedly without further lookups.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.advertising.adn.presentation.CouponView;
import com.quanerex.android.advertising.adn.presentation.base.AspectRatioImageView;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

/**
 * Instances come only from bind, and every field is final, so a binding's references stay fixed
 * for its lifetime.
 */
public final class CouponViewBinding implements ViewBinding {

    /**
     * The view handed to bind and returned by getRoot; each public view field was found beneath
     * this root.
     */
    @NonNull
    public final View rootView;

    /**
     * Takes all twenty-four views bind looked up, positionally; many parameters share a type
     * (eleven Space, three AndesTextView, three CanvasImageView), so the argument list in bind
     * must keep the same order or fields get wired to the wrong views without any compile error.
     */
    private CouponViewBinding(
        @NonNull final View rootView,
        @NonNull final CouponView coupon,
        @NonNull final Group couponGroup,
        @NonNull final AndesTextView ctaLegalTextView,
        @NonNull final CanvasImageView icon,
        @NonNull final AspectRatioImageView mainImageView,
        @NonNull final CardView primaryLogoCardView,
        @NonNull final CanvasImageView primaryLogoImageView,
        @NonNull final CardView secondaryLogoCardView,
        @NonNull final CanvasImageView secondaryLogoImageView,
        @NonNull final Space spaceCouponBottom,
        @NonNull final Space spaceCtaBottom,
        @NonNull final Space spaceEnd,
        @NonNull final Space spaceIconStart,
        @NonNull final Space spaceImageBottom,
        @NonNull final Space spaceLogosBetween,
        @NonNull final Space spaceSponsoredBottom,
        @NonNull final Space spaceStart,
        @NonNull final Space spaceTitleBottom,
        @NonNull final Space spaceTitleTop,
        @NonNull final Space spaceVolantaTop,
        @NonNull final AndesTextView sponsoredTextView,
        @NonNull final AndesTextView titleTextView,
        @NonNull final AndesTextView volantaTextView
    ) {
        this.rootView = rootView;
        // The lookup uses the id coupon, but the view is exposed as couponView, so callers must
        // use the field name, not the id name.
        this.couponView = coupon;
        this.couponGroup = couponGroup;
        this.ctaLegalTextView = ctaLegalTextView;
        this.icon = icon;
        this.mainImageView = mainImageView;
        this.primaryLogoCardView = primaryLogoCardView;
        this.primaryLogoImageView = primaryLogoImageView;
        this.secondaryLogoCardView = secondaryLogoCardView;
        this.secondaryLogoImageView = secondaryLogoImageView;
        this.spaceIconStart = spaceIconStart;
        this.spaceImageBottom = spaceImageBottom;
        this.spaceTitleBottom = spaceTitleBottom;
        this.spaceTitleTop = spaceTitleTop;
        this.sponsoredTextView = sponsoredTextView;
        this.titleTextView = titleTextView;
        this.volantaTextView = volantaTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * All public fields are non-null on any instance, since bind returns only after confirming
     * each view exists.
     */
    public final Group couponGroup;
    public final AndesTextView ctaLegalTextView;
    public final CanvasImageView icon;
    public final AspectRatioImageView mainImageView;
    public final CardView primaryLogoCardView;
    public final CanvasImageView primaryLogoImageView;
    public final CardView secondaryLogoCardView;
    public final CanvasImageView secondaryLogoImageView;
    public final CouponView couponView;
    public final Space spaceIconStart;
    public final Space spaceImageBottom;
    public final Space spaceTitleBottom;
    public final Space spaceTitleTop;
    public final AndesTextView sponsoredTextView;
    public final AndesTextView titleTextView;
    public final AndesTextView volantaTextView;

    @NonNull
    public static CouponViewBinding bind(@NonNull View rootView) {
        // A failed lookup leaves id set, so the exception can name the missing view.
        int id;
        // A break from any step leaves this block and reaches the throw; only a run in which all
        // twenty-four lookups succeed reaches the return, so there is no path that both returns
        // and throws.
        missingId: {
            // The order of these steps decides which id is reported when several views are absent:
            // for example, if coupon_group and icon are both missing, only coupon_group is named
            // and icon is never looked up.
            id = ResourceIds.coupon;
            // Each cast assumes the layout declares this id with the matching class; a view of
            // another type under the same id throws ClassCastException, not the
            // NullPointerException raised for a missing view.
            CouponView coupon = (CouponView) ViewBindings.findChildViewById(rootView, id);
            if (coupon == null) {
                break missingId;
            }

            id = ResourceIds.coupon_group;
            // A constraint Group is a helper that controls the visibility of the views it
            // references; it is found by id here like an ordinary view and is likewise required.
            Group couponGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (couponGroup == null) {
                break missingId;
            }

            id = ResourceIds.cta_legal_text_view;
            AndesTextView ctaLegalTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctaLegalTextView == null) {
                break missingId;
            }

            id = ResourceIds.icon;
            CanvasImageView icon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.main_image_view;
            // The main image is required to be the AspectRatioImageView subclass; a plain image
            // view under this id would fail the cast.
            AspectRatioImageView mainImageView = (AspectRatioImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainImageView == null) {
                break missingId;
            }

            id = ResourceIds.primary_logo_card_view;
            CardView primaryLogoCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (primaryLogoCardView == null) {
                break missingId;
            }

            id = ResourceIds.primary_logo_image_view;
            CanvasImageView primaryLogoImageView = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (primaryLogoImageView == null) {
                break missingId;
            }

            id = ResourceIds.secondary_logo_card_view;
            CardView secondaryLogoCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryLogoCardView == null) {
                break missingId;
            }

            id = ResourceIds.secondaryLogoImageView;
            CanvasImageView secondaryLogoImageView = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryLogoImageView == null) {
                break missingId;
            }

            // Spaces are required views even when not exposed as fields: a missing Space aborts
            // bind just like a missing text view.
            id = ResourceIds.space_coupon_bottom;
            Space spaceCouponBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceCouponBottom == null) {
                break missingId;
            }

            id = ResourceIds.space_cta_bottom;
            Space spaceCtaBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceCtaBottom == null) {
                break missingId;
            }

            id = ResourceIds.space_end;
            Space spaceEnd = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceEnd == null) {
                break missingId;
            }

            id = ResourceIds.space_icon_start;
            Space spaceIconStart = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceIconStart == null) {
                break missingId;
            }

            id = ResourceIds.space_image_bottom;
            Space spaceImageBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceImageBottom == null) {
                break missingId;
            }

            id = ResourceIds.space_logos_between;
            Space spaceLogosBetween = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceLogosBetween == null) {
                break missingId;
            }

            id = ResourceIds.space_sponsored_bottom;
            Space spaceSponsoredBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceSponsoredBottom == null) {
                break missingId;
            }

            id = ResourceIds.space_start;
            Space spaceStart = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceStart == null) {
                break missingId;
            }

            id = ResourceIds.space_title_bottom;
            Space spaceTitleBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceTitleBottom == null) {
                break missingId;
            }

            id = ResourceIds.space_title_top;
            Space spaceTitleTop = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceTitleTop == null) {
                break missingId;
            }

            id = ResourceIds.space_volanta_top;
            Space spaceVolantaTop = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceVolantaTop == null) {
                break missingId;
            }

            id = ResourceIds.sponsored_text_view;
            AndesTextView sponsoredTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (sponsoredTextView == null) {
                break missingId;
            }

            id = ResourceIds.title_text_view;
            AndesTextView titleTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = ResourceIds.volanta_text_view;
            AndesTextView volantaTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (volantaTextView == null) {
                break missingId;
            }

            // Arguments are positional and must line up one-to-one with the constructor
            // parameters; swapping two same-typed arguments here would compile yet bind the wrong
            // view.
            return new CouponViewBinding(rootView, coupon, couponGroup, ctaLegalTextView,
                icon, mainImageView, primaryLogoCardView, primaryLogoImageView,
                secondaryLogoCardView, secondaryLogoImageView, spaceCouponBottom, spaceCtaBottom,
                spaceEnd, spaceIconStart, spaceImageBottom, spaceLogosBetween, spaceSponsoredBottom,
                spaceStart, spaceTitleBottom, spaceTitleTop, spaceVolantaTop, sponsoredTextView,
                titleTextView, volantaTextView);
        }
        // The id still holds the value from the step that broke out, so getResourceName resolves
        // the name of exactly the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whose message ends with the missing view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
