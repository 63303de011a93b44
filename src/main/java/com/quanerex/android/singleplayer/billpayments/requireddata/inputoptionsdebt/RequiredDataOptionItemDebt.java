/*
 * Immutable serializable model of one debt option. It holds the display texts for its row, the
 * value, type, subtype and amount copied into RequiredData when it is chosen, an optional
 * ButtonAction, and the nested required-data screens that follow it.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptionsdebt;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;

import java.io.Serializable;
import java.util.List;

@Model
final class RequiredDataOptionItemDebt implements Serializable {

    /**
     * Changing this breaks reading options serialized with the old value, since they travel inside
     * the Serializable screen in an intent extra.
     */
    private static final long serialVersionUID = -293525498555626382L;

    /**
     * Passed to completeStep as the next screens when the option has no mobile action; the getter
     * returns this list itself, not a copy.
     */
    private final List<RequiredDataScreen> requiredData;
    private final String type;
    private final String value;
    private final String date;
    private final String amount;
    private final String subtype;
    private final String label;
    /**
     * Decides the branch in InputOptionDebtViewModel: a MOBILE_ACTION here completes the step
     * through that action instead of the nested screens.
     */
    private final ButtonAction action;

    /**
     * Private with no factory in this class, so it can only be reached reflectively, as a
     * deserializer would.
     */
    private RequiredDataOptionItemDebt(
            final List<RequiredDataScreen> requiredData,
            final String type,
            final String value,
            final String date,
            final String amount,
            final String subtype,
            final String label,
            final ButtonAction action
    ) {
        this.requiredData = requiredData;
        this.type = type;
        this.value = value;
        this.date = date;
        this.amount = amount;
        this.subtype = subtype;
        this.label = label;
        this.action = action;
    }

    public ButtonAction getAction() {
        return action;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getLabel() {
        return label;
    }

    public List<RequiredDataScreen> getRequiredData() {
        return requiredData;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "RequiredDataOptionItemDebt{" +
                "requiredData=" + requiredData +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                ", date='" + date + '\'' +
                ", amount='" + amount + '\'' +
                ", subtype='" + subtype + '\'' +
                ", label='" + label + '\'' +
                ", action=" + action + '\'' +
                '}';
    }
}
