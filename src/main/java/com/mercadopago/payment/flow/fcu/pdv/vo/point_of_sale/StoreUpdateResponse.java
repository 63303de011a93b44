/*
 * Holds a store's creation date, description, id, tag list and location in private fields that the
 * class gives no methods to read or set.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale;

import com.mercadopago.payment.flow.fcu.core.vo.storeaddress.LocationBody;

import java.util.ArrayList;
import java.util.Date;

public class StoreUpdateResponse {
    private Date dateCreation;
    private String description;
    private long id;
    private ArrayList<String> tags;
    private LocationBody location;
}
