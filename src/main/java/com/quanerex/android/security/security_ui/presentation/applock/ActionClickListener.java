/*
 * Serves two unrelated click actions, chosen by type. For type 0, the target is an AppLockActivity
 * and the data is a LogoutModal, and the click shows the logout modal using the name as the
 * reason. For any other type, the target is a ConfigurationButton and the data is a tracking map.
 * That click sends a tap event, opens the name as a deep link with merged tracking extras, and
 * resets the badge count when the flag is set.
 */
package com.quanerex.android.security.security_ui.presentation.applock;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationBadgeBuilder;
import com.quanerex.android.security.security_ui.utils.LogoutModal;
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator;
import com.quanerex.android.wallet.home.header.ConfigurationButton;
import com.quanerex.android.wallet.home.tracking.TrackingContext;
import com.quanerex.android.wallet.home.tracking.TrackingDispatcher;
import com.quanerex.android.wallet.home.tracking.events.ContextEvent;

import java.util.HashMap;
import java.util.Map;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick, so target and data must hold the types that branch casts to,
     * or the click throws ClassCastException.
     */
    public final int type;
    public final KeyEvent.Callback target;
    public final Object data;
    public final String name;
    public final boolean flag;

    public ActionClickListener(final KeyEvent.Callback target, final Object data, final String name, final boolean flag, final int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        // Branch between two different implementations based on type
        switch (type) {
            case 0:
                // name becomes the logout reason and flag controls the modal's animations.
                executeMifletLink((AppLockActivity) target, (LogoutModal) data, name, flag);
                break;
            default:
                // Here name is the deep link to open and flag tells whether to reset the
                // notification badge.
                executeScreenLogoutReason((ConfigurationButton) target, (Map<String, ? extends Object>) data, name, flag);
                break;
        }
    }

    private void executeMifletLink(AppLockActivity targetActivity, LogoutModal logoutModal, String logoutReason, boolean animations) {
        AppLockActivity activity = targetActivity;
        LogoutModal modal = logoutModal;
        String reason = logoutReason;
        boolean enableAnimations = animations;
        // The modal is shown inside the activity's root container, so the activity's binding must
        // already be set.
        RelativeLayout container = activity.binding.rootContainer;
        modal.showLogoutModal(activity, container, "screenlock_opening", enableAnimations, reason);
    }

    private void executeScreenLogoutReason(ConfigurationButton targetButton, Map<String, ? extends Object> trackData, String deepLink, boolean showBadge) {
        HashMap<String, Object> tracksMap;
        TrackingDispatcher trackingDispatcher = targetButton.holder.trackingDispatcher;
        Map<String, ? extends Object> tracks = trackData;
        String deepLinkUrl = deepLink;
        boolean shouldClearBadge = showBadge;

        // Tracking is sent only when the button's holder has a dispatcher; navigation below
        // happens either way.
        if (trackingDispatcher != null) {
            ContextEvent contextEvent = new ContextEvent(tracks, "HEADER_BUTTONS/TAP", "event");
            // The context uses the fixed path "/wallet_home" with the event's section, data and
            // component, built from the "HEADER_BUTTONS/TAP" event.
            TrackingContext trackingContext = new TrackingContext("/wallet_home", contextEvent.sectionId, contextEvent.eventData, null, contextEvent.componentId);
            trackingContext.addDefaultTrack();
            trackingDispatcher.track(trackingContext);
        }
        Context context = targetButton.getContext();
        if (tracks == null) {
            tracks = null;
        }
        // The dispatcher is read again here; without one, the navigation gets null extras instead
        // of merged tracking data.
        TrackingDispatcher trackingDispatcher2 = targetButton.holder.trackingDispatcher;
        if (trackingDispatcher2 != null) {
            tracksMap = trackingDispatcher2.mergeData(tracks);
        } else {
            tracksMap = null;
        }
        // A null result stays null here, because instanceof is false for null.
        if (!(tracksMap instanceof Map)) {
            tracksMap = null;
        }
        DeepLinkNavigator.navigateWithExtras(context, deepLinkUrl, null, tracksMap, null);
        // The badge is reset to 0 through the button's context only after navigation has been
        // requested.
        if (shouldClearBadge) {
            new NotificationBadgeBuilder.BadgeStorage();
            NotificationBadgeBuilder.BadgeStorage.setBadgeCount(0, targetButton.getContext());
        }
    }
}
