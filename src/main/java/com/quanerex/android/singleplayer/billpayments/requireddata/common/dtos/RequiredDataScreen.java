/*
 * A polymorphic base for the screens that collect data before a payment. The serializer reads the
 * "type" property and picks a subclass from the table below; for example, type "input_amount"
 * yields an InputAmountScreen. This class holds the title, type, subtype and id, and each subclass
 * adds the fields for its own input.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.common.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.commons.serialization.annotations.SubTypes;
import com.quanerex.android.commons.serialization.annotations.SubTypes.SubType;
import com.quanerex.android.commons.serialization.annotations.TypeProperty;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.InputAmountScreen;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.InputDataScreen;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputoptions.InputOptionsScreen;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputoptionsdebt.InputOptionDebtScreen;

import java.io.Serializable;

@Model
@TypeProperty(value = "type")
@SubTypes(value = {
        @SubType(name = "input_data", value = InputDataScreen.class),
        @SubType(name = "input_options", value = InputOptionsScreen.class),
        @SubType(name = "input_amount", value = InputAmountScreen.class),
        @SubType(name = "input_options_debts", value = InputOptionDebtScreen.class),
})
public class RequiredDataScreen implements Serializable {

    private static final long serialVersionUID = -5708811502592637435L;

    private final String title;

    private final String type;

    private final String subtype;

    // Boxed Long, so an absent id stays null instead of defaulting to zero.
    private final Long id;

    // Leaves every field null. Each subclass constructor reaches it through an implicit super()
    // call, so the inherited fields also start null there.
    protected RequiredDataScreen() {
        this.title = null;
        this.type = null;
        this.subtype = null;
        this.id = null;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    public Long getId() {
        return id;
    }

    @Override
    public String toString() {
        return "RequiredDataScreen{" +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", subtype='" + subtype + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
