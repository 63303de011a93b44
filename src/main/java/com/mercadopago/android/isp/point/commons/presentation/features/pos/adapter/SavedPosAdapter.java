/*
 * Shows a flat list of saved points of sale, one row per store and point-of-sale pair, minus the
 * currently selected one. rebuildList flattens storeList into savedPosList. The constructor runs
 * it while storeList is still empty, so no rows exist until storeList holds stores and rebuildList
 * runs again. Each row shows the store name, the point-of-sale name and an open or closed status
 * when cash counting is enabled.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.cardslist.list.presentation.listing.view.ClickActionListener;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PointOfSale;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store;

import java.util.ArrayList;

public class SavedPosAdapter
    extends RecyclerView.Adapter {

    /**
     * The reference is fixed but the contents are not; rebuildList reads whatever the list holds
     * when it is called.
     */
    public final ArrayList<Store> storeList;

    public final PosSelectionMarker listener;

    public ArrayList<SavedPos> savedPosList;

    public SavedPos selectedPos;

    public SavedPosAdapter(SavedPos selectedPos, final PosSelectionMarker listener) {
        this.listener = listener;
        this.selectedPos = selectedPos;
        storeList = new ArrayList<>();
        rebuildList(selectedPos);
    }

    /**
     * Rebuilds savedPosList from scratch. Two stores with 2 and 3 points of sale give 5 entries;
     * the first entry whose id matches selectedPos is dropped, leaving 4. selectedPos must be
     * non-null.
     */
    public final void rebuildList(final SavedPos selectedPos) {
        final ArrayList<SavedPos> newList = new ArrayList<>();
        for (final Store store : storeList) {
            for (final PointOfSale pos : store.getPos()) {
                newList.add(new SavedPos(store, pos));
            }
        }
        savedPosList = newList;

        for (final SavedPos savedPos : savedPosList) {
            // The break right after remove ends iteration before the iterator runs again, which
            // would otherwise throw ConcurrentModificationException; only the first match is
            // removed.
            if (selectedPos.getPosId() == savedPos.getPosId()) {
                savedPosList.remove(savedPos);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        final View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(LayoutRes.point_payment_store_pos_select_item, viewGroup, false);
        return new SavedPosViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return savedPosList.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        final SavedPosViewHolder savedPosViewHolder = (SavedPosViewHolder) holder;
        final SavedPos savedPos = savedPosList.get(i);
        final String storeDescription = savedPos.getStoreDescription();
        savedPosViewHolder.storeNameView.setText(storeDescription);


        savedPosViewHolder.posNameView.setText(savedPos.getPosName());

        // Open or closed applies only when cash counting is enabled; otherwise the resource named
        // empty is shown.
        @StringRes
        final int statusRes = savedPos.getCashCountEnabled()
            ? savedPos.isOpen() ? FcuStringIds.point_pos_open : FcuStringIds.point_pos_closed
            : FcuStringIds.empty;
        savedPosViewHolder.posStatusView.setText(statusRes);
        // The click action wraps this holder rather than the adapter's listener, with code 26.
        savedPosViewHolder.itemView.setOnClickListener(new ClickActionListener(savedPosViewHolder, savedPos, 26));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter; it looks up the
     * three text views once.
     */
    public class SavedPosViewHolder extends RecyclerView.ViewHolder {
        public final AndesTextView storeNameView;
        public final AndesTextView posNameView;
        public final AndesTextView posStatusView;

        public SavedPosViewHolder(View itemView) {
            super(itemView);
            storeNameView = itemView.findViewById(FcuViewIds.point_store_pos_item_store_name);
            posNameView = itemView.findViewById(FcuViewIds.point_store_pos_item_pos_name);
            posStatusView = itemView.findViewById(FcuViewIds.point_store_pos_item_pos_status);
        }
    }
}
