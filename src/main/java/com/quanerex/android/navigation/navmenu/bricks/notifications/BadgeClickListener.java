package com.quanerex.android.navigation.navmenu.bricks.notifications;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.ui_sections.utils.SectionUtilsKt;

import java.util.List;

/**
 * On click listener para los badges de notificaciones
 */
public class BadgeClickListener implements View.OnClickListener {

    public final NotificationBadgeBuilder brick;
    public final View view;
    public final AndesBadgePill pill;
    public final Flox flox;

    /**
     * Constructor
     *
     * @param brick el brick de notificaciones
     * @param view  la vista del notif badge
     * @param pill  el badge que muestra la cantidad
     * @param flox  la instancia de flox que ejecuta los eventos
     */
    public BadgeClickListener(NotificationBadgeBuilder brick, View view, AndesBadgePill pill, Flox flox) {
        this.brick = brick;
        this.view = view;
        this.pill = pill;
        this.flox = flox;
    }

    @Override
    public final void onClick(View v) {
        // Clicks whose events hold no deeplink do nothing: the count is kept and the pill stays
        // visible.
        String deeplink = SectionUtilsKt.findDeeplinkUrl(null, brick.notificationData.getEvents());
        if (!TextUtils.isEmpty(deeplink)) {
            Context context = view.getContext();
            // The stored count is zeroed before the events run. A later BadgeUpdateTask then reads
            // 0 instead of the old count.
            NotificationBadgeBuilder.BadgeStorage.setBadgeCount(0, context);
            pill.setVisibility(View.GONE);
            List<FloxEvent<Object>> events = brick.notificationData.getEvents();
            SectionUtilsKt.performEventsAndTrack(flox, events);
        }
    }
}
