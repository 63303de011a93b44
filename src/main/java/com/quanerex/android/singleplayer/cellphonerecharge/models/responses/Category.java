/*
 * Holds one catalog category as Gson reads it: texts, products and a promotion. Fields without an
 * annotation match JSON keys by their Java names.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.models.responses;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Product;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Promotion;

import java.util.List;

public class Category {

    public String name;

    public String description;

    public String label;

    public List<Product> products;

    public Promotion promotion;

    /**
     * Filled from the only_amounts key, not from a key that matches the field name.
     */
    @SerializedName("only_amounts")
    public Boolean showAmountsOnly;
}
