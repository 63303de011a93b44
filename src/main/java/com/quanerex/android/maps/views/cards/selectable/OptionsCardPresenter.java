/*
 * Presents the expanded options list of the selectable card: a title, then one row per option of
 * the point, each followed by a divider, with the selected option's row marked as selected.
 * Tapping the title or swiping down returns to the text presenter. Tapping a row or the primary
 * action binds the default presenter, and a collapse request binds the collapsed presenter. Its
 * size event disables carousel scrolling and fades the card shadow out. describeTracking reads
 * back the views created during inflation.
 */
package com.quanerex.android.maps.views.cards.selectable;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.maps.ColorRes;
import com.quanerex.android.maps.IdRes;
import com.quanerex.android.maps.MapsLayoutIds;
import com.quanerex.android.maps.views.cards.CardSizeChangedEvent;

import java.util.ArrayList;

/**
 * The presenter for the options view of the card.
 */
public class OptionsCardPresenter extends SelectableCardPresenter {

    /**
     * These are parallel lists with one entry per option, in the order of
     * point.getOptions().items, so index i in each list refers to the same row.
     */
    public final ArrayList<TextView> optionPrimaryViews = new ArrayList<>();
    public final ArrayList<TextView> optionSecondaryViews = new ArrayList<>();
    public final ArrayList<AndesMoneyAmount> optionAmountViews = new ArrayList<>();
    /**
     * Set by inflateCard and dereferenced by describeTracking, so tracking must run after
     * inflation.
     */
    public TextView optionsTitle;

    public OptionsCardPresenter(final MapItemSelectableCardView view, final SelectableCardMapPoint point) {
        super(view, point);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void inflateCard(final ViewGroup parent) {

        final MapItemSelectableCardView cardView = viewRef.get();
        final LayoutInflater inflater = LayoutInflater.from(cardView.getContext());
        // Inflated with the card view as layout parent but not attached to it; showCard adds it to
        // the parent and replaces the previous card.
        final View render = inflater.inflate(MapsLayoutIds.maps_item_selectable_card_options_container_view, cardView, false);
        final LinearLayout container = render.findViewById(IdRes.map_card_selectable_options_container);
        optionsTitle = render.findViewById(IdRes.map_card_option_container_title);

        final SelectableCardMapPoint point = this.point;
        optionsTitle.setText("");
        // The title acts as a back control that returns to the text view of the card.
        optionsTitle.setOnClickListener(v -> {
            final MapItemSelectableCardView view = viewRef.get();
            if (view != null) {
                view.bindPresenter(new TextCardPresenter(view, point));
            }
        });

        // Each option adds two children to the container, its row and then a divider, so n options
        // give 2n children.
        for (final CardItemId option : point.getOptions().items) {
            final View optionView = inflater.inflate(MapsLayoutIds.maps_item_selectable_card_options_view, container, false);

            final TextView optionPrimary = optionView.findViewById(IdRes.map_card_option_primary);
            optionPrimary.setText("");

            final AndesMoneyAmount optionSecondaryAmount = optionView.findViewById(IdRes.map_card_option_secondary_andes_money_amount);
            final AndesMoneyAmount optionTertiaryAmount = optionView.findViewById(IdRes.map_card_option_tertiary_andes_money_amount);
            final TextView optionSecondaryText = optionView.findViewById(IdRes.map_card_option_secondary);
            final TextView optionTertiaryText = optionView.findViewById(IdRes.map_card_option_tertiary);

            optionSecondaryText.setText("");

            // The secondary amount view is hidden here, and the tertiary amount view is hidden
            // below, so each row shows only its text views.
            optionSecondaryAmount.setVisibility(View.GONE);

            if (TextUtils.isEmpty("")) {
                optionTertiaryText.setVisibility(View.GONE);
            } else {
                final SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append("");
                ssb.setSpan(
                            new StrikethroughSpan(),
                            0,
                            ssb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                optionTertiaryText.setText(ssb);
                optionTertiaryText.setVisibility(View.VISIBLE);
            }


            optionTertiaryAmount.setVisibility(View.GONE);

            container.addView(optionView);
            optionView.setOnClickListener(v -> {
                final MapItemSelectableCardView view = viewRef.get();
                if (view != null) {
                    view.bindPresenter(new DefaultCardPresenter(view, point));
                }
            });
            optionPrimaryViews.add(optionPrimary);
            optionAmountViews.add(optionSecondaryAmount);
            optionSecondaryViews.add(optionSecondaryText);
            // The row is matched against the point's selected option with equals, so CardItemId
            // equality decides which row is highlighted.
            optionView.setSelected(point.getSelectedOption().equals(option));
            container.addView(inflater.inflate(MapsLayoutIds.maps_item_selectable_divisor, container, false));
        }

        showCard(parent, render);
    }

    @Override
    public void postSizeEvent() {
        postCardSizeEvent(new CardSizeChangedEvent.CardSizeExpandedEvent());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPrimaryAction() {
        final MapItemSelectableCardView view = viewRef.get();
        if (view != null) {
            view.bindPresenter(new DefaultCardPresenter(view, point));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSwipeDown() {
        final MapItemSelectableCardView view = viewRef.get();
        if (view != null) {
            view.bindPresenter(new TextCardPresenter(view, point));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCollapseRequested() {
        final MapItemSelectableCardView view = viewRef.get();
        if (view != null) {
            view.bindPresenter(new CollapsedCardPresenter(view, point));
        }
    }

    @Override
    public CardTextBuilder describeTracking(final CardTextBuilder builder, final Object selectedOption) {

        // The title line comes first, then one line per option keyed from 1. With three options
        // the keys are option_1, option_2 and option_3, each formatted as "primary -> secondary".
        builder.addLine(optionsTitle.getText().toString(), "options_title");

        for (int i = 0; i < optionPrimaryViews.size(); i++) {

            final CharSequence primary = optionPrimaryViews.get(i).getText();

            if (optionSecondaryViews.isEmpty()) {
                final String secondary = optionAmountViews.get(i).getFormattedAmount(ColorRes.ui_meli_blue);
                final String key = "option_" + (i + 1);
                builder.addLine(String.format("%1$s -> %2$s", primary, secondary), key);
            } else {
                final CharSequence secondary = optionSecondaryViews.get(i).getText();
                final String key = "option_" + (i + 1);
                builder.addLine(String.format("%1$s -> %2$s", primary, secondary), key);
            }

        }

        return builder;
    }
}
