/*
 * Shared CollectionView callbacks for event lists. Section headers are inflated and bound with an
 * HTML label in a medium font. Item rows use a layout supplied by the subclass for the placeholder
 * group and a common detail row otherwise. addGroupToInventory lets subclasses build an inventory
 * one item at a time, keeping a single open section that grows while the header label repeats.
 */
package com.mercadopago.mpactivities.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;
import com.mercadopago.commons.widgets.CollectionView;
import com.mercadopago.commons.widgets.CollectionViewCallbacks;
import com.mercadopago.mpactivities.R;

abstract class EventsCollectionView implements CollectionViewCallbacks {

    /**
     * Group id reserved for the placeholder row shown when there is nothing to list.
     */
    static final int EMPTY_VIEW_GROUP = -1;


    @Override
    public View newCollectionHeaderView(Context context, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.row_header_section_activity, parent, false);
        return layout;
    }

    @Override
    public View newCollectionItemView(Context context, int group, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Subclasses choose the placeholder layout through getEmptyRowLayout.
        if (group == EMPTY_VIEW_GROUP) {
            return inflater.inflate(getEmptyRowLayout(), parent, false);
        } else {
            return inflater.inflate(R.layout.row_detail, parent, false);
        }
    }

    abstract int getEmptyRowLayout();


    @Override
    public void bindCollectionHeaderView(Context context, View view, int groupId, String headerLabel) {

        final TextView txtHeaderLabel = (TextView) view.findViewById(R.id.section_title);
        txtHeaderLabel.setText(headerLabel != null ? Html.fromHtml(headerLabel) : null);

        FontHelper.setTypeface(txtHeaderLabel, Font.MEDIUM);
    }

    CollectionView.InventoryGroup addGroupToInventory(int group, CollectionView.InventoryGroup currentSection, CollectionView.Inventory inventory, int dataIndex, String header, boolean addEmptyTransitionView, Object obj) {
        // Appends to the open section when its label equals the new header. Otherwise it adds the
        // open section to the inventory and starts a one-column section at dataIndex. The returned
        // section is still open, so the caller must add it after its last call.
        if (currentSection != null && currentSection.getHeaderLabel().equals(header)) {
            currentSection.addItem(obj);
        } else {
            if (currentSection != null) {
                inventory.addGroup(currentSection);
            }
            currentSection = new CollectionView.InventoryGroup(group)
                    .setDataIndexStart(dataIndex)
                    .setHeaderLabel(header)
                    .setAddEmptyTransitionView(addEmptyTransitionView)
                    .setColumnCount(1)
                    .addItem(obj);
        }
        return currentSection;
    }
}
