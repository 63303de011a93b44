/*
 * Feeds card sections into a SectionAdapter. setSections turns each non-empty CardSectionModelView
 * into a Section and passes the list to setItems. The create hooks inflate header and row layouts,
 * and bindItem gives each card cell, with the shared binder, to its row holder. The click listener
 * is passed to row holders when they are created, so it should be set before the list is shown.
 */
package com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.melicards.R;
import com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.model.CardCellModelView;
import com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.model.CardSectionModelView;
import com.quanerex.android.melicards.prepaid.commons.binding.CardCellBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the card list recyclerview, grouping cards into sections.
 */
@KeepName
public class CardCollectionAdapterImpl extends SectionAdapter {

    private final CardCellBinder cardBinder;

    /**
     * Read only in createRowViewHolder; holders already created keep whatever listener was set at
     * that time, possibly null.
     */
    private CardClickListener cardClickListener;

    public interface CardClickListener
    {
        void onCardClick(View view, CardCellModelView cardCell);
    }

    public CardCollectionAdapterImpl(CardCellBinder cardBinder)
    {
        super();
        this.cardBinder = cardBinder;
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(Context context, ViewGroup parent, int headerViewType) {
        // The header layout is inflated without attaching to the parent, since RecyclerView
        // attaches it itself.
        return new CardHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.melicards_card_header, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder createRowViewHolder(Context context, ViewGroup parent, int rowViewType) {
        return new CardRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.melicards_card_row, parent, false), cardClickListener);
    }

    @Override
    protected RecyclerView.ViewHolder createEmptyViewHolder(Context context, ViewGroup parent) {
        // A bare View serves as the placeholder for the empty state.
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    protected void bindHeader(RecyclerView.ViewHolder holder, ItemType headerType, Object headerText) {

    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, ItemType itemType, Object item, int viewType) {
        // Every row is assumed to be a CardCellModelView in a CardRowViewHolder; any other item
        // type fails the cast.
        final CardCellModelView cardCell = (CardCellModelView) item;
        ((CardRowViewHolder) holder).bind(cardCell, cardBinder);
    }

    @Override
    protected void bindFooter(RecyclerView.ViewHolder holder, ItemType footerType, String footerText, int itemCount) {

    }

    public void setSections(List<CardSectionModelView> sections) {
        List<Section> items = new ArrayList<>();

        for (CardSectionModelView section : sections) {
            // Sections are built before the check but kept only when they have cells; sections A
            // (2 cells), B (0) and C (1) yield items A and C.
            final Section item = new Section(section.getTitle(), section.getCellsModel().size(), section.getCellsModel(), true);
            if (!section.getCellsModel().isEmpty()) {
                items.add(item);
            }
        }
        // Replaces the adapter's contents with the filtered sections.
        setItems(items);
    }

    public void setCardClickListener(CardClickListener m_cardClickListener) {
        this.cardClickListener = m_cardClickListener;
    }
}
