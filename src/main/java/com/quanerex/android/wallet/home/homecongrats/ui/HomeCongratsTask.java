/*
 * Runnable that acts on the congrats activity, with classId selecting the job. 0 advances the
 * auto-slide pager, and any other value reveals the awareness view and may report that an instant
 * action finished. Fields of the activity are read when the task runs, not when it is built.
 */
package com.quanerex.android.wallet.home.homecongrats.ui;

import android.view.View;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.wallet.home.databinding.WalletHomeCongratsBinding;
import com.quanerex.android.wallet.home.homecongrats.tracking.HomeCongratsTracking;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class HomeCongratsTask implements Runnable {
    public final int classId;
    public final HomeCongratsActivity activity;

    public HomeCongratsTask(HomeCongratsActivity homeCongratsActivity, int i2) {
        this.classId = i2;
        this.activity = homeCongratsActivity;
    }

    @Override
    public final void run() {
        HomeCongratsActivity homeCongratsActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i2 = HomeCongratsActivity.AUTO_SLIDE_DELAY;
                homeCongratsActivity.autoSlidePage();
                return;
            default:
                // Nothing happens once the activity is closed, so a task that runs late neither
                // touches its views nor sends events.
                if (!homeCongratsActivity.closed) {
                    WalletHomeCongratsBinding binding = homeCongratsActivity.binding;
                    if (binding != null) {
                        View awarenessView = binding.awarenessView;
                        if (awarenessView != null) {
                            awarenessView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (homeCongratsActivity.shouldTrackInstantAction()) {
                        // Initializes the lazily created tracker
                        homeCongratsActivity.tracking.getValue();
                        String screenId = homeCongratsActivity.screenId;
                        // A null screen id is sent as an empty string. The common data is merged
                        // afterwards, so a screen_id key in it would replace this one.
                        Map map = MapsKt.mutableMapOf(TuplesKt.to("screen_id", screenId == null ? "" : screenId));
                        Map commonData = HomeCongratsTracking.getCommonData();
                        if (commonData != null) {
                            map.putAll(commonData);
                        }
                        MeliDataTracker.f("/wallet_home/ia_awareness_campaigns").withData(map).send();
                        String finishedScreenId = homeCongratsActivity.screenId;
                        // The view model is told only when a screen id exists, even though the
                        // tracking event above was sent either way.
                        if (finishedScreenId != null) {
                            ((HomeCongratsViewModel) homeCongratsActivity.viewModel.getValue()).sendInstantActionEventFinished(finishedScreenId);
                        }
                    }
                }
                return;
        }
    }
}
