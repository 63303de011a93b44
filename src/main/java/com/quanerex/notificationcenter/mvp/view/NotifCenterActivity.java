/*
 * Screen that hosts the notification center fragment. It adds a toolbar behaviour to the behaviour
 * manager and sets the notification center layout and title on creation. When the running activity
 * receives a new intent, it swaps in its own transition animations and has the attached fragment's
 * presenter clear its dirty notifications.
 */
package com.quanerex.notificationcenter.mvp.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourManager;
import com.quanerex.android.uicomponents.toolbar.behaviour.ToolbarBehaviour;
import com.quanerex.notificationcenter.NotificationCenterAnimations;
import com.quanerex.notificationcenter.NotificationCenterIds;
import com.quanerex.notificationcenter.NotificationCenterLayouts;
import com.quanerex.notificationcenter.NotificationCenterStrings;

public class NotifCenterActivity extends AbstractActivity {

    @Override
    public final void onBehavioursCreated(BehaviourManager behaviours) {
        super.onBehavioursCreated(behaviours);
        // Added after the base class has handled the manager.
        behaviours.addBehaviour(new ToolbarBehaviour());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NotificationCenterLayouts.notifcenter_activity);
        setTitle(NotificationCenterStrings.notifcenter_title);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        overridePendingTransition(NotificationCenterAnimations.notifcenter_activity_fade_out, NotificationCenterAnimations.notifcenter_activity_slide_in_right);
        // Let the shown notification center fragment drop its cached dirty notifications.
        Fragment notifCenterFragment = getSupportFragmentManager().findFragmentById(NotificationCenterIds.notifcenter_fragment);
        // The instanceof test is false for null, so nothing happens when no fragment sits under
        // that id.
        if (notifCenterFragment instanceof NotifCenterFragmentContract) {
            ((NotifCenterFragment) notifCenterFragment).getPresenter().clearDirtyNotifs();
        }
    }
}
