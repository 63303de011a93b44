/*
 * How to resolve a restriction: a title, description lines and a primary action button of type
 * ButtonVO.
 */
package com.mercadopago.withdraw.dto;

import java.util.ArrayList;

public class Remedy {

    private String title;

    private ButtonVO primaryAction;

    private ArrayList<String> descriptions;

    public String getTitle() {
        return title;
    }

    public ButtonVO getPrimaryAction() {
        return primaryAction;
    }

    public ArrayList<String> getDescriptions() {
        return descriptions;
    }
}
