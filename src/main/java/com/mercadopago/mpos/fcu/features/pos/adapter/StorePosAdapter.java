/*
 * Shows either a list of stores or the points of sale of one store in a RecyclerView, depending on
 * which constructor ran. The list constructor sets storeList, and the single-store constructor
 * sets posList and storeDescription. getItemCount and getItemViewType both test storeList for
 * null, so one list drives every row. Both row kinds inflate the same layout and differ only in
 * which views they fill. In cash mode rows show management or store text; otherwise they show
 * cashier counts and addresses and mark the row that matches the saved selection.
 */
package com.mercadopago.mpos.fcu.features.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.DispatchingClickListener;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.PluralsRes;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PointOfSale;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store;

import java.util.ArrayList;

public class StorePosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * When true, pos rows hide their chevron; store rows have no chevron to hide.
     */
    public final boolean hideChevron;
    public final boolean isCashMode;
    public final PosSelectionListener listener;
    /**
     * Raw list, cast to PointOfSale during binding; set only by the single-store constructor.
     */
    public ArrayList posList;
    /**
     * Null after the single-store constructor; that null check decides the row type for the whole
     * adapter.
     */
    public ArrayList storeList;
    /**
     * May be null, in which case no row is marked as selected.
     */
    public final SavedPos savedPos;
    /**
     * Used as the subtitle of every pos row in cash mode.
     */
    public String storeDescription;

    /**
     * List mode: posList stays null, so every row is a store row.
     */
    public StorePosAdapter(PosSelectionListener posSelectionListener, ArrayList<Store> arrayList, boolean hideChevron, boolean isCashMode, SavedPos savedPos, Context context) {
        this.listener = posSelectionListener;
        this.storeList = arrayList;
        this.hideChevron = hideChevron;
        this.isCashMode = isCashMode;
        this.savedPos = savedPos;
        this.context = context;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AndesTextView andesTextView;
        int size;
        String str;
        // The view type is the same for every position, so this branch choice holds for the whole
        // list.
        if (holder.getItemViewType() == 0) {
            StoreViewHolder storeViewHolder = (StoreViewHolder) holder;
            Store store = (Store) this.storeList.get(i);
            String description = store.getDescription();
            storeViewHolder.title.setText(description);
            if (this.isCashMode) {
                // Cash management is checked first, so a store with both cash and pos management
                // enabled reads as activated with cash.
                if (store.isCashManagementEnabled()) {
                    storeViewHolder.subtitle.setText(this.context.getString(FcuStringIds.point_store_activated_with_cash));
                } else {
                    if (store.isPosManagementEnabled()) {
                        andesTextView = storeViewHolder.subtitle;
                        str = this.context.getString(FcuStringIds.point_store_activated);
                    } else {
                        andesTextView = storeViewHolder.subtitle;
                        str = this.context.getString(FcuStringIds.point_store_deactivated);
                    }
                    andesTextView.setText(str);
                }
            } else if (store.getId() != 0L) {
                size = store.getPos().size();
                storeViewHolder.subtitle.setText(this.context.getResources().getQuantityString(PluralsRes.cashiers, size, Integer.valueOf(size)) + " | " + store.getLocation().getAddressLine());
            } else {
                size = store.getPos().size();
                storeViewHolder.subtitle.setText(this.context.getResources().getQuantityString(PluralsRes.cashiers, size, Integer.valueOf(size)));
            }
            // The click hands the store and a fixed code to the PosSelectionListener through
            // DispatchingClickListener.
            storeViewHolder.view.setOnClickListener(new DispatchingClickListener(this.listener, store, 10));
            if (!this.isCashMode) {
                SavedPos currentPos = this.savedPos;
                // A store row is marked when its id equals the saved pos's store id; cash mode
                // never marks store rows.
                if (currentPos != null && store.getId() == currentPos.getStoreId()) {
                    storeViewHolder.selectedView.setVisibility(0);
                    return;
                }
                return;
            }
            return;
        }
        PosViewHolder posViewHolder = (PosViewHolder) holder;
        final PointOfSale pointOfSale = (PointOfSale) this.posList.get(i);
        String name = pointOfSale.getName();
        posViewHolder.title.setText(name);
        // Cash mode puts the store description in the subtitle and hides the marker; otherwise the
        // subtitle is removed and the row is marked when its id equals the saved pos id.
        if (this.isCashMode) {
            posViewHolder.subtitle.setText(this.storeDescription);
            posViewHolder.selectedView.setVisibility(8);
        } else {
            posViewHolder.subtitle.setVisibility(8);
            SavedPos currentPos = this.savedPos;
            if (currentPos != null && pointOfSale.getId() == currentPos.getPosId()) {
                posViewHolder.selectedView.setVisibility(0);
            }
        }
        // The click hands the point of sale and a fixed code to the same listener, whatever the
        // mode.
        posViewHolder.view.setOnClickListener(new DispatchingClickListener(this.listener, pointOfSale, 9));
        if (this.hideChevron) {
            posViewHolder.chevron.setVisibility(8);
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.view_select_pos, viewGroup, false);
        // Type 0 builds a store holder and any other value a pos holder; both wrap the
        // view_select_pos layout.
        if (i == 0) {
            viewHolder = new StoreViewHolder(inflate);
        } else {
            viewHolder = new PosViewHolder(inflate);
        }
        return viewHolder;
    }

    /**
     * Single-store mode: storeList stays null, so every row is a pos row of this store, and the
     * store description is kept for cash-mode subtitles.
     */
    public StorePosAdapter(PosSelectionListener posSelectionListener, Store store, boolean hideChevron, boolean isCashMode, SavedPos savedPos, Context context) {
        this.listener = posSelectionListener;
        this.posList = store.getPos();
        this.storeDescription = store.getDescription();
        this.hideChevron = hideChevron;
        this.isCashMode = isCashMode;
        this.savedPos = savedPos;
        this.context = context;
    }

    public final int getItemCount() {
        ArrayList arrayList = this.storeList;
        // Counts storeList when it is present, else the single store's posList.
        if (arrayList != null) {
            return arrayList.size();
        }
        return this.posList.size();
    }

    // 0 for store rows, 1 for point of sale rows
    public final int getItemViewType(int i) {
        if (this.storeList != null) {
            return 0;
        }
        return 1;
    }

    /**
     * Holds the views of a pos row, including the chevron that hideChevron can remove.
     */
    public static final class PosViewHolder extends RecyclerView.ViewHolder {
        public static final int STABLE = 0;
        public final ImageView chevron;
        public final AndesTextView subtitle;
        public final View view;
        public final View selectedView;
        public final AndesTextView title;

        public PosViewHolder(View view) {
            super(view);
            this.view = view;
            this.title = (AndesTextView) view.findViewById(FcuViewIds.title);
            this.subtitle = (AndesTextView) view.findViewById(FcuViewIds.subtitle);
            this.chevron = (ImageView) view.findViewById(FcuViewIds.chevron);
            this.selectedView = view.findViewById(FcuViewIds.selected);
        }
    }

    /**
     * Makes the same lookups as PosViewHolder, minus the chevron, on the same layout.
     */
    public static final class StoreViewHolder extends RecyclerView.ViewHolder {
        public static final int STABLE = 0;
        public final AndesTextView subtitle;
        public final View view;
        public final View selectedView;
        public final AndesTextView title;

        public StoreViewHolder(View view) {
            super(view);
            this.view = view;
            this.title = (AndesTextView) view.findViewById(FcuViewIds.title);
            this.subtitle = (AndesTextView) view.findViewById(FcuViewIds.subtitle);
            this.selectedView = view.findViewById(FcuViewIds.selected);
        }
    }
}
