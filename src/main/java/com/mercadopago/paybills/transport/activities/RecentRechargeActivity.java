/*
 * Lists the user's recent transport cards from the shared TransportManager singleton and decides
 * what each tap does. With nothing selected, a tap stores the card as the current payment choice,
 * tracks the choice and opens the package screen. A long tap, or any tap while cards are selected,
 * toggles that card inside a contextual action mode, and the mode's delete action removes cards
 * through the presenter and the adapter. TransportManager state is restored on create and written
 * back on save, so cards and payment data survive recreation of the activity. clearRecents and
 * showEmptyState make up the RecentRechargeView side that the presenter talks to.
 */
package com.mercadopago.paybills.transport.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.mercadopago.commons.widgets.RippleDecoration;
import com.mercadopago.design.decoration.DividerDecoration;
import com.mercadopago.design.util.DimensionUtils;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.tracking.ScreenTracker;
import com.mercadopago.paybills.transport.adapters.CardListAdapter;
import com.mercadopago.paybills.transport.adapters.holders.CardSelectionListener;
import com.mercadopago.paybills.transport.dto.Card;
import com.mercadopago.paybills.transport.manager.TransportManager;
import com.mercadopago.paybills.transport.presenters.RecentRechargePresenter;
import com.mercadopago.paybills.transport.utils.CompanyNames;
import com.mercadopago.paybills.transport.views.RecentRechargeView;

import java.util.List;

public class RecentRechargeActivity extends TransportBaseActivity implements
    CardSelectionListener.CardSelectionCallback, CardListAdapter.CardActionCallback, RecentRechargeView {

    private RecyclerView recyclerView;
    private CardListAdapter adapter;
    /**
     * Null whenever selection mode is off: enterSelectionMode sets it and onDestroyActionMode
     * resets it.
     */
    private ActionMode actionMode;
    /**
     * One callback instance is reused every time selection mode starts.
     */
    private final ActionModeCallback actionModeCallback = new ActionModeCallback();
    private View emptyView;
    private NestedScrollView scrollView;
    private View gradientLine;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    public static Intent newIntent(final Context context) {
        Intent intent = new Intent(context, RecentRechargeActivity.class);
        return IntentUtils.addDefaults(context, intent);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setTitle(getString(R.string.transport_title_activity));
        // Restoring must happen before the adapter reads getCards below, or a recreated activity
        // would list the cards from before the restore.
        TransportManager.getInstance().restoreState(savedInstanceState);
        recyclerView = findViewById(R.id.recent_transport_recharge_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new RippleDecoration(
            R.drawable.selected_card,
            R.drawable.selected_card_with_shape,
            R.drawable.selected_card_with_shape,
            R.drawable.selected_card));
        adapter = new CardListAdapter(this, this);
        adapter.setCards(TransportManager.getInstance().getCards());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        emptyView = findViewById(R.id.recent_recharge_empty);
        gradientLine = findViewById(R.id.view_gradient_line);
        scrollView = findViewById(R.id.container);
        final View newRecharge = findViewById(R.id.recharge_another_button);
        newRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                startActivity(CompanyActivity.newIntent(RecentRechargeActivity.this));
            }
        });
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        TransportManager.getInstance().saveState(outState);
    }

    protected RecentRechargePresenter buildPresenter() {
        return new RecentRechargePresenter();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_recents_transport_recharge;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    public void onCardClick(final int position) {
        // Once at least one card is selected, taps change the selection instead of opening the
        // purchase. For example, with 2 cards selected, tapping a third raises the count to 3.
        if (adapter.getSelectedCount() > 0) {
            enterSelectionMode(position);
        } else {
            TransportManager transportManager = TransportManager.getInstance();
            Card card = (Card) adapter.getCards().get(position);
            transportManager.setSelectedCard(card);
            // The card id goes into the singleton's payment data, which is where
            // TransportCheckoutActivity later reads getCardId to build its payload.
            transportManager.getPaymentData().setCardId(card.getId());
            ScreenTracker.track("SELECTED_CARD", getTracking().getFlow(),
                null, this, new ScreenTracker.TrackingBuilder()
                    .put("flow", getTracking().getFlow().toLowerCase())
                    .put("company", CompanyNames.getName(card.getCompany())).build());
            startActivity(PackageActivity.createIntent(this));
        }
    }

    @Override
    public void onCardLongClick(final int position) {
        // A long press always enters selection mode and starts the action mode if none is running.
        enterSelectionMode(position);
    }

    @Override
    public void onCardSelect(final int position) {
        // Unlike onCardClick, a tap routed here does nothing while no card is selected.
        if (adapter.getSelectedCount() > 0) {
            enterSelectionMode(position);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_info) {
            startActivity(ValidateCreditsActivity.newIntent(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void enterSelectionMode(final int position) {
        // The guard keeps a single action mode. startSupportActionMode runs onCreateActionMode,
        // which inflates the delete menu.
        if (actionMode == null) {
            actionMode = startSupportActionMode(actionModeCallback);
        }
        toggleSelection(position);
    }

    /**
     * Callers must make sure actionMode is non-null, and enterSelectionMode, the only caller, does
     * so. A count of 0 finishes the mode, which runs onDestroyActionMode. Any other count becomes
     * the title, so 3 selected cards shows "3".
     */
    private void toggleSelection(final int position) {
        adapter.toggleSelection(position);
        int count = adapter.getSelectedCount();
        if (count == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(String.valueOf(count));
            actionMode.invalidate();
        }
    }

    @Override
    public void clearRecents() {
        TransportManager.getInstance().clearAll();
    }

    @Override
    public void showEmptyState() {
        // The list container is removed from layout, while the gradient line keeps its space but
        // turns invisible.
        scrollView.setVisibility(View.GONE);
        gradientLine.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCardDelete(final int position) {
        // The card is deleted only in TransportManager. The adapter and presenter are not told
        // here.
        TransportManager.getInstance().deleteCard((Card) adapter.getCards().get(position));
    }

    @Override
    public void onCardAction(final int position) {
        // Removes the card only from the recent cards held by TransportManager.
        removeCard((Card) adapter.getCards().get(position));
    }

    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_action_delete, menu);
            // The status bar is recolored for as long as the mode is active, and
            // onDestroyActionMode restores the normal color.
            DimensionUtils.setStatusBarColor(ContextCompat
                    .getColor(RecentRechargeActivity.this, R.color.background_toolbar_action),
                RecentRechargeActivity.this.getWindow());
            return true;
        }

        @Override
        public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
            // Returning false tells the framework the menu needed no update.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
            if (item.getItemId() == R.id.action_delete) {
                // finish runs after the deletion, so onDestroyActionMode clears the selection only
                // once the cards are gone.
                deleteSelectedCards();
                mode.finish();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(final ActionMode mode) {
            // Resetting to null makes the next enterSelectionMode start a fresh mode. Clearing the
            // selection, removing all child views and invalidating make the list redraw without
            // the selected look.
            actionMode = null;
            adapter.clearSelection();
            recyclerView.removeAllViews();
            recyclerView.invalidate();
            DimensionUtils.setStatusBarColor(ContextCompat
                    .getColor(RecentRechargeActivity.this, R.color.design_blue_mp_dark),
                RecentRechargeActivity.this.getWindow());
        }
    }

    private void deleteSelectedCards() {
        // The cards to delete come from TransportManager's selected list, not from the adapter.
        // The same list is given to the presenter and then to the adapter. trackCardCount runs
        // after removeCards so it reports what remains: 5 cards with 2 deleted reports 3.
        List<Card> selectedCards = TransportManager.getInstance().getSelectedCards();
        ScreenTracker.track("DELETE", getFlow(), String.valueOf(selectedCards.size()),
            getApplicationContext(), new ScreenTracker.TrackingBuilder()
                .put("flow", getFlow().toLowerCase()).build());
        ((RecentRechargePresenter) getPresenter()).deleteCards(selectedCards);
        adapter.removeCards(selectedCards);
        ((RecentRechargePresenter) getPresenter()).trackCardCount(adapter.getItemCount());
    }

    private void removeCard(final Card card) {
        TransportManager.getInstance().removeRecentCard(card);
    }

    /**
     * Returns this activity as the RecentRechargeView handed out by getMvpView.
     */
    public RecentRechargeView asView() {
        return this;
    }

    @Override
    protected String getScreenName() {
        return "RECENTS";
    }
}
