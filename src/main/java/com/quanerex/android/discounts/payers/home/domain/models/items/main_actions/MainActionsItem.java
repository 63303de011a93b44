/*
 * Models a home list item that holds a title, a list of action models and tracking data, on top of
 * the id and format passed to ItemModel. Equality and hashing use only the actions list, so items
 * that differ in title or tracking still compare equal, and getItemType reports the MAIN_ACTIONS
 * ordinal.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.main_actions;

import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.view.items.ItemType;

import java.util.List;

public class MainActionsItem extends ItemModel {

    /**
     * Declared as a raw List but filled from the constructor's List<MainActionModel>; the list
     * reference is stored as given.
     */
    public final List actions;
    public final String title;
    public final Tracking tracking;

    public MainActionsItem(String id, SectionFormat format, String title, List<MainActionModel> actions, Tracking tracking) {
        super(id, format);
        this.title = title;
        this.actions = actions;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        List otherActions = ((MainActionsItem) obj).actions;
        return this.actions == null ? otherActions == null : this.actions.equals(otherActions);
    }

    @Override
    public final int hashCode() {
        List list = this.actions;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final int getItemType() {
        return ItemType.MAIN_ACTIONS.ordinal();
    }

    @Override
    public final Tracking getTracking() {
        return this.tracking;
    }
}
