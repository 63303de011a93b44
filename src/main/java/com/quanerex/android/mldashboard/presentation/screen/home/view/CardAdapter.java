package com.quanerex.android.mldashboard.presentation.screen.home.view;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Tab;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Dashboard's card adapter.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    /** the fragment manager. */
    private final FragmentManager fragmentManager;

    /** The tab. */
    private Tab tab;

    /**
     * Default constructor.
     *
     * @param fragmentManager the fragment manager
     */
    public CardAdapter(final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Set the tab.
     *
     * @param tab the current tab
     */
    public void setTab(final Tab tab) {
        this.tab = tab;
        // The whole list is rebound because the item count comes from the new tab.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero items when there is no tab yet or the tab has no card list.
        return tab != null && tab.getCards() != null ? tab.getCards().size() : 0;
    }

    @Override
    public CardViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
            .inflate(MldashboardResources.LayoutRes.mldashboard_fragment_card_container, parent, false);

        return new CardViewHolder(fragmentManager, view);
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        // The holder gets the whole tab plus the position, and the card fragment picks its card by
        // that index.
        holder.setCard(tab, position);
    }

    /**
     * The card view holder.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        /** The initial Id. */
        public static final int INITIAL_ID = 0xFF0000;

        /** The next available id. */
        private static final AtomicInteger NEXT_ID = new AtomicInteger(INITIAL_ID);

        /** The fragment manager. */
        private final FragmentManager fragmentManager;

        /** The view. */
        private final View view;

        /** The tab. */
        private Tab tab;

        /** The card index. */
        private int index;

        /** The card fragment. */
        private CardFragment cardFragment;

        /**
         * Default constructor.
         *
         * @param fragmentManager the fragment manager
         * @param view the view
         */
        public CardViewHolder(final FragmentManager fragmentManager, final View view) {
            super(view);
            this.fragmentManager = fragmentManager;
            this.view = view;
            this.cardFragment = null;
        }

        /**
         * Set the card.
         *
         * @param tab the tab
         * @param index the card index
         */
        public void setCard(final Tab tab, final int index) {
            this.tab = tab;
            this.index = index;
            updateView();
        }

        /**
         * Update the view.
         */
        private void updateView() {
            // Only the first bind of a holder creates a fragment. Later binds update tab and
            // index, but the attached fragment keeps the card it was created with.
            if (cardFragment == null) {
                // The counter is shared by all holders and starts at INITIAL_ID, so the first view
                // gets 0xFF0001, the next 0xFF0002, and so on. Each container needs a distinct id
                // so every fragment lands in its own view.
                final int viewId = NEXT_ID.incrementAndGet();
                // The id is set on the holder view before the transaction that refers to it.
                view.setId(viewId);
                cardFragment = CardFragment.newInstance(tab, index);
                fragmentManager.beginTransaction().a(viewId, cardFragment).d();
            }
        }
    }
}
