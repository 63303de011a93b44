/*
 * Holds a public, mutable list of Product results, which is null until assigned.
 */
package com.mercadopago.paybills.dto;

import java.util.List;

public class ProductResponse {
    public List<Product> results;
}
