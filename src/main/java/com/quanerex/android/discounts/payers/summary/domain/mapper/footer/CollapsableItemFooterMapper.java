/*
 * Turns a list of footer response objects into domain CollapsableItemFooter models, giving one
 * output per input in the same order. For each item it copies the type and rebuilds the content
 * from six optional parts: title, description, pill, style, discount and secondary money amount. A
 * part becomes null when its response part is null. Nested styles inside a present title,
 * description or pill are handled the same way, so a missing inner style stays null while its
 * parent is still built. The mapper keeps no state between calls.
 */
package com.quanerex.android.discounts.payers.summary.domain.mapper.footer;

import com.quanerex.android.discounts.payers.summary.domain.model.footer.CollapsableDescriptionContentFooter;
import com.quanerex.android.discounts.payers.summary.domain.model.footer.CollapsableItemContentFooter;
import com.quanerex.android.discounts.payers.summary.domain.model.footer.CollapsableItemFooter;
import com.quanerex.android.discounts.payers.summary.domain.model.footer.CollapsableTextStyleFooter;
import com.quanerex.android.discounts.payers.summary.domain.model.footer.CollapsableTitleContentFooter;
import com.quanerex.android.discounts.payers.summary.domain.model.footer.SecondaryMoneyAmount;
import com.quanerex.android.discounts.payers.summary.domain.model.footer.SummaryItemRowDiscount;
import com.quanerex.android.discounts.payers.summary.domain.model.row.RowPill;
import com.quanerex.android.discounts.payers.summary.domain.model.row.RowTextStyle;
import com.quanerex.android.discounts.payers.summary.domain.response.footer.CollapsableDescriptionContentFooterResponse;
import com.quanerex.android.discounts.payers.summary.domain.response.footer.CollapsableItemContentFooterResponse;
import com.quanerex.android.discounts.payers.summary.domain.response.footer.CollapsableItemFooterResponse;
import com.quanerex.android.discounts.payers.summary.domain.response.footer.CollapsableTextStyleFooterResponse;
import com.quanerex.android.discounts.payers.summary.domain.response.footer.CollapsableTitleContentFooterResponse;
import com.quanerex.android.discounts.payers.summary.domain.response.footer.SecondaryMoneyAmountResponse;
import com.quanerex.android.discounts.payers.summary.domain.response.footer.SummaryItemRowDiscountResponse;
import com.quanerex.android.discounts.payers.summary.domain.response.row.RowPillResponse;
import com.quanerex.android.discounts.payers.summary.domain.response.row.RowTextStyleResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollapsableItemFooterMapper {

    /**
     * Static and stateless. The list, and each item's content, must be non-null because both are
     * dereferenced without checks, and a null throws NullPointerException. An empty list gives an
     * empty ArrayList.
     */
    public static ArrayList<CollapsableItemFooter> map(List<CollapsableItemFooterResponse> list) {
        // Because a List is a Collection, collectionSizeOrDefault returns the list's size, so the
        // array is presized to the input length; for example, 3 responses give a capacity of 3.
        // The 10 is used only for iterables that are not collections.
        ArrayList<CollapsableItemFooter> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CollapsableItemFooterResponse item : list) {
            String type = item.getType();
            CollapsableItemContentFooterResponse content = item.getContent();
            CollapsableTitleContentFooterResponse title = content.getTitle();
            CollapsableTitleContentFooter collapsableTitleContentFooter;
            // A missing title gives a null title rather than an empty one. The style inside a
            // present title is mapped on its own and may itself be null.
            if (title != null) {
                String text = title.getText();
                CollapsableTextStyleFooterResponse style = title.getStyle();
                collapsableTitleContentFooter = new CollapsableTitleContentFooter(text, (style == null) ? null : new CollapsableTextStyleFooter(style.getTextColor(), style.getBackgroundColor(), style.getAlpha()));
            } else {
                collapsableTitleContentFooter = null;
            }
            CollapsableDescriptionContentFooterResponse description = content.getDescription();
            CollapsableDescriptionContentFooter collapsableDescriptionContentFooter;
            // Number and decimals stay boxed Integers and pass through unchanged, so a null number
            // or decimals reaches the model as null rather than failing on unboxing.
            if (description != null) {
                String text = description.getText();
                Integer number = description.getNumber();
                Integer decimals = description.getDecimals();
                String symbol = description.getSymbol();
                String thousandsSeparator = description.getThousandsSeparator();
                CollapsableTextStyleFooterResponse collapsableTextStyleFooterResponse = description.getStyle();
                collapsableDescriptionContentFooter = new CollapsableDescriptionContentFooter(text, number, decimals, symbol, thousandsSeparator, (collapsableTextStyleFooterResponse == null) ? null : new CollapsableTextStyleFooter(collapsableTextStyleFooterResponse.getTextColor(), collapsableTextStyleFooterResponse.getBackgroundColor(), collapsableTextStyleFooterResponse.getAlpha()));
            } else {
                collapsableDescriptionContentFooter = null;
            }
            RowPillResponse pill = content.getPill();
            RowPill rowPill;
            // The pill's style becomes a RowTextStyle, not a CollapsableTextStyleFooter, built
            // from the same three fields that RowTextStyleMapper.map copies.
            if (pill != null) {
                String text = pill.getText();
                RowTextStyleResponse rowTextStyleResponse = pill.getStyle();
                rowPill = new RowPill(text, (rowTextStyleResponse == null) ? null : new RowTextStyle(rowTextStyleResponse.getTextColor(), rowTextStyleResponse.getBackgroundColor(), rowTextStyleResponse.getAlpha()));
            } else {
                rowPill = null;
            }
            // This content-level style is separate from the styles nested in the title and
            // description, and a null here does not affect them.
            CollapsableTextStyleFooterResponse style2 = content.getStyle();
            CollapsableTextStyleFooter collapsableTextStyleFooter;
            if (style2 != null) {
                collapsableTextStyleFooter = new CollapsableTextStyleFooter(style2.getTextColor(), style2.getBackgroundColor(), style2.getAlpha());
            } else {
                collapsableTextStyleFooter = null;
            }
            SummaryItemRowDiscountResponse discount = content.getDiscount();
            SummaryItemRowDiscount summaryItemRowDiscount;
            // Amount, decimals, symbol and thousands separator are copied as they are, with no
            // formatting or arithmetic.
            if (discount != null) {
                summaryItemRowDiscount = new SummaryItemRowDiscount(discount.getAmount(), discount.getDecimals(), discount.getSymbol(), discount.getThousandsSeparator());
            } else {
                summaryItemRowDiscount = null;
            }
            SecondaryMoneyAmountResponse secondaryMoneyAmount = content.getSecondaryMoneyAmount();
            // Starting at null instead of using an else branch gives the same result as the other
            // parts.
            SecondaryMoneyAmount secondaryMoneyAmountFooter = null;
            if (secondaryMoneyAmount != null) {
                // The seven values are passed by position in the order shown, so this call must
                // stay in step with the SecondaryMoneyAmount constructor's parameter order.
                secondaryMoneyAmountFooter = new SecondaryMoneyAmount(secondaryMoneyAmount.getShowZeroDecimal(), secondaryMoneyAmount.getDecimalsStyle(), secondaryMoneyAmount.getAmount(), secondaryMoneyAmount.getCurrency(), secondaryMoneyAmount.getSize(), secondaryMoneyAmount.getType(), secondaryMoneyAmount.getCountry());
            }
            // Each output wraps the item's type and the six mapped parts in this fixed order, and
            // is appended so the output index matches the input index.
            destination.add(new CollapsableItemFooter(type, new CollapsableItemContentFooter(collapsableTitleContentFooter, collapsableDescriptionContentFooter, rowPill, collapsableTextStyleFooter, summaryItemRowDiscount, secondaryMoneyAmountFooter)));
        }
        // A new ArrayList is built on each call, so changing the result does not touch the input
        // list.
        return destination;
    }
}
