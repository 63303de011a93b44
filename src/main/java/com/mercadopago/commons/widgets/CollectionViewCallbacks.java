package com.mercadopago.commons.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.annotation.KeepName;

/**
 * Contract for a sectioned list. Each bind call gets a view made earlier by the matching
 * new...View method, so a bind implementation may cast to the type it created. Items carry two
 * indexes: the position within their section, and the position across the whole list with headers
 * counted.
 */
@KeepName
public interface CollectionViewCallbacks {

    /**
     * Must return a new instance of a {@link android.view.View} appropriate for the given itemType
     * to use to represent an itemView item.
     *
     * @param itemType The type of the view.
     * @param parent   The parent to which the new view will be attached to.
     * @return an itemView view of the given type.
     */
    View newCollectionItemView(Context context, int itemType, ViewGroup parent);

    /**
     * Must bind the data for the given position to the provided itemView, which was previously created
     * by {@link #newCollectionItemView(android.content.Context, int,
     * android.view.ViewGroup)}.
     *
     * @param itemView            The view to bind to.
     * @param indexInSection      The index of the item within its section.
     * @param indexInTotal        The total index of the itemView, considering section headers.
     * @param itemType            The item type as defined in {@link #newCollectionItemView(android.content.Context, int,
     *                            android.view.ViewGroup)}.
     * @param data The data of the item.
     */
    void bindCollectionItemView(Context context, View itemView, int indexInSection,
                                int indexInTotal, int itemType, Object data);

    /**
     * Must return a new instance of a {@link android.view.View} appropriate to represent a heading
     * before a section of items.
     *
     * @param parent   The parent to which the new view will be attached to.
     * @return a header view.
     */
    View newCollectionHeaderView(Context context, ViewGroup parent);

    /**
     * Must bind the data for the given section to the provided section header view, which was
     * previously created by {@link #newCollectionHeaderView(Context, ViewGroup)}.
     *
     * @param itemView       The header view to bind to.
     * @param section       The index of the section.
     * @param headerLabel   The label for the header.
     */
    void bindCollectionHeaderView(Context context, View itemView, int section, String headerLabel);

}
