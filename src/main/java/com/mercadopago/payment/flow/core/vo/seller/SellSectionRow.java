/*
 * One row of a sell section, with public mutable fields for access type, texts, id, image and a
 * no-fees flag.
 */
package com.mercadopago.payment.flow.core.vo.seller;

public class SellSectionRow {

    public String accessType;
    public String name;
    public String subtext;
    public String id;
    public boolean noFees;
    public String image;
}
