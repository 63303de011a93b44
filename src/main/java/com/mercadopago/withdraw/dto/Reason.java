/*
 * A title plus description lines, used by Restriction as its reason.
 */
package com.mercadopago.withdraw.dto;

import java.util.ArrayList;

public class Reason {

    private String title;

    private ArrayList<String> descriptions;

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getDescriptions() {
        return descriptions;
    }
}
