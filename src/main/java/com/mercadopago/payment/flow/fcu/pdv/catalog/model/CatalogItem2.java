/*
 * Empty base type that both category and product catalog entries extend.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.model;

public class CatalogItem2 {
}
