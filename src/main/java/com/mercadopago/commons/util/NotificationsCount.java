/*
 * Keeps a notification count in static fields shared by every caller. init must run before
 * getInstance, otherwise getInstance throws IllegalStateException. Saving a count passes it to the
 * preference object built in init and then to updateBadge. A count can also be parsed from an HTTP
 * response header.
 */
package com.mercadopago.commons.util;

import android.content.Context;

import c.a.a.b_2;

import com.c.a.a.d_2;
import com.c.a.a.e_2;
import com.mercadopago.sdk.utils.FilePathStore;
import com.mercadopago.sdk.utils.StringUtils;

import java.util.Set;

import retrofit2.Response;
import rx.Observable;

public class NotificationsCount {

    private static NotificationsCount INSTANCE = null;
    private static d_2<Integer> preference;
    private static String NOTIFICATIONS = "notifications";
    private static Context mContext;
    private static boolean isStarted = false;
    private final static String X_NOTIFICATIONS_COUNT_KEY = "X-Notifications-Count";

    /**
     * Checks the started flag rather than the instance, so a call before init fails at once
     * instead of returning null.
     */
    public synchronized static NotificationsCount getInstance() {
        if (isStarted) {
            return INSTANCE;
        } else {
            throw new IllegalStateException("init method was never called");
        }
    }

    /**
     * Replaces the shared static context, not a per-instance one, with the application context,
     * then returns the singleton.
     */
    public NotificationsCount setContext(Context context) {
        mContext = context.getApplicationContext();
        return INSTANCE;
    }

    public static void init(Context context) {
        INSTANCE = new NotificationsCount();
        mContext = context.getApplicationContext();
        // Built from the store's preferences with the notifications key and 0 as arguments.
        preference = e_2.a(FilePathStore.getPreferences(mContext)).a(NOTIFICATIONS, 0);
        isStarted = true;
    }

    public void updateBadge(int count) {
        if (mContext != null) {
            b_2.a(mContext).b(count);
        }
    }

    public void saveNotificationsCount(String count) {
        // Empty text counts as 0; any other non-numeric text makes Integer.parseInt throw
        // NumberFormatException.
        int limitCount = (StringUtils.isEmpty(count)) ? 0 : Integer.parseInt(count);
        saveNotificationsCount(limitCount);
    }

    public void saveNotificationsCount(int count) {
        // Does nothing before init has set mContext.
        if (mContext != null) {
            preference.a(count);
            updateBadge(count);
        }
    }

    /**
     * Header names are compared ignoring case and the first match decides. A null response or an
     * empty value gives 0, and a non-numeric value throws NumberFormatException.
     */
    public static int getNotificationsCountFromHeader(Response response) {
        if (response != null) {
            Set<String> keys = response.headers().names();
            for (String key : keys) {
                if (key.equalsIgnoreCase(X_NOTIFICATIONS_COUNT_KEY)) {
                    return (StringUtils.isEmpty(response.headers().get(key))) ? 0 : Integer.parseInt(response.headers().get(key));
                }
            }
        }
        return 0;
    }

    /**
     * Both static readers use preference directly, so calling either one before init throws
     * NullPointerException.
     */
    public static Observable<Integer> getNotificationsCountObservable() {
        return preference.b();
    }

    public static Integer getNotificationsCount() {
        return preference.a();
    }

}
