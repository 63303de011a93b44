/*
 * Maps parent component types from JSON, where Gson reads "section" as SECTION and "collapsable"
 * as COLLAPSABLE.
 */
package com.quanerex.android.cash_rails.store.detail.data.remote.model;

import com.google.gson.annotations.SerializedName;

public enum ParentComponentTypeApiModel {
    @SerializedName("section")
    SECTION,
    @SerializedName("collapsable")
    COLLAPSABLE
}
