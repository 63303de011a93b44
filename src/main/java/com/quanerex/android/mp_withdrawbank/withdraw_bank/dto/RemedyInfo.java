/*
 * Holds a remedy title, its description strings and a primary action button. The primaryAction
 * field has no @SerializedName, so by default Gson reads it under the key primaryAction.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import java.util.ArrayList;

public class RemedyInfo {

    private String title;
    private ArrayList<String> descriptions;
    private ButtonVO primaryAction;

    public final ArrayList getDescriptions() {
        return descriptions;
    }

    public final ButtonVO getPrimaryAction() {
        return primaryAction;
    }

    public final String getTitle() {
        return title;
    }
}
