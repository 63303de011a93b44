/*
 * Main cart item row: a serializable set of display, pricing, action and identity fields, read and
 * written through plain accessors. There are two ways to compare items. equals and hashCode
 * compare the displayed content and skip itemId, variationId, elementId, attributes, itemKits,
 * isWeighable and trackingInfo. equalsPartially compares only itemId and variationId against an
 * AddItemBody. Lists are stored and returned as the same references, so a caller that edits a
 * returned list changes this item. Two JSON keys differ from the field names: "is_weighable" and
 * "options".
 */
package com.quanerex.android.cart.manager.model.item;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.cart.manager.networking.dto.AddItemBody;
import com.quanerex.android.commons.serialization.annotations.Model;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import java.util.List;

@Model
public class Item extends CartItemModel {

    /**
     * Attributes take no part in equals or hashCode, so items that differ only here compare equal.
     */
    public List<Attribute> getAttributes() {
        return attributes;
    }
    /**
     * benefitsLabel is an ActionLabel whose equality comes from Label. A change only in its
     * action, help or message therefore does not make two items unequal.
     */
    public ActionLabel getBenefitsLabel() {
        return benefitsLabel;
    }

    public Label getCashBackLabel() {
        return cashBackLabel;
    }

    public String getDisabledLabel() {
        return disabledLabel;
    }

    public String getDiscountLabel() {
        return discountLabel;
    }

    /**
     * This is a primitive, so an absent value reads as 0. It is both compared in equals and
     * hashed.
     */
    public int getDiscountRate() {
        return discountRate;
    }

    /**
     * elementId is not compared, not hashed and not used by equalsPartially.
     */
    public String getElementId() {
        return elementId;
    }

    public String getId() {
        return id;
    }

    /**
     * itemId and variationId are used only by equalsPartially, not by equals.
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * Filled from the "options" key, as set by the SerializedName on the field.
     */
    public List<ItemKit> getItemKits() {
        return itemKits;
    }

    /**
     * Matches this item to an add-item request on itemId and variationId alone. Each is compared
     * null-safely, so two nulls count as equal, and a null body gives false. Example: itemId "A"
     * with variationId null matches a body of "A" and null, but not a body of "A" and "V".
     */
    public boolean equalsPartially(final AddItemBody body) {
        // The null check on body comes first, so a null body is never dereferenced. The variation
        // check below depends on this: the short-circuit && skips it whenever itemIdEquals is
        // false.
        final boolean itemIdEquals = body != null
            && (this.itemId != null ? this.itemId.equals(body.getItemId()) : body.getItemId() == null);
        return itemIdEquals && (variationId != null ? variationId.equals(body.getVariationId()) : body.getVariationId() == null);
    }

    public List<Action> getMainActions() {
        return mainActions;
    }

    public String getNote() {
        return note;
    }

    public String getNoteTitle() {
        return noteTitle;
    }

    /**
     * Returns the stored list itself. A null list stays null, and equals treats two null lists as
     * equal.
     */
    public List<String> getNotifications() {
        return notifications;
    }

    public Origin getOrigin() {
        return origin;
    }

    public Price getOriginalPrice() {
        return originalPrice;
    }

    public Label getPaymentLabel() {
        return paymentLabel;
    }

    public String getPermalink() {
        return permalink;
    }

    public PictureUrl getPictureUrl() {
        return pictureUrl;
    }

    public Price getPrice() {
        return price;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    /**
     * Quantity is both compared and hashed, so a change in quantity makes the item unequal to an
     * earlier copy.
     */
    public Quantity getQuantity() {
        return quantity;
    }

    public String getQuantityTooltipMessage() {
        return quantityTooltipMessage;
    }

    public List<Action> getSecondaryActions() {
        return secondaryActions;
    }

    public Label getShippingLabel() {
        return shippingLabel;
    }

    public Label getStockLabel() {
        return stockLabel;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Action getSubtitleAction() {
        return subtitleAction;
    }

    public String getSubtitleCollapseLabel() {
        return subtitleCollapseLabel;
    }

    public String getSubtitleExpandLabel() {
        return subtitleExpandLabel;
    }

    public Label getSupermarketLabel() {
        return supermarketLabel;
    }

    public String getTitle() {
        return title;
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    public String getVariationId() {
        return variationId;
    }

    /**
     * This is a boxed Boolean, so null means the flag was never set. Unboxing it into a boolean
     * would throw NullPointerException.
     */
    public Boolean isWeighable() {
        return isWeighable;
    }

    /**
     * Compares the displayed content field by field with EqualsBuilder. Identity fields,
     * attributes, kits, the weighable flag, tracking info and the inherited type are not compared.
     */
    @Override
    public boolean equals(final Object object) {
        // Rejects null and non-Item objects before the cast below.
        if (!(object instanceof Item)) {
            return false;
        }

        if (object == this) {
            return true;
        }
        final Item rhs = (Item) object;
        // Each field is compared with its own equals, so Label fields match by content. List
        // fields match only when they hold equal elements in the same order.
        return new EqualsBuilder()
            .append(this.id, rhs.id)
            .append(this.title, rhs.title)
            .append(this.subtitle, rhs.subtitle)
            .append(this.subtitleAction, rhs.subtitleAction)
            .append(this.permalink, rhs.permalink)
            .append(this.supermarketLabel, rhs.supermarketLabel)
            .append(this.promotions, rhs.promotions)
            .append(this.shippingLabel, rhs.shippingLabel)
            .append(this.cashBackLabel, rhs.cashBackLabel)
            .append(this.paymentLabel, rhs.paymentLabel)
            .append(this.benefitsLabel, rhs.benefitsLabel)
            .append(this.quantity, rhs.quantity)
            .append(this.discountRate, rhs.discountRate)
            .append(this.discountLabel, rhs.discountLabel)
            .append(this.pictureUrl, rhs.pictureUrl)
            .append(this.price, rhs.price)
            .append(this.originalPrice, rhs.originalPrice)
            .append(this.disabledLabel, rhs.disabledLabel)
            .append(this.notifications, rhs.notifications)
            .append(this.mainActions, rhs.mainActions)
            .append(this.secondaryActions, rhs.secondaryActions)
            .append(this.stockLabel, rhs.stockLabel)
            .append(this.note, rhs.note)
            .append(this.noteTitle, rhs.noteTitle)
            .append(this.subtitleExpandLabel, rhs.subtitleExpandLabel)
            .append(this.subtitleCollapseLabel, rhs.subtitleCollapseLabel)
            .append(this.origin, rhs.origin)
            .append(this.quantityTooltipMessage, rhs.quantityTooltipMessage)
            .isEquals();
    }

    /**
     * Hashes a subset of the fields that equals compares, leaving out note, noteTitle, the
     * subtitle expand and collapse labels, and quantityTooltipMessage. This still keeps equal
     * items hashing alike. Any field added here must also be compared in equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 31)
            .append(id)
            .append(title)
            .append(subtitle)
            .append(subtitleAction)
            .append(permalink)
            .append(supermarketLabel)
            .append(promotions)
            .append(shippingLabel)
            .append(cashBackLabel)
            .append(paymentLabel)
            .append(benefitsLabel)
            .append(quantity)
            .append(discountRate)
            .append(discountLabel)
            .append(pictureUrl)
            .append(price)
            .append(originalPrice)
            .append(disabledLabel)
            .append(origin)
            .append(notifications)
            .append(mainActions)
            .append(secondaryActions)
            .append(stockLabel)
            .toHashCode();
    }

    public void setAttributes(final List<Attribute> attributes) {
        this.attributes = attributes;
    }

    public void setBenefitsLabel(final ActionLabel benefitsLabel) {
        this.benefitsLabel = benefitsLabel;
    }

    public void setCashBackLabel(final Label cashBackLabel) {
        this.cashBackLabel = cashBackLabel;
    }

    public void setDisabledLabel(final String disabledLabel) {
        this.disabledLabel = disabledLabel;
    }

    public void setDiscountLabel(final String discountLabel) {
        this.discountLabel = discountLabel;
    }

    public void setDiscountRate(final int discountRate) {
        this.discountRate = discountRate;
    }

    public void setElementId(final String elementId) {
        this.elementId = elementId;
    }

    public void setId(final String id) {
        this.id = id;
    }

    /**
     * Accepts null, which isWeighable then returns unchanged.
     */
    public void setIsWeighable(final Boolean isWeighable) {
        this.isWeighable = isWeighable;
    }

    public void setItemId(final String itemId) {
        this.itemId = itemId;
    }

    public void setItemKits(final List<ItemKit> itemKits) {
        this.itemKits = itemKits;
    }

    public void setMainActions(final List<Action> mainActions) {
        this.mainActions = mainActions;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public void setNoteTitle(final String noteTitle) {
        this.noteTitle = noteTitle;
    }

    public void setNotifications(final List<String> notifications) {
        this.notifications = notifications;
    }

    public void setOrigin(final Origin origin) {
        this.origin = origin;
    }

    public void setOriginalPrice(final Price originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPaymentLabel(final Label paymentLabel) {
        this.paymentLabel = paymentLabel;
    }

    public void setPermalink(final String permalink) {
        this.permalink = permalink;
    }

    public void setPictureUrl(final PictureUrl pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPrice(final Price price) {
        this.price = price;
    }

    public void setPromotions(final List<Promotion> promotions) {
        this.promotions = promotions;
    }

    public void setQuantity(final Quantity quantity) {
        this.quantity = quantity;
    }

    public void setQuantityTooltipMessage(final String quantityTooltipMessage) {
        this.quantityTooltipMessage = quantityTooltipMessage;
    }

    public void setSecondaryActions(final List<Action> secondaryActions) {
        this.secondaryActions = secondaryActions;
    }

    public void setShippingLabel(final Label shippingLabel) {
        this.shippingLabel = shippingLabel;
    }

    public void setStockLabel(final Label stockLabel) {
        this.stockLabel = stockLabel;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitleAction(final Action subtitleActionID) {
        this.subtitleAction = subtitleActionID;
    }

    public void setSubtitleCollapseLabel(final String subtitleCollapseLabel) {
        this.subtitleCollapseLabel = subtitleCollapseLabel;
    }

    public void setSubtitleExpandLabel(final String subtitleExpandLabel) {
        this.subtitleExpandLabel = subtitleExpandLabel;
    }

    public void setSupermarketLabel(final Label supermarketLabel) {
        this.supermarketLabel = supermarketLabel;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setTrackingInfo(final TrackingInfo trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    public void setVariationId(final String variationId) {
        this.variationId = variationId;
    }

    /**
     * Exposes the stream version id declared at the end of the class.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Gson reads and writes this field under the JSON key "is_weighable".
     */
    @SerializedName("is_weighable")
    private Boolean isWeighable;

    private PictureUrl pictureUrl;

    private String disabledLabel;

    private String id;

    private String title;

    private String subtitle;

    private Action subtitleAction;

    private String permalink;

    private Label supermarketLabel;

    private String quantityTooltipMessage;

    private List<Promotion> promotions;

    private Label shippingLabel;

    private Label cashBackLabel;

    private Label paymentLabel;

    private ActionLabel benefitsLabel;

    private String discountLabel;

    /**
     * Gson maps the JSON key "options" onto the kit list.
     */
    @SerializedName("options")
    private List<ItemKit> itemKits;

    private Quantity quantity;

    private Price originalPrice;

    private List<Attribute> attributes;

    private String itemId;

    private String variationId;

    private String elementId;

    private Price price;

    private List<String> notifications;

    private List<Action> mainActions;

    private List<Action> secondaryActions;

    private Label stockLabel;

    private String note;

    private String noteTitle;

    private String subtitleExpandLabel;

    private String subtitleCollapseLabel;

    private Origin origin;

    private int discountRate;

    /**
     * Starts as a new TrackingInfo, so getTrackingInfo returns a non-null value unless null is
     * set. Tracking info is ignored by equals and hashCode.
     */
    private TrackingInfo trackingInfo = new TrackingInfo();

    /**
     * Changing this value makes Item streams serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5680419000537564198L;
}
