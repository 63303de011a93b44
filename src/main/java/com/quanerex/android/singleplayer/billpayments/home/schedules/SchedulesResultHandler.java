/*
 * A Kotlin one-argument callback whose behaviour is fixed by the index given at construction, tied
 * to one SchedulesActivity. With index 0 it takes schedules screen info: it sets the toolbar
 * title, stores the info dialog, rebuilds the options menu, fills the list with the debts, and
 * switches the view model to its layout state. With index 1 or any other index it takes a url and
 * hands it to DeeplinkNavigator.openUrlOrFinish. Every branch returns Unit.INSTANCE.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2;
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel.CallbackDispatcher;
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator;
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils;
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem;
import com.quanerex.android.singleplayer.billpayments.home.dto.Reminder;
import com.quanerex.android.singleplayer.billpayments.home.schedules.adapter.ScheduleAdapter;
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.SchedulesScreenInfo;
import com.quanerex.android.singleplayer.billpayments.home.view.GenericContainerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Handles the schedules screen's observed results, chosen by index. */
public final class SchedulesResultHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0 and 1 have their own cases, and every other value falls to
     * the default case.
     */
    public final int type;
    public final SchedulesActivity activity;

    public SchedulesResultHandler(SchedulesActivity schedulesActivity, int i) {
        this.type = i;
        this.activity = schedulesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                SchedulesScreenInfo schedulesScreenInfo = (SchedulesScreenInfo) obj;
                int defaultType = SchedulesActivity.DEFAULT_TYPE;
                if (schedulesScreenInfo != null) {
                    SchedulesActivity schedulesActivity = this.activity;
                    schedulesActivity.getClass();
                    schedulesActivity.setToolbarTitle(schedulesScreenInfo.getTitle());
                    if (schedulesActivity.getComponent(NavigationBehaviour2.class) != null) {
                        throw new ClassCastException();
                    }
                    // The info dialog is stored before invalidateOptionsMenu so that the rebuilt
                    // options menu can read the new value.
                    schedulesActivity.queryParam = schedulesScreenInfo.getInfoDialog();
                    schedulesActivity.invalidateOptionsMenu();
                    Reminder schedules = schedulesScreenInfo.getSchedules();
                    // The list is set up only when both the schedules and their results are
                    // non-null; otherwise the list is left as it was, but the view state still
                    // switches to layout below.
                    if (schedules != null) {
                        ArrayList<DebtsItem> results = schedules.getResults();
                        if (results != null) {
                            ((GenericContainerView) schedulesActivity.lazyDelegate.getValue()).setupRecyclerView(new ScheduleAdapter(results, new CallbackDispatcher(schedulesActivity, 5)), new LinearLayoutManager(schedulesActivity), MenuUtils.createItemDecoration(schedulesActivity.getApplicationContext()));
                        }
                    }
                    ((SchedulesViewModel) schedulesActivity.viewModel).setViewStateAsLayout();
                }
                // When the info is null nothing on the screen changes, and the callback still
                // returns Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                String url = (String) obj;
                int defaultType = SchedulesActivity.DEFAULT_TYPE;
                // A null url is ignored, so the activity neither navigates nor finishes.
                if (url != null) {
                    this.activity.getClass();
                    DeeplinkNavigator.openUrlOrFinish(this.activity, url);
                }
                return Unit.INSTANCE;
            }
            // Unlike index 1, this case passes the url on without a null check, whatever value
            // arrives.
            default: {
                String url = (String) obj;
                int defaultType = SchedulesActivity.DEFAULT_TYPE;
                this.activity.getClass();
                DeeplinkNavigator.openUrlOrFinish(this.activity, url);
                return Unit.INSTANCE;
            }
        }
    }
}
