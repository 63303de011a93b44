/*
 * Mutable serializable holder for the data a tip-selection step works with. It holds the store id,
 * whether tipping is allowed, a minimum purchase amount, the tip cards, the purchase amount, and
 * the labels, styles, options, summary, currency and taxes used to present it. All fields are
 * public and non-final, so callers can read and overwrite them after construction. The one
 * constructor sets every field, and only two fields also have getters. Nested lists and objects
 * are held by reference, so changes made through the caller's references show up here too.
 */
package com.quanerex.android.instore.dtos.checkout;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.amountselection.ui.manual.widget.Currency;
import com.quanerex.android.instore.dtos.ButtonIds;
import com.quanerex.android.instore.dtos.DynamicAction;
import com.quanerex.android.instore.dtos.TipCardResponse;
import com.quanerex.android.instore.framework.model.core.bedriven.detail.ISDetail;
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabel;
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabelStyle;
import com.quanerex.android.instore.framework.model.core.bedriven.message.ISMessage;
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar;
import com.quanerex.android.instore.framework.model.tips.ISOtherAmount;
import com.quanerex.android.instore.framework.model.tips.ISSummary;
import com.quanerex.android.instore.framework.model.tips.ISSummaryDetail;
import com.quanerex.android.instore.framework.model.tips.ISSummaryDetailIds;
import com.quanerex.android.instore.framework.model.tips.ISTipOption;
import com.quanerex.android.instore.framework.model.tips.ISTipTaxes;

import java.io.Serializable;
import java.util.List;

@Model
public class TipData implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it breaks deserialization of instances
     * that were stored earlier.
     */
    private static final long serialVersionUID = -4481119141044891444L;

    public long storeId;

    public boolean allowTip;

    /**
     * Plain int, so it defaults to 0. Nothing in this class compares it with purchaseAmount, whose
     * parts are strings.
     */
    public int minPurchaseAmount;

    /**
     * Held by reference and not copied, so changes the caller makes to this list show up here.
     */
    public List<TipCardResponse> tipCards;

    public PurchaseAmount purchaseAmount;

    public ISNavigationBar navigationBar;

    public ISLabel titleHeader;

    public ISLabel subtitleHeader;

    public ISLabelStyle selectedTipTitleStyle;

    public ISLabelStyle selectedTipDescriptionStyle;

    public List<ISTipOption> tipOptions;

    public ISOtherAmount otherAmount;

    public ISMessage message;

    public List<ISDetail> details;

    public List<DynamicAction> actions;

    public ISSummaryDetailIds summaryDetailIds;

    public List<ISSummaryDetail> summaryDetail;

    public List<ISSummary> summary;

    /**
     * A different type from PurchaseAmount.currency, which is a String. The two are set
     * independently and nothing here keeps them consistent.
     */
    public Currency currency;

    public ButtonIds buttonIds;

    /**
     * Boxed Integer, so unlike the primitive fields it can be null when no version was supplied.
     */
    public Integer version;

    public ISTipTaxes taxes;

    public int getMinPurchaseAmount() {
        return minPurchaseAmount;
    }

    public boolean isAllowTip() {
        return allowTip;
    }

    /**
     * Prints fields in constructor-parameter order, not declaration order, and shows tipCards
     * under the label tipCardsResponse. Each nested value is rendered by its own toString, and
     * null values print as "null".
     */
    @Override
    public String toString() {
        return "TipData{" +
                "storeId=" + storeId +
                ", allowTip=" + allowTip +
                ", minPurchaseAmount=" + minPurchaseAmount +
                ", tipCardsResponse=" + tipCards +
                ", purchaseAmount=" + purchaseAmount +
                ", navigationBar=" + navigationBar +
                ", titleHeader=" + titleHeader +
                ", message=" + message +
                ", details=" + details +
                ", actions=" + actions +
                ", buttonIds=" + buttonIds +
                ", version=" + version +
                ", subtitleHeader=" + subtitleHeader +
                ", selectedTipTitleStyle=" + selectedTipTitleStyle +
                ", selectedTipDescriptionStyle=" + selectedTipDescriptionStyle +
                ", tipOptions=" + tipOptions +
                ", otherAmount=" + otherAmount +
                ", summaryDetailIds=" + summaryDetailIds +
                ", summaryDetail=" + summaryDetail +
                ", summary=" + summary +
                ", currency=" + currency +
                ", taxes=" + taxes +
                '}';
    }

    /**
     * Parameter order differs from field declaration order. Several neighbouring parameters share
     * a type (titleHeader and subtitleHeader, the two ISLabelStyle values, several Lists), so
     * swapping two of them at a call site still compiles but silently misassigns fields.
     */
    public TipData(long storeId, boolean allowTip, int minPurchaseAmount, List<TipCardResponse> tipCards,
            PurchaseAmount purchaseAmount, ISNavigationBar navigationBar, ISLabel titleHeader,
            ISMessage message, List<ISDetail> details, List<DynamicAction> actions, ButtonIds buttonIds,
            Integer version, ISLabel subtitleHeader, ISLabelStyle selectedTipTitleStyle,
            ISLabelStyle selectedTipDescriptionStyle, List<ISTipOption> tipOptions, ISOtherAmount otherAmount,
            ISSummaryDetailIds summaryDetailIds, List<ISSummaryDetail> summaryDetail,
            List<ISSummary> summary, Currency currency, ISTipTaxes taxes) {

        // Each argument is assigned as-is, with no null checks and no defensive copies of the
        // lists.
        this.storeId = storeId;
        this.allowTip = allowTip;
        this.minPurchaseAmount = minPurchaseAmount;
        this.tipCards = tipCards;
        this.purchaseAmount = purchaseAmount;
        this.titleHeader = titleHeader;
        this.navigationBar = navigationBar;
        this.message = message;
        this.details = details;
        this.actions = actions;
        this.buttonIds = buttonIds;
        this.version = version;
        this.subtitleHeader = subtitleHeader;
        this.selectedTipTitleStyle = selectedTipTitleStyle;
        this.selectedTipDescriptionStyle = selectedTipDescriptionStyle;
        this.tipOptions = tipOptions;
        this.otherAmount = otherAmount;
        this.summaryDetailIds = summaryDetailIds;
        this.summaryDetail = summaryDetail;
        this.summary = summary;
        this.currency = currency;
        this.taxes = taxes;
    }
}
