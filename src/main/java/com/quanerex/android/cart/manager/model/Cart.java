/*
 * Serializable cart, mapped from the cart response type, that holds active and saved item
 * sections, summary totals, info and a carousel. Its helpers read entries only through
 * ItemSection.getItems, which keeps Item entries alone, so positions and ids ignore other kinds of
 * entry. convertToCartState turns the active items and the subtotal amount into a CartState
 * snapshot.
 */
package com.quanerex.android.cart.manager.model;

import com.quanerex.android.cart.manager.model.item.CartItemKey;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Carousel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An object that represents the Cart.
 */
@Model
public class Cart extends CartResponse {

    private static final long serialVersionUID = 5903523732631629353L;

    private ItemSection activeItems;

    private Carousel carousel;

    private String id;

    private CartInfo info;

    private ItemSection savedItems;

    private CartSummary summary;

    public Cart() {
        //Empty constructor for serialization
    }

    /**
     * Requires activeItems to be set. Each active Item becomes a CartItemKey in list order; saved
     * items are left out.
     */
    public CartState convertToCartState() {
        List<CartItemKey> cartItemStateList = new ArrayList<>();
        for (Item item : activeItems.getItems()) {
            cartItemStateList.add(new CartItemKey(item));
        }
        // When a summary is present, its subtotal, total and amount are read without checks, so
        // all of them must be set. Without a summary the state carries a null amount.
        if (summary != null) {
            return new CartState(summary.getSubtotal().getTotal().getAmount(), cartItemStateList);
        }
        return new CartState(null, cartItemStateList);
    }

    /**
     * Searches active items first, then saved ones, and returns the index within whichever section
     * matched. An id present in both resolves to its active position, and -1 means no match. The
     * index counts only Item entries, so it can differ from the position in getAllItems.
     */
    public int findItemPositionById(final String id) {
        List<Item> items = activeItems.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(id)) {
                return i;
            }
        }
        items = savedItems.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    public ItemSection getActiveItems() {
        return activeItems;
    }

    public Carousel getCarousel() {
        return carousel;
    }

    public String getId() {
        return id;
    }

    public CartInfo getInfo() {
        return info;
    }

    /**
     * Only active items contribute, and repeated ids collapse into one entry.
     */
    public Set<String> getItemIdSet() {
        final Set<String> ids = new HashSet<>();
        for (final Item item : activeItems.getItems()) {
            ids.add(item.getId());
        }

        return ids;
    }

    public ItemSection getSavedItems() {
        return savedItems;
    }

    public CartSummary getSummary() {
        return summary;
    }

    public boolean hasFreeShipping() {
        return (summary != null && summary.getShipping() != null && summary.getShipping().isFree());
    }

    /**
     * Returns false for a missing section, a missing list or an empty filtered list.
     */
    public boolean hasItems() {
        return activeItems != null && activeItems.getItems() != null && !activeItems.getItems().isEmpty();
    }

    public boolean hasSavedItems() {
        return savedItems == null || !savedItems.getItems().isEmpty();
    }

    public void setActiveItems(final ItemSection activeItems) {
        this.activeItems = activeItems;
    }

    public void setCarousel(final Carousel carousel) {
        this.carousel = carousel;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setInfo(final CartInfo info) {
        this.info = info;
    }

    public void setSavedItems(final ItemSection savedItems) {
        this.savedItems = savedItems;
    }

    public void setSummary(final CartSummary summary) {
        this.summary = summary;
    }
}
