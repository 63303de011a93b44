package com.quanerex.android.wallet.home.sections.subaccounts.domain.model;

/**
 * SubAccountViewItem, an abstraction for sub account items
 */
public interface SubAccountItem {
    /**
     * Gets the item type for you implementation
     *
     * @return the item type
     */
    int getItemType();

    /**
     * This item id
     *
     * @return the component id
     */
    String getComponentId();
}
