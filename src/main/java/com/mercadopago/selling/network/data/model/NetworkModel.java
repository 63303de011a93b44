/*
 * Declares an empty model contract with no members, used only as a type.
 */
package com.mercadopago.selling.network.data.model;

public interface NetworkModel {
}
