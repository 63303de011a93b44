/*
 * Serializable section of cart entries with a title, a decimal-display flag, a disclaimer and
 * free-shipping progress. Entries are stored as CartItemModel values. getAllItems exposes them as
 * stored, while getItems builds a fresh list of only the Item entries, which is what Cart works
 * with. equals and hashCode compare all five fields, including the entry list element by element.
 */
package com.quanerex.android.cart.manager.model;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.cart.manager.model.item.CartItemModel;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * An object that represents a Section of Items.
 */
@Model
public class ItemSection implements Serializable {

    private static final long serialVersionUID = 1515613870472274228L;

    private Disclaimer disclaimer;

    private FreeShippingProgress freeShippingProgress;

    private List<CartItemModel> items;

    private boolean showDecimal;

    private String title;

    public ItemSection() {
        //Empty constructor for serialization
    }

    @Override
    @SuppressWarnings("PMD.MethodNamingConventions")
    public boolean equals(final Object obj) {
        if (!(obj instanceof ItemSection)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        final ItemSection other = (ItemSection) obj;

        // List equality relies on each CartItemModel's equals, and the disclaimer is compared with
        // Disclaimer's identity-based equals.
        return new EqualsBuilder()
            .append(title, other.title)
            .append(items, other.items)
            .append(showDecimal, other.showDecimal)
            .append(disclaimer, other.disclaimer)
            .append(freeShippingProgress, other.freeShippingProgress)
            .isEquals();
    }

    /**
     * Returns the stored list itself, so changes made through it affect this section and its
     * equality.
     */
    public List<CartItemModel> getAllItems() {
        return items;
    }

    @KeepName
    public Disclaimer getDisclaimer() {
        return disclaimer;
    }

    public FreeShippingProgress getFreeShippingProgress() {
        return freeShippingProgress;
    }

    /**
     * Builds a new list on every call, keeping only Item instances in stored order. items must
     * have been set, since a null list throws. Cart calls this once per query, so each call walks
     * the whole section.
     */
    public List<Item> getItems() {
        final List<Item> items = new ArrayList<>();
        for (final CartItemModel cartItemModel : this.items) {
            if (cartItemModel instanceof Item) {
                items.add((Item) cartItemModel);
            }
        }
        return items;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 31)
            .append(title)
            .append(items)
            .append(showDecimal)
            .append(disclaimer)
            .append(freeShippingProgress)
            .toHashCode();
    }

    public boolean isShowDecimal() {
        return showDecimal;
    }

    public void setDisclaimer(final Disclaimer disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setFreeShippingProgress(final FreeShippingProgress freeShippingProgress) {
        this.freeShippingProgress = freeShippingProgress;
    }

    public void setItems(final List<CartItemModel> items) {
        this.items = items;
    }

    public void setShowDecimal(final boolean showDecimal) {
        this.showDecimal = showDecimal;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}
