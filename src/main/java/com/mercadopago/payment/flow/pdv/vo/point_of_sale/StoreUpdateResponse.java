/*
 * Declares an empty class with no fields or methods.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

public class StoreUpdateResponse {

}
