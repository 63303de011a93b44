/*
 * Describes a result screen: receipt id, status, title texts, icon, main and secondary actions,
 * help message, a flag, statement description, image and two lists of custom rows. The class has
 * only private fields and no constructor parameters or accessors. toString is its single method
 * and renders all thirteen fields.
 */
package com.mercadopago.instore.miniapps.payment_processor.dto;

import com.mercadopago.instore.miniapps.dto.Action;

import java.util.ArrayList;

/**
 * Declared final, so it cannot be subclassed.
 */
public final class BusinessResult {

    private Long receiptId;
    private String status;
    private String title;
    private String subtitle;
    private String icon;
    private Action mainAction;
    private Action secondaryAction;
    private String helpMessage;
    /**
     * Boxed Boolean, so besides true and false it can also be null.
     */
    private Boolean showPaymentMethod;
    private String statementDescription;
    private String imageUrl;
    /**
     * topCustomView and bottomCustomView hold CustomCongratsRow entries; each list is an
     * ArrayList, which is Serializable.
     */
    private ArrayList<CustomCongratsRow> topCustomView;
    private ArrayList<CustomCongratsRow> bottomCustomView;

    @Override
    public String toString() {
        // A null field prints as null. The two lists print through ArrayList.toString, which calls
        // toString on each row in order.
        return
                "BusinessResult{" +
                        "receiptId='" + receiptId + '\'' +
                        ", status='" + status + '\'' +
                        ", title='" + title + '\'' +
                        ", subtitle='" + subtitle + '\'' +
                        ", icon=" + icon + '\'' +
                        ", mainAction=" + mainAction + '\'' +
                        ", secondaryAction='" + secondaryAction + '\'' +
                        ", helpMessage='" + helpMessage +'\'' +
                        ", showPaymentMethod='" + showPaymentMethod + '\''+
                        ", statementDescription='" + statementDescription + '\'' +
                        ", imageUrl='" + imageUrl + '\'' +
                        ", topCustomView='" + topCustomView + '\'' +
                        ", bottomCustomView='" + bottomCustomView + '\'' +
                        '}';
    }
}
