/*
 * Turns a section JSON object into DiscountsCenterSection through Gson. Sections that fail
 * isValid() are dropped by returning null.
 */
package com.quanerex.android.instore.home.sections.discounts_center.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quanerex.android.instore.home.sections.discounts_center.dto.DiscountsCenterSection;
import com.quanerex.android.wallet.home.api.mapper.ModelMapper;
import com.quanerex.android.wallet.home.api.model.HomeContent;

public class DiscountsCenterJsonMapper implements ModelMapper {
    public final Gson gson;

    public DiscountsCenterJsonMapper(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public final HomeContent map(JsonObject jsonObject, String str) {
        // The String argument is not used. Gson builds the section from the JSON object alone.
        DiscountsCenterSection discountsCenterSection = this.gson.fromJson(jsonObject, DiscountsCenterSection.class);
        // Returning null for a null result or a section with no title or no touchpoint means
        // bindContent only ever receives a non-null touchpoint.
        if (discountsCenterSection == null || !discountsCenterSection.isValid()) {
            return null;
        }
        return discountsCenterSection;
    }
}
