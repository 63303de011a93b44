/*
 * Declares a catalog entry type that has no members.
 */
package com.quanerex.android.discounts.payers.vsp.ui.catalog;

/**
 * Lets a catalog item view receive a tag string and a title.
 */
public interface CatalogItemView {
    void setTag(String tag);

    void setTitle(String title);
}
