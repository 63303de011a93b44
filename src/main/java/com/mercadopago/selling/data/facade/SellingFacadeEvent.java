/*
 * Empty interface declaring no members, so any class can implement it.
 */
package com.mercadopago.selling.data.facade;

public interface SellingFacadeEvent {
}
