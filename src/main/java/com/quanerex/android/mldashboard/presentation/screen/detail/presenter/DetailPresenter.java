/*
 * Drives the chart detail screen for one card of a dashboard tab. On bind it wires the view's
 * listeners, sends a screen-enter tracking event and loads the card detail through
 * GetDashboardDetail using the tab's current filters. Each load clears the view. On success it
 * adds one component per chart or table and then updates the filter component and the content; on
 * failure it shows a connection error or an unknown error. Filter changes, from the compare toggle
 * or from elsewhere, arrive as FilterChangedEvent, are merged into filterParams and the tab, and
 * start a fresh load.
 */
package com.quanerex.android.mldashboard.presentation.screen.detail.presenter;

import com.quanerex.android.mldashboard.core.action.GetDashboardDetail;
import com.quanerex.android.mldashboard.core.domain.model.FilterParams;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.FilterSelectionCloneBuilder;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.SecondaryChart;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterSection;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Card;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Tab;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.table.TableCard;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackErrorEvent;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackScreenEnterEvent;
import com.quanerex.android.mldashboard.presentation.common.utils.ErrorUtils;
import com.quanerex.android.mldashboard.presentation.mvp.IMvpView;
import com.quanerex.android.mldashboard.presentation.mvp.MvpRxPresenter;
import com.quanerex.android.mldashboard.presentation.screen.filter.events.FilterChangedEvent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DetailPresenter extends MvpRxPresenter<DetailPresenter.View> {

    public static final String LINE_COMPARE = "line-compare";

    /**
     * Request parameters built from the tab's filter section and from every later
     * FilterChangedEvent, turned into a string map for each request.
     */
    private final FilterParams filterParams;
    private final Tab tab;
    private final int index;
    private final GetDashboardDetail getDashboardDetail;
    /**
     * The filter state to restore when compare is switched off. It starts as the tab's section and
     * is replaced by a clone whenever compare is switched on while the first filter's selected
     * option is not "compare".
     */
    private FilterSection initialFilterSection;
    /**
     * The last detail received; it stays null until the first successful load, and
     * onFilterSelected does nothing while it is null.
     */
    private CardDetail cardDetail;

    public DetailPresenter(final Tab tab, final int index,
            final GetDashboardDetail getDashboardDetail) {
        this.tab = tab;
        this.index = index;
        this.initialFilterSection = tab.getFilterSection();
        this.getDashboardDetail = getDashboardDetail;
        this.filterParams = new FilterParams();
        // Seeding the parameters here means the very first request already carries the tab's
        // filters.
        this.filterParams.merge(tab.getFilterSection());
    }

    @Override
    protected void onBind(View view) {
        super.onBind(view);
        EventBus.a().a(this);
        // index must be a valid position in the tab's card list, otherwise get throws here during
        // bind.
        Card card = tab.getCards().get(index);
        EventBus.a().e(new TrackScreenEnterEvent("detail", card.getId(),
                tab.getId()));

        // These lambdas capture this presenter; onUnbind resets all three to null so the view
        // keeps no reference to it afterwards.
        view.setCompareStateChangedListener((Boolean isChecked) -> onCompareStateChanged(isChecked));
        view.setFilterRequestedListener(() -> onFilterSelected());
        view.setRetryListener(() -> requestCardDetails());
        // Loading starts immediately on bind, so every rebind reloads the detail.
        requestCardDetails();
    }

    @Override
    protected void onUnbind(View view) {
        EventBus.a().d(this);
        view.clear();
        view.setCompareStateChangedListener(null);
        view.setFilterRequestedListener(null);
        view.setRetryListener(null);
        // The base onUnbind runs last and unsubscribes the pending request, so a late result is
        // not delivered to the unbound view.
        super.onUnbind(view);
    }

    private GetDashboardDetail.ActionData buildDashboardDetailActionData() {
        // Example: if the filter map holds period=7d, the request map ends up with period,
        // selected_tab and chart_id; HashMap.put overwrites any filter key with the same name.
        HashMap<String, String> params = filterParams.build();
        params.put("selected_tab", tab.getId());
        params.put("chart_id", tab.getCards().get(index).getId());
        return new GetDashboardDetail.ActionData(params);
    }

    private void requestCardDetails() {
        Subscription subscription;
        final View view = getView();
        // With no view bound there is nothing to show results on, so no request is made.
        if (view == null) {
            return;
        }

        view.showProgressBar();
        // Clearing first removes the previous load's components before onNext adds new ones.
        view.clear();
        final GetDashboardDetail.ActionData actionData = buildDashboardDetailActionData();
        // The request runs on the IO scheduler and delivers results on the main thread, where the
        // view can be updated.
        subscription = getDashboardDetail.buildWith(actionData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CardDetail>() {

                    @Override
                    public void onCompleted() {
                        // empty
                    }

                    @Override
                    public void onError(Throwable error) {
                        view.hideProgressBar();
                        if (ErrorUtils.isConnectionError(error)) {
                            view.showConnectionError();
                            // Only connection errors are tracked, together with the HTTP status
                            // from ErrorUtils, the card id and the tab title.
                            EventBus.a().e(new TrackErrorEvent(
                                    ErrorUtils.getHttpStatusCode(error), "detail",
                                    tab.getCards().get(DetailPresenter.this.index).getId(),
                                    tab.getTitle()));
                        } else {
                            view.showUnknownError();
                        }
                    }

                    @Override
                    public void onNext(CardDetail cardDetail) {
                        view.hideProgressBar();
                        // Storing the detail lets the filter button and the compare toggle work,
                        // since both read it later.
                        DetailPresenter.this.cardDetail = cardDetail;
                        // Components are added first, then filled from the same detail by
                        // updateComponent.
                        DetailPresenter.this.createCardDetail(cardDetail);
                        getView().updateFilterComponent(cardDetail.getFilterSection());
                        getView().updateComponent(cardDetail);
                    }
                });

        addSubscription(subscription);
    }

    private void createCardDetail(CardDetail cardDetail) {
        // Trace for one line chart, two secondary charts and one table: addComponent is called
        // with (0, line type), (0, first secondary), (1, second secondary), (0, table type).
        int index = 0;
        if (cardDetail.getLineChart() != null) {
            // The line chart's type becomes "line-compare" while filterParams reports a
            // comparison.
            final String type = filterParams.isComparison() ? LINE_COMPARE
                    : cardDetail.getLineChart().getType();
            getView().addComponent(0, type);
        }

        if (cardDetail.getSecondaryCharts() != null) {
            for (SecondaryChart secondaryChartDetail : cardDetail.getSecondaryCharts()) {
                getView().addComponent(index, secondaryChartDetail.getType());
                index++;
            }
        }

        if (cardDetail.getTables() != null) {
            index = 0;
            for (TableCard table : cardDetail.getTables()) {
                getView().addComponent(index, table.getType());
                index++;
            }
        }
    }

    private void onFilterSelected() {
        if (cardDetail == null) {
            return;
        }
        getView().navigateToFilter(cardDetail);
    }

    private void onCompareStateChanged(Boolean isChecked) {
        // Switching on requires a loaded cardDetail whose filter section has at least one filter.
        // The first filter is the one that gets read and changed.
        if (isChecked) {
            FilterSection clone;
            final FilterSection filter = cardDetail.getFilterSection();
            if (!"compare".equals(filter.getFilters().get(0).getSelectedOption())) {
                clone = FilterSelectionCloneBuilder.buildClone(filter);
                initialFilterSection = clone;
            }
            final String compareFilterDays = filter.getFilters().get(0).getComparePeriods().getId();
            // filter is this same section object, so selecting the compare-period option also
            // changes the stored cardDetail before the event is built from it.
            cardDetail.getFilterSection().getFilters().get(0).setSelectedOption(compareFilterDays);
            FilterChangedEvent event = new FilterChangedEvent(tab.getId(), filter);
            EventBus.a().e(event);
        } else {
            // Switching off sends the saved section, which returns the filters to their state
            // before compare was switched on.
            FilterChangedEvent event = new FilterChangedEvent(tab.getId(), initialFilterSection);
            EventBus.a().e(event);
        }
    }

    /**
     * Handles a FilterChangedEvent: it merges the section into the request parameters, stores it
     * on the tab and then reloads the detail with the new filters.
     */
    public void onEventMainThread(FilterChangedEvent event) {
        filterParams.merge(event.getFilterSection());
        tab.setFilterSection(event.getFilterSection());
        requestCardDetails();
    }

    /**
     * Screen operations the presenter drives; onUnbind calls clear and passes null to all three
     * listener setters.
     */
    public interface View extends IMvpView {

        void showProgressBar();

        void showConnectionError();

        void showUnknownError();

        void showError(String clear);

        void hideProgressBar();

        void clear();

        void addComponent(int index, String type);

        void updateComponent(CardDetail cardDetail);

        void updateFilterComponent(FilterSection filterSection);

        void navigateToFilter(CardDetail cardDetail);

        void setCompareStateChangedListener(Action1<Boolean> compareStateChangedListener);

        void setFilterRequestedListener(Runnable filterRequestedListener);

        void setRetryListener(Runnable retryListener);
    }
}
