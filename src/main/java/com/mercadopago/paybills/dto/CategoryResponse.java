/*
 * Holds the list of Category entries, which is null when never set.
 */
package com.mercadopago.paybills.dto;

import java.util.List;

public class CategoryResponse {
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
