/*
 * Contract for items that report an integer type via getItemType.
 */
package com.quanerex.android.wallet.home.sections.multicontent.domain.model;

public interface TypedItem {

    int getItemType();
}
