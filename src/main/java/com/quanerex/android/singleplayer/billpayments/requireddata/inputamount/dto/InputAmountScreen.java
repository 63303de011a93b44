/*
 * Immutable, Java-serializable snapshot of an amount-entry screen that extends RequiredDataScreen:
 * a continue button, an Input, three texts, four BigDecimal amounts and two range lists. The
 * constructor stores each argument as passed, with no null checks or copies, and each getter
 * returns that same reference. List contents are therefore shared with whoever built the object.
 * toString writes every field for logging, and the balance field appears there under the key
 * accountBalance.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.dto;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.common.dto.Button;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.Input;
import com.quanerex.android.singleplayer.billpayments.requireddata.newinputamount.dto.AdvanceRangeDTO;
import com.quanerex.android.singleplayer.billpayments.requireddata.newinputamount.dto.AmountFieldRangeDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Model
public final class InputAmountScreen extends RequiredDataScreen implements Serializable {

    /**
     * Fixed stream version, so a serialized screen reads back only while this value matches the
     * one used to write it.
     */
    private static final long serialVersionUID = 4164813718550618197L;

    private final Button buttonContinue;

    private final Input input;

    private final String label;

    private final String subLabel;

    private final String description;

    private final BigDecimal trackAmount;

    private final BigDecimal trackSuggested;

    private final BigDecimal amount;

    private final BigDecimal balance;

    /**
     * Kept by reference, so the list given to the constructor is the one getAdvanceRange returns;
     * amountFieldRange below is handled the same way.
     */
    private final List<AdvanceRangeDTO> advanceRange;

    private final List<AmountFieldRangeDTO> amountFieldRange;

    /**
     * No argument is validated, so any of them may be null and the matching getter then returns
     * null.
     */
    public InputAmountScreen(final Button buttonContinue, final Input input, final String label,
        final String subLabel, final String description, final BigDecimal trackAmount,
        final BigDecimal trackSuggested, final BigDecimal amount, BigDecimal balance,
        List<AdvanceRangeDTO> advanceRange, List<AmountFieldRangeDTO> amountFieldRange) {
        this.buttonContinue = buttonContinue;
        this.input = input;
        this.label = label;
        this.subLabel = subLabel;
        this.description = description;
        this.trackAmount = trackAmount;
        this.trackSuggested = trackSuggested;
        this.amount = amount;
        this.balance = balance;
        this.advanceRange = advanceRange;
        this.amountFieldRange = amountFieldRange;
    }

    public List<AdvanceRangeDTO> getAdvanceRange() {
        return advanceRange;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public List<AmountFieldRangeDTO> getAmountFieldRange() {
        return amountFieldRange;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public Button getButtonContinue() {
        return buttonContinue;
    }

    public String getDescription() {
        return description;
    }

    public Input getInput() {
        return input;
    }

    public String getLabel() {
        return label;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public BigDecimal getTrackAmount() {
        return trackAmount;
    }

    public BigDecimal getTrackSuggested() {
        return trackSuggested;
    }

    @Override
    public String toString() {
        // Every value after input is wrapped in single quotes, the BigDecimals included, and null
        // fields print as the word null; the quote before the closing brace ends
        // amountFieldRange's value.
        return new StringBuilder("InputAmountScreen{buttonContinue=").append(buttonContinue)
            .append(", input=").append(input)
            .append(", label='").append(label)
            .append("', subLabel='").append(subLabel)
            .append("', description='").append(description)
            .append("', trackAmount='").append(trackAmount)
            .append("', trackSuggested='").append(trackSuggested)
            .append("', amount='").append(amount)
            .append("', accountBalance='").append(balance)
            .append("', advanceRange='").append(advanceRange)
            .append("', amountFieldRange='").append(amountFieldRange)
            .append("'}").toString();
    }
}
