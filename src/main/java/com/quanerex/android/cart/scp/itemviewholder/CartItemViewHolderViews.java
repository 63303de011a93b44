/*
 * Looks up the child views of a cart item row once, in the constructor, and keeps them as final
 * fields so binding code avoids repeated findViewById calls. Each lookup returns null when the id
 * is not in the inflated layout, and the generic findViewById casts to the field's declared type,
 * so a layout whose view has a different class throws ClassCastException here.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.cart.layout.CartViewIds;

public class CartItemViewHolderViews {

    /**
     * Outer container holding the quantity and price parts of the card.
     */
    public final ConstraintLayout quantityPriceContainer;

    /**
     * Price area: the current price, the discount rate and the original price, plus the card price
     * container.
     */
    public final LinearLayout discountOriginalPriceBlock;
    public final ConstraintLayout cardPriceContainer;
    public final TextView priceText;
    public final TextView discountRateText;
    public final TextView originalPriceText;
    /**
     * Quantity selector: its container, the shown number and the arrow icon.
     */
    public final ConstraintLayout quantityContainer;
    public final TextView quantityText;
    public final ImageView quantityArrow;

    /**
     * Icon and panel for the item's notification message.
     */
    public final ImageView notificationIcon;
    public final RelativeLayout notificationPanel;

    /**
     * Holder for the row's pill labels.
     */
    public final LinearLayout pillsContainer;

    /**
     * Extra price texts shown with the price: a description and an epigraph.
     */
    public final TextView priceDescription;
    public final TextView priceEpigraph;

    public final TextView cashBackLabel;

    /**
     * ColorMapper's only method is static, so color lookups can go through the class as well as
     * through this instance.
     */
    public final ColorMapper colorMapper = new ColorMapper();

    /**
     * The itemView must already be inflated with the cart item layout.
     */
    public CartItemViewHolderViews(View itemView) {
        quantityPriceContainer = itemView.findViewById(CartViewIds.cart_card_item_quantity_price_container);

        discountOriginalPriceBlock = itemView.findViewById(CartViewIds.cart_item_discount_original_price_block);
        cardPriceContainer = itemView.findViewById(CartViewIds.cart_item_card_price_container);
        priceText = itemView.findViewById(CartViewIds.cart_item_price_text_view);
        discountRateText = itemView.findViewById(CartViewIds.cart_item_discount_rate_text_view);
        originalPriceText = itemView.findViewById(CartViewIds.cart_item_original_price_text_view);
        quantityContainer = itemView.findViewById(CartViewIds.cart_item_quantity_container);
        quantityText = itemView.findViewById(CartViewIds.cart_item_quantity_text_view);
        quantityArrow = itemView.findViewById(CartViewIds.cart_item_quantity_arrow);

        notificationIcon = itemView.findViewById(CartViewIds.cart_item_card_notification_icon);
        notificationPanel = itemView.findViewById(CartViewIds.cart_item_card_notification_panel);

        pillsContainer = itemView.findViewById(CartViewIds.cart_item_pills_container);

        priceDescription = itemView.findViewById(CartViewIds.cart_item_price_description);
        priceEpigraph = itemView.findViewById(CartViewIds.cart_item_price_epigraph);

        cashBackLabel = itemView.findViewById(CartViewIds.cart_cash_back_label);
    }
}
