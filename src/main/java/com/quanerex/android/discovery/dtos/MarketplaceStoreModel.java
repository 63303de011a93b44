/*
 * Presents a store's row data to the shared row component by forwarding most getters to the
 * wrapped StoreInfo. The main title status, discount grouper, secondary title top and secondary
 * description have no source in the store data, so they return null for every row, and every row
 * reports itself valid. The two description getters build a fresh list on each call, so the
 * component gets an empty list rather than null.
 */
package com.quanerex.android.discovery.dtos;

import com.quanerex.android.instore_ui_components.core.pickup.model.DescriptionItemInterface;
import com.quanerex.android.instore_ui_components.core.row.model.DiscountGrouper;
import com.quanerex.android.instore_ui_components.core.row.model.MainTitleTopInterface;
import com.quanerex.android.instore_ui_components.core.row.model.RowInterface;
import com.quanerex.android.instore_ui_components.core.row.model.SecondaryTitleTopInterface;
import com.quanerex.android.instore_ui_components.core.row.pill.PillInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts a {@link StoreInfo} to the row component.
 */
public class MarketplaceStoreModel implements RowInterface {

    /**
     * Every forwarding getter dereferences this, so it must not be null.
     */
    private final StoreInfo storeInfo;

    public MarketplaceStoreModel(final StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    @Override
    public String getLeftImage() {
        return storeInfo.getLeftImage();
    }

    @Override
    public String getLeftImageAccessory() {
        return storeInfo.getLeftImageAccessory();
    }

    @Override
    public String getLeftImageStatus() {
        return storeInfo.getLeftImageStatus();
    }

    /**
     * MainTitleTopResponse can be returned here only because it is a MainTitleTopInterface.
     */
    @Override
    public MainTitleTopInterface getMainTitleTop() {
        return storeInfo.getMainTitleTop();
    }

    @Override
    public String getMainTitle() {
        return storeInfo.getMainTitle();
    }

    /**
     * Declared final, so subclasses cannot supply a value for this slot.
     */
    @Override
    public final String getMainTitleStatus() {
        return null;
    }

    @Override
    public PillInterface getMainLabel() {
        return storeInfo.getMainLabel();
    }

    /**
     * Nothing in the wrapped data is checked, so every store row counts as valid.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public final DiscountGrouper getDiscountGrouper() {
        return null;
    }

    @Override
    public final SecondaryTitleTopInterface getSecondaryTitleTop() {
        return null;
    }

    @Override
    public PillInterface getSecondaryLabel() {
        return storeInfo.getSecondaryLabel();
    }

    @Override
    public final List getSecondaryDescription() {
        return null;
    }

    /**
     * Fills the main characteristics from the store's secondary description items, not its main
     * description. A null or empty source gives an empty list.
     */
    @Override
    public List<DescriptionItemInterface> getMainCharacteristics() {
        final List<DescriptionItemInterface> mainCharacteristics = new ArrayList<>();

        // The null check has to come before isEmpty, because calling isEmpty on a null list would
        // throw.
        if (storeInfo.getMainSecondaryDescription() != null && !storeInfo.getMainSecondaryDescription().isEmpty()) {
            mainCharacteristics.addAll(storeInfo.getMainSecondaryDescription());
        }

        return mainCharacteristics;
    }

    @Override
    public String getLink() {
        return storeInfo.getLink();
    }

    /**
     * Builds a new list on each call, so changes to the returned list do not reach StoreInfo.
     * Because addAll compiles, each DescriptionItems is also a DescriptionItemInterface.
     */
    @Override
    public List<DescriptionItemInterface> getMainDescription() {
        final List<DescriptionItemInterface> mainDescription = new ArrayList<>();

        if (storeInfo.getMainDescription() != null && !storeInfo.getMainDescription().isEmpty()) {
            mainDescription.addAll(storeInfo.getMainDescription());
        }

        return mainDescription;
    }
}
