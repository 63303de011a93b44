/*
 * Feeds a RecyclerView with one of two flat lists, chosen at construction: the given stores, or
 * the points of sale of one store. Which list is non-null decides every row's view type and the
 * item count, so each constructor sets exactly one of them. Both row kinds inflate the same layout
 * and differ only in which holder wraps it and how onBindViewHolder fills it. Taps on either kind
 * go to the listener through a click action built with a per-kind code. Outside management mode,
 * the saved point of sale marks the matching store or point of sale as selected.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.cardslist.list.presentation.listing.view.ClickActionListener;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.PluralsRes;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PointOfSale;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store;

import java.util.ArrayList;

public class PosSelectionAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final SavedPos savedPos;
    public final PosSelectionListener listener;
    /**
     * When true, point-of-sale rows hide their chevron; store rows ignore this flag.
     */
    public final boolean hideChevron;
    public final boolean managementMode;

    /**
     * Only the store-list constructor sets this. Non-null makes every row a store row, and posList
     * and storeDescription stay null.
     */
    public ArrayList<Store> storeList;
    /**
     * Only the single-store constructor sets this, from that store's points of sale; it is read
     * whenever storeList is null.
     */
    public ArrayList<PointOfSale> posList;
    public String storeDescription;

    public PosSelectionAdapter(final PosSelectionListener listener, final ArrayList<Store> storeList, final boolean hideChevron,
                               final boolean managementMode, final SavedPos savedPos, final Context context) {
        this.listener = listener;
        this.storeList = storeList;
        this.hideChevron = hideChevron;
        this.managementMode = managementMode;
        this.savedPos = savedPos;
        this.context = context;
    }

    /**
     * Leaves storeList null, so every row is a point-of-sale row. selectedStore must be non-null,
     * since both getters are called on it.
     */
    public PosSelectionAdapter(final PosSelectionListener listener, final Store selectedStore, final boolean hideChevron,
                               final boolean managementMode, final SavedPos savedPos, final Context context) {
        this.listener = listener;
        this.posList = selectedStore.getPos();
        this.storeDescription = selectedStore.getDescription();
        this.hideChevron = hideChevron;
        this.managementMode = managementMode;
        this.savedPos = savedPos;
        this.context = context;
    }

    @Override
    public final int getItemViewType(final int position) {
        if (storeList != null) {
            return StoreViewHolder.VIEW_TYPE_STORE;
        } else {
            return PosViewHolder.VIEW_TYPE_POS;
        }
    }

    @Override
    public final int getItemCount() {
        // Three stores give 3; a single store with two points of sale gives 2.
        return (storeList != null) ? storeList.size() : posList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(LayoutRes.view_select_pos, viewGroup, false);
        // The holder class decides which views are looked up; only the point-of-sale holder finds
        // the chevron.
        if (i == StoreViewHolder.VIEW_TYPE_STORE) {
            return new StoreViewHolder(view);
        } else {
            return new PosViewHolder(view);
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        if (holder.getItemViewType() == StoreViewHolder.VIEW_TYPE_STORE) {
            final StoreViewHolder storeViewHolder = (StoreViewHolder) holder;
            final Store store = storeList.get(i);
            final String description = store.getDescription();
            storeViewHolder.titleView.setText(description);
            final AndesTextView subtitleView = storeViewHolder.subtitleView;
            final Context context = this.context;
            // Cash and software both enabled takes priority over plain point-of-sale management; a
            // store with neither reads as deactivated.
            if (managementMode) {
                if (store.isCashManagementEnabled() && store.isSoftwareEnabled()) {
                    subtitleView.setText(context.getString(FcuStringIds.point_store_activated_with_cash));
                } else if (store.isPosManagementEnabled()) {
                    subtitleView.setText(context.getString(FcuStringIds.point_store_activated));
                } else {
                    subtitleView.setText(context.getString(FcuStringIds.point_store_deactivated));
                }
            } else {
                // A store with id 7 and two points of sale shows the plural string for 2, then " |
                // ", then its address line; id 0 shows the count alone.
                if (store.getId() != 0) {
                    final int count = store.getPos().size();

                    // The count is passed twice: once to pick the plural form and once as the
                    // format argument.
                    final String posCount = context.getResources().getQuantityString(
                            PluralsRes.cashiers, count, count);
                    final String address = store.getLocation().getAddressLine();
                    subtitleView.setText(posCount + " | " + address);
                } else {
                    final int count = store.getPos().size();

                    final String posCount = context.getResources().getQuantityString(
                            PluralsRes.cashiers, count, count);
                    subtitleView.setText(posCount);
                }
            }

            // The click action wraps the listener and this store with code 25; point-of-sale rows
            // use 24.
            storeViewHolder.rootView.setOnClickListener(
                    new ClickActionListener(listener, store, 25));

            // A store is marked when its id equals the saved point of sale's store id; management
            // mode never marks one.
            if (!managementMode && savedPos != null && store.getId() == savedPos.getStoreId()) {
                storeViewHolder.selectedView.setVisibility(View.VISIBLE);
            }
        } else {
            final PosViewHolder posViewHolder = (PosViewHolder) holder;
            final PointOfSale pos = posList.get(i);

            final String name = pos.getName();
            posViewHolder.titleView.setText(name);

            final View selectedView = posViewHolder.selectedView;
            final AndesTextView subtitleView = posViewHolder.subtitleView;
            // In management mode every row shows the parent store's description and hides the
            // marker; otherwise the subtitle is hidden and only the saved id shows the marker.
            if (managementMode) {
                subtitleView.setText(storeDescription);

                selectedView.setVisibility(View.GONE);
            } else {
                subtitleView.setVisibility(View.GONE);

                if (savedPos != null && pos.getId() == savedPos.getPosId()) {
                    selectedView.setVisibility(View.VISIBLE);
                }
            }

            final ClickActionListener clickActionListener = new ClickActionListener(listener, pos, 24);
            posViewHolder.rootView.setOnClickListener(clickActionListener);
            if (hideChevron) {
                posViewHolder.chevronView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * VIEW_TYPE_STORE (0) is what getItemViewType returns while storeList is set; the constructor
     * looks up title, subtitle and marker once per holder.
     */
    public static final class StoreViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE_STORE = 0;
        public final AndesTextView subtitleView;
        public final AndesTextView titleView;
        public final View rootView;
        public final View selectedView;

        public StoreViewHolder(final View viewHolder) {
            super(viewHolder);
            rootView = viewHolder;
            titleView = (AndesTextView) viewHolder.findViewById(FcuViewIds.title);
            subtitleView = (AndesTextView) viewHolder.findViewById(FcuViewIds.subtitle);
            selectedView = viewHolder.findViewById(FcuViewIds.selected);
        }
    }

    /**
     * Same lookups as the store holder plus the chevron image; VIEW_TYPE_POS (1) marks rows drawn
     * from posList.
     */
    public static final class PosViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE_POS = 1;
        public final AndesTextView subtitleView;
        public final AndesTextView titleView;
        public final ImageView chevronView;
        public final View rootView;
        public final View selectedView;

        public PosViewHolder(final View viewHolder) {
            super(viewHolder);
            rootView = viewHolder;
            titleView = (AndesTextView) viewHolder.findViewById(FcuViewIds.title);
            subtitleView = (AndesTextView) viewHolder.findViewById(FcuViewIds.subtitle);
            chevronView = (ImageView) viewHolder.findViewById(FcuViewIds.chevron);
            selectedView = viewHolder.findViewById(FcuViewIds.selected);
        }
    }
}
