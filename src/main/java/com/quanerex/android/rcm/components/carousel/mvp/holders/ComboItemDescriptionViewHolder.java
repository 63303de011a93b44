/*
 * Binds one selectable combo item: a checkbox, a disclosure arrow, a description, a price and
 * shipping. It also handles checkbox taps that change the combo's selection. bind fills the row
 * and, for enabled cards only, attaches a CheckBoxClickListener to the checkbox container. The
 * listener flips the checkbox and the card's clicked flag, then edits the ComboPresenter's
 * selectedCards list, keeping it ordered as in allCards. It then tells the Combo view to insert,
 * remove or refresh, and sends the presenter a new summary of the selection.
 */
package com.quanerex.android.rcm.components.carousel.mvp.holders;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.rcm.ColorIds;
import com.quanerex.android.rcm.DrawableIds;
import com.quanerex.android.rcm.RcmResourceIds;
import com.quanerex.android.rcm.components.carousel.mvp.presenters.ComboPresenter;
import com.quanerex.android.rcm.components.carousel.mvp.views.CarouselViewMarker;
import com.quanerex.android.rcm.components.carousel.mvp.views.Combo;
import com.quanerex.android.rcm.components.carousel.mvp.views.ComboCollapseListener;
import com.quanerex.android.rcm.components.carrousel.Card;
import com.quanerex.android.rcm.components.utils.MonitoringReporter;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

/**
 * Row holder for a combo item; presenter is the combo view passed to each click listener.
 */
public class ComboItemDescriptionViewHolder extends CardViewHolder {

    public final CheckBox checkbox;

    public final ImageView disclosure;

    public final TextView description;

    public final TextView price;

    public final ImageView shippingIcon;

    public final TextView shippingPrice;

    public final View bottomSeparator;

    public final View checkboxContainer;

    public final CarouselViewMarker presenter;

    public ComboItemDescriptionViewHolder(final View itemView, final CarouselViewMarker presenter) {
        super(itemView);
        checkbox = (CheckBox) itemView.findViewById(RcmResourceIds.rcm_combo_item_description_checkbox);
        disclosure = (ImageView) itemView.findViewById(RcmResourceIds.rcm_combo_item_description_disclosure);
        description = (TextView) itemView.findViewById(RcmResourceIds.rcm_combo_item_description_text);
        price = (TextView) itemView.findViewById(RcmResourceIds.rcm_combo_item_description_price);
        shippingIcon = (ImageView) itemView.findViewById(RcmResourceIds.rcm_combo_item_description_shipping_icon);
        shippingPrice = (TextView) itemView.findViewById(RcmResourceIds.rcm_combo_item_description_shipping_price);
        bottomSeparator = itemView.findViewById(RcmResourceIds.rcm_combo_item_description_bottom_separator);
        checkboxContainer = itemView.findViewById(RcmResourceIds.rcm_combo_item_description_checkbox_container);
        this.presenter = presenter;
    }

    @Override
    public final void bind(final Card card) {
        super.bind(card);
        if (card != null) {
            checkbox.setChecked(card.getClicked());
            checkbox.setEnabled(card.getEnabled());
        }

        // A card with no action shows no disclosure arrow (INVISIBLE keeps alignment) and turns
        // off clicks on the whole row.
        if (!TextUtils.isEmpty(card.getAction())) {
            disclosure.setVisibility(View.VISIBLE);
        } else {
            disclosure.setVisibility(View.INVISIBLE);
            itemView.setClickable(false);
        }

        if (!TextUtils.isEmpty(card.getDescription())) {
            FontHelper.applyFont(description, Font.REGULAR);
            description.setText(card.getDescription());
        } else {
            description.setVisibility(View.INVISIBLE);
            MonitoringReporter.recordMessage("Description is Empty", Collections.emptyMap());
        }

        if (!TextUtils.isEmpty(card.getPrice())) {
            price.setText(Html.fromHtml(card.getPrice()));
            FontHelper.applyFont(price, Font.MEDIUM);
        } else {
            price.setVisibility(View.INVISIBLE);
            MonitoringReporter.recordMessage("Price is Empty", Collections.emptyMap());
        }

        // Shipping icon and price appear or hide together. Free shipping puts the strike drawable
        // behind the price; otherwise a transparent color resource replaces any earlier strike.
        if (!TextUtils.isEmpty(card.getShippingPrice())) {
            shippingPrice.setText(Html.fromHtml(card.getShippingPrice()));
            FontHelper.applyFont(shippingPrice, Font.MEDIUM);
            if (card.getFreeShipping()) {
                shippingPrice.setBackgroundResource(DrawableIds.rcm_util_strike);
            } else {
                shippingPrice.setBackgroundResource(ColorIds.andes_transparent);
            }
            shippingIcon.setVisibility(View.VISIBLE);
            shippingPrice.setVisibility(View.VISIBLE);
        } else {
            shippingIcon.setVisibility(View.GONE);
            shippingPrice.setVisibility(View.GONE);
        }

        // Disabled cards get no listener here, so tapping their checkbox area does nothing new.
        if (card.getEnabled()) {
            final CheckBoxClickListener listener = new CheckBoxClickListener(checkbox, card, presenter);
            checkboxContainer.setOnClickListener(listener);
        }
    }

    @Override
    public String toString() {
        return "ComboItemDescriptionViewHolder{" +
                "deepLink='" + deepLink + "', "
                + "checkbox=" + checkbox + ", "
                + "disclosure=" + disclosure + ", "
                + "description=" + description + ", "
                + "price=" + price + ", "
                + "shippingIcon=" + shippingIcon + ", "
                + "shippingPrice=" + shippingPrice + ", "
                + "separator=" + bottomSeparator
                + "}";
    }

    /**
     * Toggles a combo item's selection; the checkbox and card are held weakly, so a click after
     * either is collected is ignored.
     */
    public static class CheckBoxClickListener implements View.OnClickListener {

        public final WeakReference<CheckBox> checkBoxRef;

        public final WeakReference<Card> cardRef;

        /**
         * Must be a Combo whose MVP delegate's presenter is a ComboPresenter, since onClick casts
         * both.
         */
        public final CarouselViewMarker combo;

        public CheckBoxClickListener(final CheckBox checkBox, final Card card, CarouselViewMarker combo) {
            checkBoxRef = new WeakReference<>(checkBox);
            cardRef = new WeakReference<>(card);
            this.combo = combo;
        }

        @Override
        public final void onClick(final View v) {
            final CheckBox checkBox = checkBoxRef.get();
            final Card card = cardRef.get();

            if (checkBox != null && card != null) {
                // The checkbox and the card's clicked flag are flipped together, so the branch
                // below reads the new state.
                checkBox.setChecked(!checkBox.isChecked());
                card.setClicked(!card.getClicked());

                if (checkBox.isChecked()) {
                    final ComboPresenter comboPresenter = (ComboPresenter) ((Combo) combo).getMvpDelegate().presenter;
                    // insertIndex counts how many leading selected cards sit earlier in allCards
                    // than this one. With allCards [A,B,C,D] and selected [A,C], clicking B gives
                    // insertIndex 1, so the selection becomes [A,B,C].
                    final int indexOf = comboPresenter.allCards.indexOf(card);
                    // Insert the card among the selected ones keeping its order in the full list
                    final Iterator iterator = comboPresenter.selectedCards.iterator();
                    boolean found = false;
                    int insertIndex = 0;
                    while (iterator.hasNext() && !found) {
                        final Card selectedCard = (Card) iterator.next();
                        if (comboPresenter.allCards.indexOf(selectedCard) < indexOf) {
                            insertIndex++;
                            continue;
                        }
                        found = true;
                    }
                    if (insertIndex < comboPresenter.selectedCards.size() - 1) {
                        comboPresenter.selectedCards.add(insertIndex, card);
                        // Below four selected cards the view animates a single insertion at
                        // insertIndex; from four on it refreshes all items instead.
                        if (comboPresenter.selectedCards.size() < 4) {
                            if (comboPresenter.getView() != null) {
                                ((Combo) comboPresenter.getView()).onItemAdded(insertIndex);
                            }
                        } else if (comboPresenter.getView() != null) {
                            ((Combo) comboPresenter.getView()).onItemsChanged();
                        }
                    } else {
                        comboPresenter.selectedCards.add(insertIndex, card);
                        if (comboPresenter.selectedCards.size() < 4) {
                            if (comboPresenter.getView() != null) {
                                ((Combo) comboPresenter.getView()).onItemAdded(insertIndex);
                            }
                        } else if (comboPresenter.getView() != null) {
                            ((Combo) comboPresenter.getView()).onItemsChanged();
                        }
                    }
                    // The summary is rebuilt from the whole selection after every change, not
                    // adjusted step by step.
                    comboPresenter.onSelectionChanged(ComboPresenter.summarize(comboPresenter.selectedCards), comboPresenter.getSummaryParams());
                } else {
                    final ComboPresenter comboPresenter = (ComboPresenter) ((Combo) combo).getMvpDelegate().presenter;
                    // The removed position is taken before removal so the adapter can be told
                    // which row disappeared.
                    final int indexOf = comboPresenter.selectedCards.indexOf(card);
                    comboPresenter.selectedCards.remove(indexOf);
                    if (comboPresenter.selectedCards.size() < 4) {
                        if (comboPresenter.getView() != null) {
                            final Combo comboView = (Combo) comboPresenter.getView();
                            final View recyclerView = (RecyclerView) comboView.recyclerViewRef.get();
                            final View summaryView = (View) comboView.summaryViewRef.get();
                            if (recyclerView != null && summaryView != null) {
                                // Collapse the combo once no item is left
                                if (comboView.adapter.items.size() == 0) {
                                    // A cached height of 0 means the view was not yet measured, so
                                    // its current height is recorded once and reused on later
                                    // collapses.
                                    if (comboView.recyclerHeight == 0) {
                                        comboView.recyclerHeight = recyclerView.getHeight();
                                    }
                                    comboView.animateHeight(recyclerView, comboView.recyclerHeight, null);
                                    if (comboView.summaryHeight == 0) {
                                        comboView.summaryHeight = summaryView.getHeight();
                                    }
                                    comboView.animateHeight(summaryView, comboView.summaryHeight,
                                            new ComboCollapseListener(comboView, summaryView));
                                }
                                comboView.adapter.notifyItemRemoved(indexOf);
                            }
                        }
                    } else if (comboPresenter.getView() != null) {
                        ((Combo) comboPresenter.getView()).onItemsChanged();
                    }
                    comboPresenter.onSelectionChanged(ComboPresenter.summarize(comboPresenter.selectedCards), comboPresenter.getSummaryParams());
                }
            }
        }
    }
}
