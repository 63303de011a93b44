/*
 * The catalog reply: the JSON catalog array fills categories, beside the cellphone details.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.models.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    @SerializedName("catalog")
    public List<Category> categories;

    public CellphoneDetails cellphoneDetails;
}
