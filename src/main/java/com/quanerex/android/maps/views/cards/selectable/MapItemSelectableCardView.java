/*
 * Vertical card view that shows a selectable map item and hands its behaviour to a
 * SelectableCardPresenter. Construction inflates the layout and caches the title and content
 * views; bindPresenter then lets the presenter fill the content and posts a follow-up step. While
 * attached to a window, the view listens on the "maps_topic" dispatcher channel and turns pin
 * clicks, map clicks and page changes into presenter calls. The presenter, map point and action
 * listener must be set before events or clicks arrive, since they are used without null checks.
 */
package com.quanerex.android.maps.views.cards.selectable;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.data_dispatcher.core.EventListener;
import com.quanerex.android.data_dispatcher.core.ThreadMode;
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher;
import com.quanerex.android.maps.ColorRes;
import com.quanerex.android.maps.IdRes;
import com.quanerex.android.maps.MapCardItemActionListener;
import com.quanerex.android.maps.MapsLayoutIds;
import com.quanerex.android.maps.views.MapView;

import java.io.Serializable;
import java.util.ArrayList;

public class MapItemSelectableCardView extends LinearLayout implements View.OnClickListener, EventListener {

    public final ArrayList additionalInfoViews = new ArrayList();
    public ViewGroup contentView;
    public MapCardItemActionListener actionListener;

    public TextView titleView;
    public SelectableCardMapPoint mapPoint;
    public SelectableCardPresenter presenter;

    public MapItemSelectableCardView(Context context) {
        super(context);
        initView();
    }

    public MapItemSelectableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MapItemSelectableCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor runs this, so titleView and contentView are always looked up from the
     * inflated layout before any other method uses them.
     */
    public final void initView() {
        setOrientation(VERTICAL);
        setFocusable(true);
        setClickable(true);
        inflate(getContext(), MapsLayoutIds.maps_item_selectable_card_view, this);
        titleView = (TextView) findViewById(IdRes.maps_card_title);
        contentView = (ViewGroup) findViewById(IdRes.maps_card_content);
        setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.ui_meli_white));
    }

    /**
     * The presenter inflates into contentView right away; the posted runnable runs later from the
     * view's message queue, after the current pass has finished.
     */
    public final void bindPresenter(final SelectableCardPresenter presenter) {
        this.presenter = presenter;
        presenter.inflateCard(contentView);
        post(new BindPresenterRunnable(this));
    }

    /**
     * Subscription is tied to window attachment and undone in onDetachedFromWindow, so a detached
     * card stops receiving map events.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        DataDispatcher.Companion.subscribe("maps_topic", this);
    }

    @Override
    public final void onDetachedFromWindow() {
        DataDispatcher.Companion.unsubscribe("maps_topic", this);
        super.onDetachedFromWindow();
    }

    @Override
    public final Class engineClass() {
        return BaseEventDispatcher.class;
    }

    @Override
    public void onEvent(Bundle bundle) {
        Serializable selectedPinData = bundle.getSerializable("maps_selected_pin_action_click");

        if (selectedPinData instanceof MapView.SelectedPinClickedEvent) {
            MapView.SelectedPinClickedEvent event = (MapView.SelectedPinClickedEvent) selectedPinData;
            if (event.isSamePoint(mapPoint)) {
                presenter.onSecondaryAction();
            }
        }

        if (bundle.getSerializable("maps_action_click") != null) {
            presenter.onCollapseRequested();
        }

        if (bundle.getSerializable("maps_cards_page_action_changed") != null) {
            presenter.onPrimaryAction();
        }
    }

    @Override
    public final ThreadMode threadMode() {
        return ThreadMode.CALLER;
    }

    /**
     * Clicks are forwarded with the card's mapPoint; the listener is expected to be set before the
     * card can be clicked.
     */
    @Override
    public final void onClick(View v) {
        actionListener.onCardClick(mapPoint);
    }

    @Override
    public String toString() {
        CardTextBuilder text = new CardTextBuilder();
        text.text.add("-- MapItemSelectableCardView --");
        text.addLine(titleView.getText().toString(), "title");

        for (final TextView view : (ArrayList<TextView>) additionalInfoViews) {
            text.addLine(view.getText().toString(), "additional_info");
        }

        text.text.add("--------------------------------");

        return TextUtils.join("\n", presenter.describeTracking(text, actionListener).text);
    }
}
