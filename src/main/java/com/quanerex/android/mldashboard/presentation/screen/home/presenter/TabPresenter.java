/*
 * Drives one tab page of the home screen: it fills the tab's title, footer and cards, and listens
 * on the default EventBus for CardLoadedEvent results from this tab's cards. Failed card ids are
 * collected in two sets to decide when a single tab-wide connection or generic error should be
 * shown. A counter of results shows the footer once as many results as cards have arrived. A
 * retry, or any filter change, clears the error sets.
 */
package com.quanerex.android.mldashboard.presentation.screen.home.presenter;

import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Tab;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackTabSelectedEvent;
import com.quanerex.android.mldashboard.presentation.common.utils.ErrorUtils;
import com.quanerex.android.mldashboard.presentation.mvp.IMvpView;
import com.quanerex.android.mldashboard.presentation.mvp.MvpPresenter;
import com.quanerex.android.mldashboard.presentation.screen.filter.events.FilterChangedEvent;
import com.quanerex.android.mldashboard.presentation.screen.home.presenter.event.CardLoadedEvent;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.Set;

public class TabPresenter extends MvpPresenter<TabPresenter.View> {

    private final Tab tab;
    private final String lastUpdate;

    /**
     * unknownErrorSet receives every newly failed card id, connection failures included;
     * connectionErrorSet receives only connection failures, so its size never exceeds the other's.
     */
    private final Set<String> unknownErrorSet;
    private final Set<String> connectionErrorSet;
    /**
     * Counts CardLoadedEvent results for this tab, successes and failures alike, and is reset to 0
     * each time it reaches the card count.
     */
    private int cardCounter;

    public static final int RETRY_NUMBER = 3;

    public TabPresenter(Tab tab, String lastUpdate) {
        this.tab = tab;
        this.lastUpdate = lastUpdate;

        unknownErrorSet = new HashSet<>();
        connectionErrorSet = new HashSet<>();
        cardCounter = 0;
    }

    @Override
    protected void onBind(final View view) {
        EventBus.getDefault().register(this);

        view.setRetryListener(this::onRetry);
        view.setSelectedTabListener(this::onSelectedTab);

        setupTab();
    }

    @Override
    protected void onUnbind(View view) {
        EventBus.getDefault().unregister(this);
        view.setRetryListener(null);
        view.setSelectedTabListener(null);
        view.removeAllCards();
        super.onUnbind(view);
    }

    private void onRetry() {
        // Retry works by posting a FilterChangedEvent with this tab's own filters, which makes
        // HomePresenter reload the home and also clears this presenter's error sets.
        EventBus.getDefault().post(new FilterChangedEvent(tab.getId(), tab.getFilterSection()));
    }

    private void setupTab() {
        final View view = getView();
        if (view == null) {
            return;
        }

        view.setTitle(tab.getSubTitle());
        view.setFooter(lastUpdate);
        view.addCards(tab);
    }

    private void onSelectedTab() {
        EventBus.getDefault().post(new TrackTabSelectedEvent(tab.getId()));
    }

    public void onEventMainThread(CardLoadedEvent resultEvent) {
        // If the callback doesn't belong to this tab we can't consume it.
        if (!resultEvent.getTabId().equals(tab.getId())) {
            return;
        }

        // If new error was detected we add it to the set
        if (!resultEvent.isSuccess() && !unknownErrorSet.contains(resultEvent.getCardId()) && !connectionErrorSet.contains(resultEvent.getCardId())) {
            if (ErrorUtils.isConnectionError(resultEvent.getThrowable())) {
                connectionErrorSet.add(resultEvent.getCardId());
            }
            unknownErrorSet.add(resultEvent.getCardId());
        }

        // Minimum number between cards number and retries number
        int minSet = Math.min(tab.getCards().size(), RETRY_NUMBER);

        // Show connection error once enough cards failed with connection errors.
        // Otherwise show unknown error once enough cards failed for any reason.
        if (connectionErrorSet.size() >= minSet) {
            // The threshold is 2 for a 2-card tab and 3 for a 5-card tab; for example, on a 5-card
            // tab, three distinct cards failing with connection errors show the connection message
            // once, and clearing both sets starts the count again from zero.
            getView().showConnectionError();
            resetSets();
        } else if (unknownErrorSet.size() >= minSet) {
            getView().showUnknownError();
            resetSets();
        }

        ++cardCounter;
        // Equality check: the footer appears when the number of results for this tab matches the
        // number of cards, and then counting starts over.
        if (cardCounter == tab.getCards().size()) {
            getView().showFooter();
            cardCounter = 0;
        }
    }

    public void onEventMainThread(FilterChangedEvent event) {
        resetSets();
    }

    private void resetSets() {
        connectionErrorSet.clear();
        unknownErrorSet.clear();
    }

    public interface View extends IMvpView {

        void setTitle(String title);

        void setFooter(String lastUpdate);

        void addCards(Tab tab);

        void removeAllCards();

        void notifySelectedTab();

        void showFooter();

        void showUnknownError();

        void showConnectionError();

        void setRetryListener(Runnable runnable);

        void setSelectedTabListener(Runnable runnable);
    }

}
