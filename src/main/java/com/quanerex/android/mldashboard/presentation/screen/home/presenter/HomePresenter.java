/*
 * Loads the dashboard home for the home screen and reloads it whenever a filter change arrives on
 * the default EventBus. Binding registers on the bus, wires the retry and onboarding callbacks,
 * posts a screen-enter tracking event and starts the first request; unbinding unregisters. Request
 * parameters come from filterParams, which persists and accumulates merged filter sections across
 * requests. Once a loaded home has at least two tabs, they also include the id of the tab
 * currently selected in the view. The latest loaded Home is kept so that later requests can
 * resolve the selected tab position to an id.
 */
package com.quanerex.android.mldashboard.presentation.screen.home.presenter;

import android.content.Context;
import android.util.Log;

import com.quanerex.android.mldashboard.core.action.GetDashboardHome;
import com.quanerex.android.mldashboard.core.action.GetOnboardingStatus;
import com.quanerex.android.mldashboard.core.domain.model.FilterParams;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Home;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackErrorEvent;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackScreenEnterEvent;
import com.quanerex.android.mldashboard.presentation.common.utils.ErrorUtils;
import com.quanerex.android.mldashboard.presentation.mvp.IMvpView;
import com.quanerex.android.mldashboard.presentation.mvp.MvpRxPresenter;
import com.quanerex.android.mldashboard.presentation.screen.filter.events.FilterChangedEvent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class HomePresenter extends MvpRxPresenter<HomePresenter.View> {

    private final GetDashboardHome getDashboardHome;
    private final GetOnboardingStatus getOnboardingStatus;
    private final Context context;
    /**
     * Latest successfully loaded home; it stays null until the first success, and until then
     * buildParams omits selected_tab.
     */
    private Home home;
    private final FilterParams filterParams;

    public HomePresenter(GetDashboardHome getDashboardHome, GetOnboardingStatus getOnboardingStatus, Context context) {
        this.getDashboardHome = getDashboardHome;
        this.getOnboardingStatus = getOnboardingStatus;
        this.context = context;
        filterParams = new FilterParams();
    }

    @Override
    protected void onBind(final View view) {
        // Registration is what lets onEventMainThread receive FilterChangedEvent; it is undone in
        // onUnbind.
        EventBus.getDefault().register(this);

        view.setRetryListener(this::requestHomeData);
        view.markOnboardingAsRead(this::onMarkOnboardingAsRead);

        trackScreenEnter();

        requestHomeData();
    }

    @Override
    protected void onUnbind(View view) {
        EventBus.getDefault().unregister(this);
        view.setRetryListener(null);
        super.onUnbind(view);
    }

    /*
        GetDashboard
     */

    private void requestHomeData() {
        final View view = getView();
        if (view == null) {
            return;
        }

        view.showProgressBar();
        GetDashboardHome.ActionData actionData = buildGetDashboardHomeActionData();
        addSubscription(getDashboardHome.buildWith(actionData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Home>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideProgressBar();
                                // Connection errors show the connection message and post a
                                // tracking event with the HTTP status and the "home" screen name;
                                // any other failure logs the status code and shows the generic
                                // error.
                                if (ErrorUtils.isConnectionError(e)) {
                                    view.showConnectionError();
                                    EventBus.getDefault().post(new TrackErrorEvent(ErrorUtils.getHttpStatusCode(e),"home"));
                                } else {
                                    Log.e("Error",String.valueOf(ErrorUtils.getHttpStatusCode(e)));
                                    view.showUnknownError();
                                }
                            }

                            @Override
                            public void onNext(Home home) {
                                // Stored before showing, so the next request built by buildParams
                                // can map the selected tab position to its id.
                                HomePresenter.this.home = home;
                                view.show(home);
                                view.hideProgressBar();
                            }
                        })
        );
    }

    private GetDashboardHome.ActionData buildGetDashboardHomeActionData() {
        final HashMap<String, String> params = buildParams();
        // The second argument is the negation of the stored onboarding status for this context.
        return new GetDashboardHome.ActionData(params, !getOnboardingStatus.getOnboardingStatus(context));
    }

    private HashMap<String, String> buildParams() {
        final HashMap<String, String> params = filterParams.build();
        // selected_tab is only sent when a loaded home has two or more tabs; the view's selected
        // position is used as an index into home.getTabs().
        if (home != null && home.getTabs() != null && home.getTabs().size() >= 2) {
            params.put("selected_tab", home.getTabs().get(getView().getSelectedTab()).getId());
        }
        return params;
    }

    /*
        Event Bus
     */

    public void onEventMainThread(FilterChangedEvent event) {
        // Events received while no view is bound are dropped entirely, so their filters are not
        // merged either.
        final View view = getView();
        if (view == null) {
            return;
        }

        updateFilters(event);
        requestHomeData();
    }

    private void updateFilters(FilterChangedEvent event) {
        // A section whose first filter has "compare" selected is not merged, but the home is still
        // requested again with the earlier filters; get(0) requires the section to hold at least
        // one filter.
        if (!"compare".equals(event.getFilterSection().getFilters().get(0).getSelectedOption())) {
            filterParams.merge(event.getFilterSection());
        }
    }

    private void onMarkOnboardingAsRead() {
        getOnboardingStatus.markOnboardingAsRead(context);
    }

    private void trackScreenEnter() {
        EventBus.getDefault().post(new TrackScreenEnterEvent("home"));
    }

    public interface View extends IMvpView {

        int getSelectedTab();

        void show(Home home);

        void removeAllTabs();

        void showProgressBar();

        void hideProgressBar();

        void setRetryListener(Runnable runnable);

        void showConnectionError();

        void showUnknownError();

        void markOnboardingAsRead(Runnable runnable);

    }

}
