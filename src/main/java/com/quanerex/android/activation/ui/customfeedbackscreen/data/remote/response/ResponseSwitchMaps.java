/*
 * Builds three int tables once, when the class loads, for the text color, text style and font
 * weight response enums. Each table turns a constant's ordinal into a fixed case number. A switch
 * over one of these enums looks up table[constant.ordinal()] and branches on that number. The case
 * numbers therefore stay the same even if the order in which the enum declares its constants
 * changes.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.response;

// Ordinal-to-case lookup tables for switches over the response enums.
public abstract class ResponseSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$activation$ui$customfeedbackscreen$data$remote$response$TextViewColorResponse;
    public static final int[] $SwitchMap$com$mercadolibre$android$activation$ui$customfeedbackscreen$data$remote$response$TextViewStyleResponse;
    public static final int[] $SwitchMap$com$mercadolibre$android$activation$ui$customfeedbackscreen$data$remote$response$FontWeightStyleResponse;

    static {
        // The array is sized by the enum's current constant count, so every ordinal is a valid
        // index. A constant not assigned below keeps the default 0, which matches no case. Numbers
        // follow the listed order: Secondary maps to 2 whatever its ordinal is.
        int[] colorMap = new int[TextViewColorResponse.values().length];
        try {
            // If a listed constant no longer exists at run time, the field access throws
            // NoSuchFieldError. The error is swallowed, so the remaining entries are still filled
            // and the class still loads.
            colorMap[TextViewColorResponse.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[TextViewColorResponse.Secondary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[TextViewColorResponse.Disabled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[TextViewColorResponse.Inverted.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[TextViewColorResponse.Negative.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[TextViewColorResponse.Caution.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[TextViewColorResponse.Positive.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$activation$ui$customfeedbackscreen$data$remote$response$TextViewColorResponse = colorMap;
        // Numbering restarts at 1 for each table, so a number only has meaning within its own
        // table.
        int[] styleMap = new int[TextViewStyleResponse.values().length];
        try {
            styleMap[TextViewStyleResponse.TitleXl.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[TextViewStyleResponse.TitleL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[TextViewStyleResponse.TitleM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[TextViewStyleResponse.TitleS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[TextViewStyleResponse.TitleXs.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[TextViewStyleResponse.BodyL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[TextViewStyleResponse.BodyM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[TextViewStyleResponse.BodyS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[TextViewStyleResponse.BodyXs.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$activation$ui$customfeedbackscreen$data$remote$response$TextViewStyleResponse = styleMap;
        // Only two weights are mapped, so any other FontWeightStyleResponse constant reads as 0
        // here.
        int[] weightMap = new int[FontWeightStyleResponse.values().length];
        try {
            weightMap[FontWeightStyleResponse.SemiBold.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            weightMap[FontWeightStyleResponse.Regular.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$activation$ui$customfeedbackscreen$data$remote$response$FontWeightStyleResponse = weightMap;
    }
}
