/*
 * Lists the points of sale of the adapter's stores as flat store and pos pairs for a RecyclerView,
 * leaving out the one that matches the saved pos. savedPosList is assigned only in rebuildList, so
 * rebuildList must run before counting or binding; the constructor calls it once. Each row shows
 * the store description, the pos name and an optional open or closed status. A click goes to a
 * DispatchingClickListener that carries the holder and the row's SavedPos.
 */
package com.mercadopago.mpos.fcu.features.pos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.DispatchingClickListener;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PointOfSale;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store;

import java.util.ArrayList;
import java.util.Iterator;

public class SavedPosAdapter extends RecyclerView.Adapter<SavedPosAdapter.SavedPosViewHolder> {
    /**
     * Replaced as a whole on each rebuildList call, so any outside change to it is lost at that
     * point.
     */
    public ArrayList<SavedPos> savedPosList;
    public final SelectionMarker listener;
    /**
     * Set only by the constructor; rebuildList takes the pos to leave out as a parameter instead.
     */
    public SavedPos selectedPos;
    /**
     * Source for rebuildList. It starts empty, so rows appear only after stores are added and
     * rebuildList runs again.
     */
    public final ArrayList<Store> stores;

    public SavedPosAdapter(SavedPos savedPos, SelectionMarker selectionMarker) {
        this.listener = selectionMarker;
        this.selectedPos = savedPos;
        this.stores = new ArrayList<>();
        rebuildList(savedPos);
    }

    // Flattens every store's points of sale and drops the one matching the given pos
    public final void rebuildList(SavedPos savedPos) {
        // Keeps store order and each store's pos order, e.g. store A with pos 1 and 2 and store B
        // with pos 3 give A/1, A/2, B/3.
        ArrayList<SavedPos> arrayList = new ArrayList<>();
        Iterator<Store> storeIterator = this.stores.iterator();
        while (storeIterator.hasNext()) {
            Store store = storeIterator.next();
            for (PointOfSale pointOfSale : store.getPos()) {
                arrayList.add(new SavedPos(store, pointOfSale));
            }
        }
        this.savedPosList = arrayList;
        Iterator<SavedPos> posIterator = arrayList.iterator();
        SavedPos match = null;
        while (true) {
            if (!posIterator.hasNext()) {
                break;
            }
            SavedPos candidate = posIterator.next();
            // Takes only the first pair with an equal pos id, e.g. saved id 2 turns A/1, A/2, B/3
            // into A/1, B/3; with no match, match stays null and the remove changes nothing.
            if (savedPos.getPosId() == candidate.getPosId()) {
                match = candidate;
                break;
            }
        }
        this.savedPosList.remove(match);
    }

    public final int getItemCount() {
        return this.savedPosList.size();
    }

    public final void onBindViewHolder(SavedPosViewHolder holder, int i) {
        SavedPos savedPos = savedPosList.get(i);
        String storeDescription = savedPos.getStoreDescription();
        holder.storeName.setText(storeDescription);
        holder.posName.setText(savedPos.getPosName());
        // Status shows only when cash counting is enabled, as open or closed; otherwise the empty
        // string resource is set.
        holder.statusText.setText(savedPos.getCashCountEnabled() ? savedPos.isOpen() ? FcuStringIds.point_pos_open : FcuStringIds.point_pos_closed : FcuStringIds.empty);
        holder.itemView.setOnClickListener(new DispatchingClickListener(holder, savedPos, 11));
    }

    public final SavedPosViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new SavedPosViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.point_payment_store_pos_select_item, viewGroup, false));
    }

    /**
     * Looks up the three text views of a row once, so binding does not search the layout again.
     */
    public class SavedPosViewHolder extends RecyclerView.ViewHolder {
        public final AndesTextView posName;
        public final AndesTextView statusText;
        public final AndesTextView storeName;

        public SavedPosViewHolder(View view) {
            super(view);
            this.storeName = (AndesTextView) view.findViewById(FcuViewIds.point_store_pos_item_store_name);
            this.posName = (AndesTextView) view.findViewById(FcuViewIds.point_store_pos_item_pos_name);
            this.statusText = (AndesTextView) view.findViewById(FcuViewIds.point_store_pos_item_pos_status);
        }
    }
}
