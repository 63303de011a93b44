/*
 * Shows an investment detail screen as a list of cards in a RecyclerView, filled from
 * InvestmentDetailViewModel through an InvestmentDetailObserver built around this activity. The
 * activity implements the view and listener interfaces that the observer, adapter, chart and
 * notification header call back into, and answers them with dialogs, analytics events and actions
 * built by ActionUrlBuilder. The default SharedPreferences hold boolean "already shown" flags,
 * both for the first-run coach mark and for any key passed to isFirstTime and markAsShown. The
 * secondary pop-up listener starts an opt-out flow on OptoutViewModel, whose result goes to this
 * activity as OptoutView.
 */
package com.quanerex.android.assetmanagement.activities;

import android.arch.lifecycle.ViewModelProviders;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.assetmanagement.R;
import com.quanerex.android.assetmanagement.adapters.InvestmentDetailAdapter;
import com.quanerex.android.assetmanagement.core.activities.BaseActivity2;
import com.quanerex.android.assetmanagement.core.dialogs.PopUpDialog;
import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.assetmanagement.core.dtos.ErrorResponse;
import com.quanerex.android.assetmanagement.core.dtos.PopUp;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.tracking.AnalyticsTracker;
import com.quanerex.android.assetmanagement.core.utils.ActionBarUtils;
import com.quanerex.android.assetmanagement.core.utils.ActionUrlBuilder;
import com.quanerex.android.assetmanagement.core.utils.IconResolver;
import com.quanerex.android.assetmanagement.core.utils.StringUtils;
import com.quanerex.android.assetmanagement.deserializers.PopUpDeserializer;
import com.quanerex.android.assetmanagement.dialogs.SectionsPopUpDialog;
import com.quanerex.android.assetmanagement.dtos.Congrat;
import com.quanerex.android.assetmanagement.dtos.Notification;
import com.quanerex.android.assetmanagement.dtos.Typed;
import com.quanerex.android.assetmanagement.listeners.InvestmentDetailListener;
import com.quanerex.android.assetmanagement.observers.InvestmentDetailObserver;
import com.quanerex.android.assetmanagement.observers.OptoutObserver;
import com.quanerex.android.assetmanagement.ui.chart.views.ChartView;
import com.quanerex.android.assetmanagement.viewmodel.InvestmentDetailViewModel;
import com.quanerex.android.assetmanagement.viewmodel.NotificationViewModel;
import com.quanerex.android.assetmanagement.viewmodel.OptoutViewModel;
import com.quanerex.android.assetmanagement.views.InvestmentDetailView;
import com.quanerex.android.assetmanagement.views.OptoutView;
import com.quanerex.android.assetmanagement.widgets.DetailCardView;
import com.quanerex.android.assetmanagement.widgets.NotificationHeaderView;
import com.quanerex.android.commons.core.model.SiteId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvestmentDetailActivity extends BaseActivity2<InvestmentDetailViewModel> implements InvestmentDetailView, OptoutView,
        InvestmentDetailListener, ChartView.OnChartListener, NotificationHeaderView.NotificationActionListener
{

    /**
     * Created in onCreate with this activity as its listener; showNotification and onDismiss also
     * keep its notification flag in step with the header.
     */
    private InvestmentDetailAdapter adapter;

    /**
     * Assigned in onCreate only after loadData is called, and used as the one store for every
     * "shown once" flag on this screen.
     */
    private SharedPreferences preferences;

    private RecyclerView recyclerView;

    private NotificationHeaderView notificationHeader;

    /**
     * Stays null until trackScreen runs, so getScreenName returns null before the first tracked
     * view.
     */
    private String screenName;

    @Override
    protected int getLayoutId()
    {
        return R.layout.am_activity_investment_detail;
    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass()
    {
        return InvestmentDetailViewModel.class;
    }

    @Override
    protected int getMenuId()
    {
        return 0;
    }

    @Override
    protected String getScreenName()
    {
        return this.screenName;
    }

    @Override
    public void onRetry()
    {
        // The skeleton is the loading state on this screen, and showItems hides it again once new
        // items arrive.
        this.findViewById(R.id.am_investment_detail_skeleton).setVisibility(View.VISIBLE);
        this.getViewModel().loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        ActionBarUtils.setup(this, ActionBarComponent.Action.NAVIGATION);
        // The base loading indicator is hidden because the skeleton layout covers the wait for
        // data.
        this.hideLoading();

        // The extra container is shown only when the current site equals SiteId.MLB; the same
        // check later picks which coach-mark asset to read.
        if (SiteId.MLB == com.quanerex.android.commons.d.b_2.a().b()) {
            findViewById(R.id.containerMLB).setVisibility(View.VISIBLE);
        }

        notificationHeader = findViewById(R.id.notification_header);
        adapter = new InvestmentDetailAdapter(this);
        recyclerView = findViewById(R.id.am_investment_detail_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            // Adds top spacing to every card except the first one
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView,
                                       RecyclerView.State state)
            {
                super.getItemOffsets(rect, view, recyclerView, state);
                // Converts 18 dp to pixels and truncates, e.g. density 2.0 gives 36 px and density
                // 1.5 gives 27 px.
                int space = (int) (18 * getResources().getDisplayMetrics().density);
                // Only DetailCardView items get top spacing; any other item type keeps the offsets
                // set by super.
                if (view instanceof DetailCardView) {
                    rect.top = recyclerView.g(view) == 0 ? 0 : space;

                }
            }
        });
        recyclerView.setAdapter(adapter);
        // The observer is registered before loadData so the result of the request below reaches
        // this activity.
        this.getViewModel().getLiveData().observe(this, new InvestmentDetailObserver(this));

        this.getViewModel().loadData();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The flag defaults to false, so on a fresh install the coach mark is shown; showCoachMark
        // then stores true, so it appears only once.
        boolean isFirstTimeUser = preferences.getBoolean("KEY_COACH_MARK_FTU", false);

        if (!isFirstTimeUser) {
            showCoachMark();
        }
    }

    @Override
    public void showItems(List<Typed> list)
    {
        this.findViewById(R.id.am_investment_detail_skeleton).setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setItems(list);
    }

    @Override
    public void showCongrat(Congrat congrat)
    {
        startActivity(CongratsActivity.createIntent(this, congrat));
        finish();
    }

    public void showCoachMark()
    {

        // The flag is stored before the dialog is built, so the coach mark counts as shown whether
        // or not the user interacts with it; apply writes in the background.
        preferences.edit().putBoolean("KEY_COACH_MARK_FTU", true).apply();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // JSON keys written in lower_case_with_underscores map onto the camelCase Java fields, and
        // PopUp objects go through PopUpDeserializer with this activity as its context.
        gsonBuilder = gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonBuilder = gsonBuilder.registerTypeAdapter(PopUp.class, new PopUpDeserializer(this));
        Gson gson = gsonBuilder.create();

        PopUp popUp;

        // MLB reads the _pt asset; any other site reads the _es asset.
        if (SiteId.MLB == com.quanerex.android.commons.d.b_2.a().b()){
            popUp = gson.fromJson(IconResolver.readAssetFile(this, "investment_detail_ftu_pt.json"), PopUp.class);
        } else {
            popUp = gson.fromJson(IconResolver.readAssetFile(this, "investment_detail_ftu_es.json"), PopUp.class);
        }

        // Link clicks are ignored and the button only dismisses, so the coach mark has no further
        // effect.
        new PopUpDialog.Builder().withPopUp(popUp).withPrimaryListener(new PopUpDialog.PopUpListener()
        {
            @Override
            public void onLinkClick(String key, String url) {
            }

            @Override
            public void onButtonClick(PopUpDialog popUpDialog)
            {
                popUpDialog.dismiss();
            }
        }).build().show(getSupportFragmentManager(), "");

    }

    @Override
    public void showNotification(Notification notification)
    {
        notificationHeader.setVisibility(View.VISIBLE);
        notificationHeader.bind(notification, this);
        // Tells the adapter the header is showing; onDismiss resets this to false.
        adapter.setNotificationVisible(true);
    }

    @Override
    public void trackScreen(String emptyStateCase, boolean shouldShowSimulator)
    {
        // The screen name is set here, so tracking also fixes what getScreenName reports from then
        // on.
        this.screenName = "INVESTMENT_DETAIL";
        Map<String, String> extraData = new HashMap<>();
        // empty_state_case is sent only for a non-empty value, while has_simulator is always sent
        // as "true" or "false", e.g. ("", true) yields {has_simulator=true}.
        if (!StringUtils.isEmpty(emptyStateCase)) {
            extraData.put("empty_state_case", emptyStateCase);
        }

        extraData.put("has_simulator", String.valueOf(shouldShowSimulator));
        AnalyticsTracker.getInstance().trackView(this, this.screenName, extraData);
    }

    @Override
    public void openAction(String link, String type)
    {
        // Delegates with an empty amount key, so tracking and action building share one path.
        this.openActionWithAmount(link, type, "");
    }

    @Override
    public void openActionWithAmount(String link, String type, String keyAmount)
    {
        // The money-in event is tracked before the action runs, so it is recorded even if the
        // action leaves this screen.
        this.trackMoneyIn(link);
        this.performAction((new ActionUrlBuilder.Builder(type, link)).withAmount(keyAmount).build());
    }

    private void trackMoneyIn(String link)
    {
        // A plain substring test, so any link containing "moneyin" anywhere fires ADD_FUNDS; a
        // null link would throw here.
        if (link.contains("moneyin")) {
            AnalyticsTracker.getInstance().trackEvent(this, "ADD_FUNDS", null);
        }

    }

    @Override
    public void showOptOutPopUp(PopUp popUp)
    {
        // The primary button only records OPT_OUT and closes; the secondary button starts the
        // stop-investing flow from createStopInvestingListener.
        PopUpDialog optOutDialog = new PopUpDialog.Builder().withPopUp(popUp).withPrimaryListener(new PopUpDialog.PopUpListener()
        {

            @Override
            public void onLinkClick(String tag, String link)
            {
            }

            @Override
            public void onButtonClick(PopUpDialog dialog)
            {
                AnalyticsTracker.getInstance().trackEvent(InvestmentDetailActivity.this, "OPT_OUT", null);
                dialog.dismiss();
            }
        }).withSecondaryListener(this.createStopInvestingListener()).build();
        this.getSupportFragmentManager().a().add(optOutDialog, "").d();
    }

    @Override
    public void showPopUp(PopUp popUp)
    {
        PopUpDialog dialog = new PopUpDialog.Builder().withPopUp(popUp).build();
        this.getSupportFragmentManager().a().add(dialog, "").d();
    }

    @Override
    public void showSectionsPopUp(PopUp popUp)
    {
        // A pop-up without sections uses the plain PopUpDialog; one with sections uses
        // SectionsPopUpDialog. A null popUp throws here.
        if (popUp.sections == null) {
            (new PopUpDialog.Builder()).withPopUp(popUp).build().show(this.getSupportFragmentManager(), "");
        } else {
            (SectionsPopUpDialog.newInstance(popUp)).show(this.getSupportFragmentManager(), "");
        }

    }

    @Override
    public boolean isFirstTime(String key)
    {
        // Returns true until markAsShown stores true for the same key; keys share one store with
        // the coach-mark flag.
        return !this.preferences.getBoolean(key, false);
    }

    @Override
    public void markAsShown(String key)
    {
        this.preferences.edit().putBoolean(key, true).apply();
    }

    @Override
    public void onDismiss(String notificationId)
    {
        adapter.setNotificationVisible(false);

        // The NotificationViewModel is scoped to this activity, so repeated dismissals reuse one
        // instance to send the acknowledgement.
        ViewModelProviders.of(this)
                .get(NotificationViewModel.class)
                .sendNotificationAck(notificationId);
    }

    @Override
    public void onAction(Action action)
    {
        // Builds the action from its type and link with no amount, unlike openActionWithAmount.
        this.performAction((new ActionUrlBuilder.Builder(action.type, action.link)).build());
    }

    @Override
    public void scrollToContent()
    {
        this.recyclerView.c(1);
    }

    @Override
    public void showNoConnectionError()
    {
        this.showSnackbar(this.getString(R.string.am_error_no_connection), this.recyclerView);
        // Shows both a snackbar anchored to the list and the base error state, built from an
        // ErrorResponse with code 1.
        this.showError((new ErrorResponse.Builder()).withCode(1).build());
    }

    @Override
    public void showTitle(String title)
    {
        this.setTitle(title);
    }

    private PopUpDialog.PopUpListener createStopInvestingListener()
    {
        return new PopUpDialog.PopUpListener()
        {
            @Override
            public void onLinkClick(String key, String url) {
            }

            @Override
            public void onButtonClick(PopUpDialog dialog)
            {
                // Tracks a view and an event, closes the dialog and shows loading; OptoutViewModel
                // is then observed through OptoutObserver before loadOptout is called, so the
                // result reaches this activity.
                AnalyticsTracker.getInstance().trackView(InvestmentDetailActivity.this, "OPT_OUT", null);
                AnalyticsTracker.getInstance().trackEvent(InvestmentDetailActivity.this, "STOP_INVESTING", null);
                dialog.dismiss();
                InvestmentDetailActivity.this.showLoading();
                OptoutViewModel viewModel = ViewModelProviders.of(InvestmentDetailActivity.this).get(OptoutViewModel.class);
                viewModel.getOptout().observe(InvestmentDetailActivity.this, new OptoutObserver(InvestmentDetailActivity.this));
                viewModel.loadOptout();

            }
        };
    }

}
