/*
 * Fills one grid card of a carousel from a Card. Both constructors look up every child view once
 * through bindViews, and one of them can also force a fixed item height. bind then copies each
 * card field into its view, parsing text as HTML and hiding views whose field is empty. Related
 * views are decided together: the pricing-installments block hides the plain installment label,
 * and the shipping container shows only when shipping text or a shipping icon is shown. Colors are
 * resolved through a weakly held Context, and bind ends by choosing a click handler.
 */
package com.quanerex.android.rcm.components.carousel.mvp.holders;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.rcm.R;
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.HighlightMelicoinView;
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.HighlightNewShippingView;
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.PriceView;
import com.quanerex.android.rcm.components.carrousel.Card;
import com.quanerex.android.rcm.components.utils.CanvasImageLoader;
import com.quanerex.android.rcm.components.utils.ColorResolver;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.TypefaceHelper;

import java.lang.ref.WeakReference;

public class GridCardViewHolder extends CardViewHolder {

    /**
     * Held weakly, so thumbnail.get() can return null after the view is collected; bind passes
     * whatever it returns straight to the image loader.
     */
    public WeakReference<CanvasImageView> thumbnail;

    public TextView price;

    public TextView discount;

    public TextView pricingDiscount;

    public PriceView installmentPrice;

    public TextView installment;

    public FlexboxLayout installments;

    public PriceView originalInstallmentPrice;

    public TextView description;

    public TextView shipping;

    public LinearLayout shippingContainer;

    public ImageView shippingIcon;

    public HighlightMelicoinView melicoinHighlight;

    /**
     * Placeholder label that bind resets to GONE on every call and only makes INVISIBLE, which
     * still takes layout space, when the icon is shown without shipping text.
     */
    public TextView shippingSizer;

    public TextView originalPrice;

    public HighlightNewShippingView newShippingHighlight;

    /**
     * Taken from the item view at construction and held weakly; bind reads it for every color it
     * resolves.
     */
    public final WeakReference<Context> context;

    public GridCardViewHolder(@NonNull final View itemView) {
        super(itemView);
        bindViews(itemView);

        context = new WeakReference<>(itemView.getContext());
    }

    /**
     * Does the same setup as the one-argument constructor, then overrides the item view's layout
     * height, e.g. passing 300 makes the item 300 pixels tall, so cards built with one value share
     * a height.
     */
    public GridCardViewHolder(@NonNull final View itemView, int itemViewHeight) {
        super(itemView);
        bindViews(itemView);

        context = new WeakReference<>(itemView.getContext());

        // Set the height equal for all items
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        // An item view inflated without a parent can have no layout params, and then the inflated
        // height is kept.
        if (layoutParams != null) {
            layoutParams.height = itemViewHeight;
            this.itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Grid cards ignore visibility changes, and final keeps subclasses from handling them.
     */
    @Override
    public final void onVisibilityChanged(final Boolean isVisible) {
        //NOOP
    }

    @Override
    @SuppressWarnings("HardCodedStringLiteral")
    public final void bind(final Card card) {
        // The base class binds first; every view used below comes from bindViews, which both
        // constructors call before any bind.
        super.bind(card);

        CanvasImageLoader.loadImageSource(thumbnail.get(), card.getThumbnail());

        // TextUtils.isEmpty treats null as empty, and a missing price uses INVISIBLE rather than
        // GONE so its space stays reserved in the card.
        if (!TextUtils.isEmpty(card.getPrice())) {
            TypefaceHelper.setTypeface(price, Font.REGULAR);
            price.setText(Html.fromHtml(card.getPrice()));
        } else {
            price.setVisibility(View.INVISIBLE);
        }

        // Setup discount rate if exist
        if (TextUtils.isEmpty(card.getDiscount())) {
            discount.setVisibility(View.GONE);
        } else {
            discount.setVisibility(View.VISIBLE);
            discount.setText(Html.fromHtml(card.getDiscount()));
        }

        // Setup pricing discount if exist
        if (TextUtils.isEmpty(card.getPricingDiscount())) {
            pricingDiscount.setVisibility(View.GONE);
        } else {
            pricingDiscount.setVisibility(View.VISIBLE);
            pricingDiscount.setText(Html.fromHtml(card.getPricingDiscount()));
        }

        // Setup old installment if exist
        if (TextUtils.isEmpty(card.getInstallment())) {
            installment.setVisibility(View.GONE);
        } else {
            installment.setVisibility(View.VISIBLE);
            installment.setText(Html.fromHtml(card.getInstallment()));
            // Interest-free installments get the green color and all others the regular
            // installment color.
            if (card.getInstallmentNoInterest()) {
                installment.setTextColor(
                        ColorResolver
                                .resolveColor(context.get(),
                                        R.color.andes_green_500));
            } else {
                installment.setTextColor(ColorResolver
                        .resolveColor(context.get(),
                                R.color.rcm_card_installments));
            }
        }

        // Verify installment new experiment
        if (card.getPricingInstallments() != null) {
            if (card.getPricingInstallments().getOriginalPrice() != null) {
                // The original price is passed false while the installment price below passes the
                // card's no-interest flag.
                originalInstallmentPrice.setPriceData(card.getPricingInstallments().getOriginalPrice(), false);
                originalInstallmentPrice.setVisibility(View.VISIBLE);
            } else {
                originalInstallmentPrice.setVisibility(View.GONE);
            }
            if (card.getPricingInstallments().getInstallmentPrice() != null) {
                installmentPrice.setPriceData(card.getPricingInstallments().getInstallmentPrice(), card.getInstallmentNoInterest());
                installmentPrice.setVisibility(View.VISIBLE);
            } else {
                installmentPrice.setVisibility(View.GONE);
            }
            installments.setVisibility(View.VISIBLE);
            // Forces the plain installment label to GONE even if the earlier text branch made it
            // visible, so this block must run after that one.
            installment.setVisibility(View.GONE);
        } else {
            installments.setVisibility(View.GONE);
        }

        // As with price, an empty description becomes INVISIBLE and keeps its space.
        if (!TextUtils.isEmpty(card.getDescription())) {
            description.setText(Html.fromHtml(card.getDescription()));
        } else {
            description.setVisibility(View.INVISIBLE);
        }

        //setup shipping info if exist
        shippingSizer.setVisibility(View.GONE);
        // Set when either the shipping text or the shipping icon is shown; the container's
        // visibility at the end depends on it.
        boolean showShippingRow = false;

        if (TextUtils.isEmpty(card.getShippingInfo())) {
            shipping.setVisibility(View.GONE);
        } else {
            showShippingRow = true;
            shipping.setVisibility(View.VISIBLE);
            shipping.setText(Html.fromHtml(card.getShippingInfo()));
            // Only free shipping changes the text color; otherwise the label keeps the color it
            // already had.
            if (card.getFreeShipping()) {
                shipping.setTextColor(ColorResolver
                                              .resolveColor(context.get(),
                                                      R.color.andes_green_500));
            }
        }

        // setup truck if exist
        if (card.getShippingIcon() == null || card.getShippingIcon().isEmpty()) {
            shippingIcon.setVisibility(View.GONE);
        } else {
            // For example, with an icon but empty shipping text, shipping is GONE and the sizer
            // turns INVISIBLE so the row keeps the height of a text line beside the icon.
            if (!showShippingRow) {
                // Show an invisible sizer label when there is no shipping text.
                shippingSizer.setVisibility(View.INVISIBLE);
            }
            showShippingRow = true;
            shippingIcon.setVisibility(View.VISIBLE);
            CanvasImageLoader.loadImageSource(shippingIcon, card.getShippingIcon());
        }

        // Show/Hide the shipping container depending if shipping info or truck are visible or not.
        if (showShippingRow) {
            shippingContainer.setVisibility(View.VISIBLE);
        } else {
            shippingContainer.setVisibility(View.GONE);
        }

        if (card.getHighlightMelicoin() != null && melicoinHighlight != null) {
            melicoinHighlight.setHighlight(card.getHighlightMelicoin());
        } else {
            melicoinHighlight.setVisibility(View.GONE);
        }

        // Setup original price if exist
        String value = card.getOriginalPrice();
        String clazz = card.getClassName();

        originalPrice.setVisibility(View.GONE);

        // The original price shows only when the class name is exactly show-original-price and a
        // value exists; any other case leaves the GONE set just above.
        if (clazz != null) {
            if (value != null && clazz.equals("show-original-price")) {
                originalPrice.setVisibility(View.VISIBLE);
                originalPrice.setText(Html.fromHtml(value));
                // OR-ing in the strike-through flag keeps the other paint flags already on the
                // label.
                originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        if (card.getHighlightNewShipping() != null && newShippingHighlight != null) {
            newShippingHighlight.setHighlight(card.getHighlightNewShipping());
        } else {
            newShippingHighlight.setVisibility(View.GONE);
        }

        // An explicit listener takes priority; failing that, an ad with a non-empty click URL gets
        // a DeepLinkClickListener on the card action that also carries the tracking URL.
        if (card.getOnItemClickListener() != null) {
            itemView.setOnClickListener(card.getOnItemClickListener());
        } else if (card.getAdvertising() != null && !TextUtils.isEmpty(card.getAdvertising().getClickUrl())) {
            DeepLinkClickListener listener = new DeepLinkClickListener(card.getAction());
            listener.trackingUrl = card.getAdvertising().getClickUrl();

            itemView.setOnClickListener(listener);
        }
    }

    /**
     * Looks up each child by id in the item view; findViewById returns null for an id that the
     * layout lacks, leaving that field null.
     */
    public final void bindViews(final View itemView) {
        // Only the thumbnail is wrapped in a WeakReference; the other views are held strongly.
        thumbnail = new WeakReference<>((CanvasImageView) itemView.findViewById(R.id.rcm_grid_card_thumbnail));

        price = itemView.findViewById(R.id.rcm_grid_card_price);
        discount = itemView.findViewById(R.id.rcm_grid_card_discount_rate);
        pricingDiscount = itemView.findViewById(R.id.rcm_grid_card_discount_text);
        installmentPrice = itemView.findViewById(R.id.rcm_grid_card_installments);
        originalInstallmentPrice = itemView.findViewById(R.id.rcm_grid_card_installments_original_price);
        installment = itemView.findViewById(R.id.rcm_grid_card_old_installment);
        installments = itemView.findViewById(R.id.rcm_grid_container_installments);
        description = itemView.findViewById(R.id.rcm_grid_card_description);
        shipping = itemView.findViewById(R.id.rcm_grid_card_shipping);
        shippingIcon = itemView.findViewById(R.id.rcm_grid_shipping_icon);
        shippingSizer = itemView.findViewById(R.id.rcm_grid_card_shipping_sizer);
        shippingContainer = itemView.findViewById(R.id.rcm_grid_card_shipping_container);
        melicoinHighlight = itemView.findViewById(R.id.rcm_highlight_melicoin);
        originalPrice = itemView.findViewById(R.id.rcm_grid_card_original_price);
        newShippingHighlight = itemView.findViewById(R.id.rcm_highlight_new_shipping);
    }

    @NonNull
    @Override
    @SuppressWarnings("HardCodedStringLiteral")
    public String toString() {
        // deepLink is inherited from CardViewHolder, and installmentPrice is printed under the
        // installment key.
        return "GridCardViewHolder{" + "deepLink='" + deepLink + '\'' +
                ", thumbnail=" + thumbnail +
                ", price=" + price +
                ", discount=" + discount +
                ", installment=" + installmentPrice +
                ", description=" + description +
                '}';
    }
}
