/*
 * Holds a reason title and its description strings, and the getter returns the raw ArrayList type.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import java.util.ArrayList;

public class ReasonInfo {

    private String title;
    private ArrayList<String> descriptions;

    public final ArrayList getDescriptions() {
        return descriptions;
    }

    public final String getTitle() {
        return title;
    }
}
