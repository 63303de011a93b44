/*
 * Loads and renders one card of a dashboard tab: the card at position index in the tab's card list
 * is fetched as either a table or a chart, depending on its type list. The fetch runs on an IO
 * thread and the result is pushed to the view on the main thread. Binding wires the retry and
 * detail listeners and starts the first request, and a retry repeats the whole sequence of
 * clearing components, showing skeletons and fetching again. Each outcome is also posted on the
 * default EventBus as a CardLoadedEvent keyed by tab and card id, which TabPresenter counts to
 * drive tab-wide errors and its footer.
 */
package com.quanerex.android.mldashboard.presentation.screen.home.presenter;

import com.quanerex.android.mldashboard.core.action.GetChartCard;
import com.quanerex.android.mldashboard.core.action.GetTableCard;
import com.quanerex.android.mldashboard.core.domain.model.FilterParams;
import com.quanerex.android.mldashboard.core.domain.model.Table;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.CardAction;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartCard;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Card;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Tab;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackErrorEvent;
import com.quanerex.android.mldashboard.presentation.common.utils.ErrorUtils;
import com.quanerex.android.mldashboard.presentation.mvp.IMvpView;
import com.quanerex.android.mldashboard.presentation.mvp.MvpRxPresenter;
import com.quanerex.android.mldashboard.presentation.screen.home.presenter.event.CardLoadedEvent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardPresenter extends MvpRxPresenter<CardPresenter.View> {

    /**
     * Tab holding the card; its filter section and id feed the request parameters, and index
     * selects the card within tab.getCards(), so index must be a valid position in that list.
     */
    private final Tab tab;
    private final int index;
    private final GetChartCard getChartCard;
    private final GetTableCard getTableCard;

    public CardPresenter(Tab tab, int index, GetChartCard getChartCard, GetTableCard getTableCard) {
        this.tab = tab;
        this.index = index;
        this.getChartCard = getChartCard;
        this.getTableCard = getTableCard;
    }

    @Override
    protected void onBind(View view) {
        view.setRetryListener(this::requestCardDetails);
        // The method reference is bound to this view instance, so a detail request navigates on
        // the view that was bound here.
        view.setDetailRequestedListener(view::navigateToDetail);
        // Loads immediately on bind; requestCardDetails returns without doing anything when
        // getView() is null.
        requestCardDetails();
    }

    @Override
    public void onUnbind(View view) {
        view.setRetryListener(null);
        view.setDetailRequestedListener(null);
        super.onUnbind(view);
    }

    private void requestCardDetails() {
        final View view = getView();
        if (view == null) {
            return;
        }

        // Components are cleared first so a retry does not stack new placeholders on top of those
        // from an earlier attempt.
        view.removeAllComponents();
        view.enableSkeletonMode();

        Card card = tab.getCards().get(index);
        // One placeholder component per entry in the card's type list; for example, a type list
        // with two entries creates components 0 and 1 before any data arrives.
        for (int i = 0; i < card.getType().size(); i++) {
            view.addComponent(i, card);
        }

        // A card whose types include "table" is loaded as a table even if it lists other types
        // too; every other card goes through the chart request.
        if (card.getType().contains("table")) {
            requestTableCardDetails(view, card);
        } else {
            requestChartCardDetails(view, card);
        }
    }

    private void requestChartCardDetails(final View view, final Card card) {
        GetChartCard.ActionData actionData = buildChartCardActionData(card);
        // Runs the action on Schedulers.io() and delivers on the Android main thread, so the view
        // calls in the subscriber happen on the UI thread; the subscription is handed to the base
        // presenter through addSubscription.
        addSubscription(getChartCard.buildWith(actionData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChartCard>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Posted on every failure, before any view update, so TabPresenter can
                        // record the failure for this tab and card; here card is the requested
                        // Card, because the onError parameter does not shadow it.
                        EventBus.getDefault().post(CardLoadedEvent.createErrorEvent(tab.getId(), card.getId(), e));

                        // Only connection errors are tracked, with the HTTP status taken from the
                        // throwable, the "home/card" screen name, the card id and the tab title;
                        // other failures just show the generic error. Both branches use the view
                        // captured when the request started, not getView().
                        if (ErrorUtils.isConnectionError(e)) {
                            view.showConnectionError();
                            EventBus.getDefault().post(new TrackErrorEvent(ErrorUtils.getHttpStatusCode(e), "home/card", tab.getCards().get(index).getId(),tab.getTitle()));
                        } else {
                            view.showUnknownError();
                        }
                    }

                    @Override
                    public void onNext(ChartCard card) {
                        updateChartCard(card);
                        EventBus.getDefault().post(CardLoadedEvent.createSuccessEvent(card.getTabId(), card.getChartId()));
                    }
                })
        );
    }

    private void requestTableCardDetails(final View view, final Card card) {
        GetTableCard.ActionData actionData = buildTableCardActionData(card);
        addSubscription(getTableCard.buildWith(actionData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Table>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().post(CardLoadedEvent.createErrorEvent(tab.getId(), card.getId(), e));

                        if (ErrorUtils.isConnectionError(e)) {
                            view.showConnectionError();
                            EventBus.getDefault().post(new TrackErrorEvent(ErrorUtils.getHttpStatusCode(e), "home/card", tab.getCards().get(index).getId(),tab.getTitle()));
                        } else {
                            view.showUnknownError();
                        }
                    }

                    @Override
                    public void onNext(Table table) {
                        updateTableCard(table);
                        // Unlike the chart path, the success event here uses the ids of the
                        // presenter's tab and of the requested card.
                        EventBus.getDefault().post(CardLoadedEvent.createSuccessEvent(tab.getId(), card.getId()));
                    }
                })
        );
    }

    private GetTableCard.ActionData buildTableCardActionData(Card card) {
        HashMap<String, String> params = buildParams(card);
        return new GetTableCard.ActionData(params);
    }

    private GetChartCard.ActionData buildChartCardActionData(Card card) {
        HashMap<String, String> params = buildParams(card);
        return new GetChartCard.ActionData(params);
    }

    /**
     * Starts from a fresh FilterParams merged with the tab's filter section, then sets
     * selected_tab and chart_id; because HashMap.put replaces, those two entries win over any
     * same-named keys from the filters.
     */
    private HashMap<String, String> buildParams(Card card) {
        FilterParams filterParams = new FilterParams();
        filterParams.merge(tab.getFilterSection());

        HashMap<String, String> params = filterParams.build();
        params.put("selected_tab", tab.getId());
        params.put("chart_id", card.getId());

        return params;
    }

    /**
     * Skipped when no view is bound, for example when the response arrives after unbind.
     */
    private void updateTableCard(Table table) {
        final View view = getView();
        if (view == null){
            return;
        }

        view.setTitle(table.getTitle());
        view.disableSkeletonMode();
        view.setAction(table.getActionLabel());
        // A table fills only component 0, whatever the number of placeholders created from the
        // type list.
        view.updateComponent(0, table);
    }

    private void updateChartCard(ChartCard card) {
        final View view = getView();
        if (view == null) {
            return;
        }

        view.setTitle(card.getTitle());
        view.setHelp(card.getTooltip());
        view.disableSkeletonMode();

        // In case card action doesn't exist we don't need to setup the action label.
        CardAction cardAction = card.getCardAction();
        if (cardAction != null) {
            view.setAction(cardAction.getLabel());
        }

        view.setFragmentCardVisible();

        List<ChartDetail> charts = card.getCharts();
        // One update per chart detail, each passing the whole ChartCard with its index; for
        // example, a response with three charts updates components 0, 1 and 2.
        for (int i = 0; i < charts.size(); i++) {
            view.updateComponent(i, card);
        }
    }

    public interface View extends IMvpView {

        void setTitle(String title);

        void setAction(String label);

        void addComponent(int index, Card card);

        void removeAllComponents();

        void updateComponent(int index, ChartCard card);

        void updateComponent(int index, Table table);

        void setFragmentCardVisible();

        void setRetryListener(Runnable runnable);

        void showUnknownError();

        void showConnectionError();

        void enableSkeletonMode();

        void disableSkeletonMode();

        void setDetailRequestedListener(Runnable runnable);

        void setHelp(String tooltip);

        void navigateToDetail();
    }

}
