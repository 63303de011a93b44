/*
 * Binds a recommendation Card to a product card view holding price, suffix, description,
 * discounts, installments, shipping, a pill, a highlight image and a struck-through original
 * price. bindViews looks up every child view once per holder. bind and bindWithoutThumbnail then
 * call one small bind method per field, so a recycled holder shows only what the new card carries.
 * Most of those methods set visibility in both branches for that reason. Order matters in one
 * place: bindInstallments runs after bindInstallment and can hide the installment text it just
 * showed.
 */
package com.quanerex.android.rcm.components.carousel.mvp.holders;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.rcm.ColorIds;
import com.quanerex.android.rcm.Dimen;
import com.quanerex.android.rcm.DrawableIds;
import com.quanerex.android.rcm.RcmResourceIds;
import com.quanerex.android.rcm.StyleIds;
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.HighlightNewShippingView;
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.HighlightView;
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.PriceView;
import com.quanerex.android.rcm.components.carrousel.Card;
import com.quanerex.android.rcm.components.utils.CanvasImageLoader;
import com.quanerex.android.rcm.components.utils.ColorResolver;
import com.quanerex.android.rcm.components.utils.IconBinder;
import com.quanerex.android.rcm.components.utils.MonitoringReporter;
import com.quanerex.android.rcm.recommendations.model.dto.Icon;
import com.quanerex.android.rcm.recommendations.model.dto.Pill;

import java.lang.ref.WeakReference;
import java.util.Collections;

/**
 * Product card holder whose fields are filled by bindViews and then read by the bind methods;
 * contextRef is used only to resolve text colors.
 */
public class CheaperCardViewHolder extends CardViewHolder {

    /**
     * Held weakly, so bind passes whatever get() returns, possibly null, to the image loader.
     */
    public WeakReference<CanvasImageView> thumbnail;

    public TextView price;

    public TextView originalPrice;

    public TextView discount;

    public TextView pricingDiscount;

    public TextView description;

    public TextView suffix;

    public PriceView installmentPrice;

    public PriceView originalInstallmentPrice;

    public TextView installment;

    public TextView shippingText;

    public CardView cardView;

    public HighlightView pill;

    public LinearLayout pillContainer;

    public LinearLayout shippingContainer;

    public ImageView shippingIcon;

    public ImageView verticalHighlightImage;

    public FlexboxLayout installmentsContainer;

    /**
     * Weak reference to the item view's context; ColorResolver receives null once the context has
     * been collected.
     */
    public final WeakReference<Context> contextRef;

    public HighlightNewShippingView newShipping;

    /**
     * Creates the holder and forces the item view height to pillHeight, but only when the view
     * already has layout params; otherwise the height is left to the layout.
     */
    public CheaperCardViewHolder(final View itemView, final int position, final int carouselPosition, final int pillHeight) {
        super(itemView);
        bindViews(itemView);

        final ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.height = pillHeight;
            itemView.setLayoutParams(params);
        }

        contextRef = new WeakReference<>(itemView.getContext());
    }

    /**
     * Creates the holder without changing the item height; the two dimension lookups only read
     * resources and store nothing.
     */
    public CheaperCardViewHolder(final View itemView) {
        super(itemView);
        bindViews(itemView);
        itemView.getResources().getDimensionPixelSize(Dimen.rcm_cheaper_card_thumbnail_height);
        itemView.getResources().getDimensionPixelSize(Dimen.rcm_cheaper_card_thumbnail_width);
        contextRef = new WeakReference<>(itemView.getContext());
    }

    @Override
    public final void bind(final Card card) {
        super.bind(card);
        cardView.setCardElevation(6);
        cardView.setUseCompatPadding(false);
        CanvasImageLoader.loadImageSource(thumbnail.get(), card.getThumbnail());
        bindPrice(card);

        // The suffix shows only alongside a non-empty price. It is appended rather than set, and
        // the contains check stops a rebind with the same suffix from repeating it, e.g. "/kg"
        // stays "/kg" instead of "/kg/kg".
        if (!TextUtils.isEmpty(card.getPrice()) && !TextUtils.isEmpty(card.getSuffix())) {
            suffix.setVisibility(View.VISIBLE);
            if (!suffix.getText().toString().contains(card.getSuffix())) {
                suffix.append(card.getSuffix());
            }
        } else {
            suffix.setVisibility(View.GONE);
        }

        bindDescription(card);
        bindDiscount(card);
        bindInstallment(card);
        bindInstallments(card);
        bindShippingInfo(card);
        bindShipping(card);

        if (card.getHighlightNewShipping() != null && newShipping != null) {
            newShipping.bindHighlight(card.getHighlightNewShipping());
        } else {
            newShipping.setVisibility(View.GONE);
        }

        bindPill(card);
        bindHighlightImage(card);
        bindOriginalPrice(card.getOriginalPrice(), card.getClassName());

        // The listener is attached to the whole item view, so a tap anywhere on the card triggers
        // it.
        if (card.getOnItemClickListener() != null) {
            final View.OnClickListener onItemClickListener = card.getOnItemClickListener();
            itemView.setOnClickListener(onItemClickListener);
        }
    }

    /**
     * Renders the description as HTML; an empty one is hidden with INVISIBLE, which keeps its
     * space in the layout, and is reported to monitoring.
     */
    public final void bindDescription(Card card) {
        if (!TextUtils.isEmpty(card.getDescription())) {
            description.setText(Html.fromHtml(card.getDescription()));
        } else {
            description.setVisibility(View.INVISIBLE);
            MonitoringReporter.recordMessage("Description is Empty", Collections.emptyMap());
        }
    }

    /**
     * Discount and pricing discount are independent HTML labels; each uses GONE when empty, so it
     * takes no space.
     */
    public final void bindDiscount(Card card) {
        if (!TextUtils.isEmpty(card.getDiscount())) {
            discount.setVisibility(View.VISIBLE);
            discount.setText(Html.fromHtml(card.getDiscount()));
        } else {
            discount.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(card.getPricingDiscount())) {
            pricingDiscount.setVisibility(View.VISIBLE);
            pricingDiscount.setText(Html.fromHtml(card.getPricingDiscount()));
        } else {
            pricingDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Pricing installments replace the plain installment line: when present, the container shows
     * and the text set by bindInstallment is hidden. Each of the two prices inside shows only if
     * non-null, and only the current price gets the interest-free flag.
     */
    public final void bindInstallments(Card card) {
        if (card.getPricingInstallments() != null) {
            if (card.getPricingInstallments().getOriginalPrice() != null) {
                originalInstallmentPrice.setPrice(card.getPricingInstallments().getOriginalPrice(), false);
                originalInstallmentPrice.setVisibility(View.VISIBLE);
            } else {
                originalInstallmentPrice.setVisibility(View.GONE);
            }

            if (card.getPricingInstallments().getInstallmentPrice() != null) {
                installmentPrice.setPrice(card.getPricingInstallments().getInstallmentPrice(), card.getInstallmentNoInterest());
                installmentPrice.setVisibility(View.VISIBLE);
            } else {
                installmentPrice.setVisibility(View.GONE);
            }
            installmentsContainer.setVisibility(View.VISIBLE);
            installment.setVisibility(View.GONE);
        } else {
            installmentsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the installment HTML text, colored with the green resource when interest-free and with
     * the regular installment color otherwise.
     */
    public final void bindInstallment(Card card) {
        if (TextUtils.isEmpty(card.getInstallment())) {
            installment.setVisibility(View.GONE);
        } else {
            installment.setVisibility(View.VISIBLE);
            installment.setText(Html.fromHtml(card.getInstallment()));
            if (card.getInstallmentNoInterest()) {
                installment.setTextColor(ColorResolver.resolve(contextRef.get(), ColorIds.andes_green_500));
            } else {
                installment.setTextColor(ColorResolver.resolve(contextRef.get(), ColorIds.rcm_card_installments));
            }
        }
    }

    /**
     * Hides the original price first so recycled views reset, then shows it struck through only
     * when className is exactly "show-original-price" and a price exists. The strike flag is ORed
     * into the existing paint flags so other flags survive.
     */
    public final void bindOriginalPrice(String originalPriceStr, String className) {
        originalPrice.setVisibility(View.GONE);
        if (className != null && originalPriceStr != null && className.equals("show-original-price")) {
            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.setText(Html.fromHtml(originalPriceStr));
            originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Shows the pill only when it has non-empty text; the icon is bound through IconBinder using
     * the view's iconSettings. A pill whose highlight flag is false gets the rounded blue border
     * background.
     */
    public final void bindPill(Card card) {
        if (card.getPill() != null && !TextUtils.isEmpty(card.getPill().getText())) {
            pillContainer.setVisibility(View.VISIBLE);
            pill.setText(card.getPill().getText());
            if (card.getPill().getIcon() != null) {
                final HighlightView highlightView = pill;
                final Pill pill = card.getPill();
                if (pill != null) {
                    if (pill.getText() != null) {
                        final Icon icon = pill.getIcon();
                        IconBinder.bindIcon(highlightView, icon != null ? icon.getId() : null, highlightView.iconSettings);
                    } else {
                        highlightView.setVisibility(View.VISIBLE);
                    }
                } else {
                    highlightView.setVisibility(View.VISIBLE);
                }
            }

            if (!card.getPill().getHighlight()) {
                pill.setBackground(pill.getResources().getDrawable(DrawableIds.rcm_pill_rounded_border_blue));
            }
        }
    }

    /**
     * Renders the price as HTML; an empty price is made INVISIBLE, keeping its space, and reported
     * to monitoring.
     */
    public final void bindPrice(final Card card) {
        if (!TextUtils.isEmpty(card.getPrice())) {
            price.setText(Html.fromHtml(card.getPrice()));
        } else {
            price.setVisibility(View.INVISIBLE);
            MonitoringReporter.recordMessage("Price is Empty", Collections.emptyMap());
        }
    }

    /**
     * The icon shows only for a non-empty string. The container stays visible when either the icon
     * or the shipping info is non-null, so an empty string still counts as present here.
     */
    public final void bindShipping(final Card card) {
        if (card.getShippingIcon() != null && !card.getShippingIcon().isEmpty()) {
            shippingIcon.setVisibility(View.VISIBLE);
            CanvasImageLoader.loadImageSource(shippingIcon, card.getShippingIcon());
        } else {
            shippingIcon.setVisibility(View.GONE);
        }

        if (card.getShippingIcon() == null && card.getShippingInfo() == null) {
            shippingContainer.setVisibility(View.GONE);
        } else {
            shippingContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Free shipping text gets a bold semi style plus the green color; otherwise it gets only the
     * installment color. Empty info hides the text.
     */
    public final void bindShippingInfo(final Card card) {
        if (!TextUtils.isEmpty(card.getShippingInfo())) {
            if (card.getFreeShipping()) {
                shippingText.setTextAppearance(shippingText.getContext(), StyleIds.MLFont_Bold_Semi);
                shippingText.setTextColor(ColorResolver.resolve(contextRef.get(), ColorIds.andes_green_500));
            } else {
                shippingText.setTextColor(ColorResolver.resolve(contextRef.get(), ColorIds.rcm_card_installments));
            }

            shippingText.setText(Html.fromHtml(card.getShippingInfo()));
            shippingText.setVisibility(View.VISIBLE);
        } else {
            shippingText.setVisibility(View.GONE);
        }
    }

    /**
     * Same sequence as bind, but the thumbnail loader receives a null source. It skips elevation,
     * the suffix and the click listener, and binds the new shipping highlight last.
     */
    public final void bindWithoutThumbnail(final Card card) {
        super.bind(card);
        CanvasImageLoader.loadImageSource(thumbnail.get(), null);
        bindPrice(card);
        bindDescription(card);
        bindDiscount(card);
        bindInstallment(card);
        bindInstallments(card);
        bindShippingInfo(card);
        bindShipping(card);
        bindPill(card);
        bindHighlightImage(card);
        bindOriginalPrice(card.getOriginalPrice(), card.getClassName());

        if (card.getHighlightNewShipping() != null && newShipping != null) {
            newShipping.bindHighlight(card.getHighlightNewShipping());
        } else {
            newShipping.setVisibility(View.GONE);
        }
    }

    /**
     * Starts hidden and shows only when a matching drawable exists, so a recycled view never keeps
     * a stale image.
     */
    public final void bindHighlightImage(final Card card) {
        verticalHighlightImage.setVisibility(View.GONE);
        if (card.getVerticalHighlightImage() != null && card.getVerticalHighlightImage().getIcon() != null) {
            // The drawable is looked up by name from the icon id
            String iconId = "rcm_" + card.getVerticalHighlightImage().getIcon().getId() + "_dynamic";
            int drawableResourceIdentifier = verticalHighlightImage.getContext().getResources().getIdentifier(iconId, "drawable", verticalHighlightImage.getContext().getPackageName());
            if (drawableResourceIdentifier != 0) {
                final Drawable drw = ContextCompat.getDrawable(verticalHighlightImage.getContext(), drawableResourceIdentifier);
                verticalHighlightImage.setImageDrawable(drw);
                verticalHighlightImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Must run before any bind method, since each of them dereferences these fields; the rating
     * bar and review total lookups are kept only in locals.
     */
    public final void bindViews(View itemView) {
        thumbnail = new WeakReference<>((CanvasImageView) itemView.findViewById(RcmResourceIds.rcm_cheaper_product_card_thumbnail));
        cardView = (CardView) itemView.findViewById(RcmResourceIds.rcm_cheaper_product_card_view);
        price = (TextView) itemView.findViewById(RcmResourceIds.rcm_cheaper_product_card_price);
        suffix = (TextView) itemView.findViewById(RcmResourceIds.rcm_cheaper_product_card_suffix);
        discount = (TextView) itemView.findViewById(RcmResourceIds.rcm_cheaper_card_discount_rate);
        pricingDiscount = (TextView) itemView.findViewById(RcmResourceIds.rcm_cheaper_card_discount_text);
        description = (TextView) itemView.findViewById(RcmResourceIds.rcm_cheaper_product_card_description);
        final RatingBar reviewStarsRatingBar = (RatingBar) itemView.findViewById(RcmResourceIds.rcm_cell_review_stars_rating_bar);
        final TextView reviewTotalTextView = (TextView) itemView.findViewById(RcmResourceIds.rcm_cell_review_total_text_view);
        shippingText = (TextView) itemView.findViewById(RcmResourceIds.rcm_cheaper_shipping_text);
        shippingContainer = (LinearLayout) itemView.findViewById(RcmResourceIds.rcm_cheaper_shipping_container);
        installment = (TextView) itemView.findViewById(RcmResourceIds.rcm_cheaper_card_old_installment);
        installmentPrice = (PriceView) itemView.findViewById(RcmResourceIds.rcm_cheaper_card_installments);
        originalInstallmentPrice = (PriceView) itemView.findViewById(RcmResourceIds.rcm_cheaper_card_installments_original_price);
        installmentsContainer = (FlexboxLayout) itemView.findViewById(RcmResourceIds.rcm_cheaper_container_installments);
        shippingIcon = (ImageView) itemView.findViewById(RcmResourceIds.rcm_cheaper_shipping_icon);
        pillContainer = (LinearLayout) itemView.findViewById(RcmResourceIds.rcm_cheaper_pill_container);
        pill = (HighlightView) itemView.findViewById(RcmResourceIds.rcm_cheaper_pill_text);
        verticalHighlightImage = (ImageView) itemView.findViewById(RcmResourceIds.rcm_cheaper_product_card_vertical_highlight_image);
        originalPrice = (TextView) itemView.findViewById(RcmResourceIds.rcm_cheaper_product_card_original_price);
        newShipping = (HighlightNewShippingView) itemView.findViewById(RcmResourceIds.rcm_highlight_new_shipping);
    }

    @Override
    public String toString() {
        return "CheaperCardViewHolder{" +
                "deepLink='" + deepLink + "'" +
                "thumbnail=" + thumbnail.get() +
                ", price=" + price +
                ", description=" + description +
                '}';
    }
}
