/*
 * Subscribes to the default EventBus and turns each tracking event posted there into a Melidata
 * track plus a Google Analytics event or screen hit. Registration happens in onCreate, and
 * onDestroy unregisters and drops the three senders; every handler first checks the Melidata and
 * GA event senders and returns without sending when either is null. The Melidata path always
 * starts with GA_BASE_PATH, while the GA path sent for an event omits it and the one sent for a
 * screen includes it. Tab selection sends an event and then, through trackTabScreen, a screen
 * view.
 */
package com.quanerex.android.mldashboard.presentation.common.tracking;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.melidata.TrackType;
import com.quanerex.android.mldashboard.core.action.SendGoogleAnalyticsEvent;
import com.quanerex.android.mldashboard.core.action.SendGoogleAnalyticsScreen;
import com.quanerex.android.mldashboard.core.action.SendMelidataTrack;
import com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.melidata.MelidataParameter;

import de.greenrobot.event.EventBus;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Listens to tracking events on the event bus and sends them to Melidata and Google Analytics.
 */
public class TrackingBehavior extends Behaviour {

    /**
     * Null after onDestroy and in instances built by the no-argument or Parcel constructors, which
     * turns every handler into a no-op.
     */
    private SendMelidataTrack sendMelidataTrack;
    private SendGoogleAnalyticsEvent sendGoogleAnalyticsEvent;
    private SendGoogleAnalyticsScreen sendGoogleAnalyticsScreen;

    /**
     * Evaluates to "TFS_DASHBOARD", upper-cased with the device locale when the class loads;
     * getMDPath lower-cases it back to "tfs_dashboard".
     */
    private static final String GA_BASE_PATH = toUpper("tfs_dashboard");
    private static final String MELIDATA = "Melidata";
    private static final String ANALYTICS = "Analytics";
    private static final String EVENT_TYPE_LOG = "Type: Event, Path: ";
    private static final String SCREEN_TYPE_LOG = "Type: Screen, Path: ";

    /**
     * Restores only what the Behaviour superclass reads from the parcel; the senders are not
     * parcelled, so a recreated instance sends nothing.
     */
    protected TrackingBehavior(Parcel in) {
        super(in);
    }

    public TrackingBehavior() {
    }

    /**
     * Used by TrackingBehaviorInstance to wire in the senders that each handler calls.
     */
    public TrackingBehavior(SendMelidataTrack sendMelidataTrack,
                            SendGoogleAnalyticsEvent sendGoogleAnalyticsEvent,
                            SendGoogleAnalyticsScreen sendGoogleAnalyticsScreen) {
        this.sendMelidataTrack = sendMelidataTrack;
        this.sendGoogleAnalyticsEvent = sendGoogleAnalyticsEvent;
        this.sendGoogleAnalyticsScreen = sendGoogleAnalyticsScreen;
    }

    public static final Parcelable.Creator<TrackingBehavior> CREATOR = new Parcelable.Creator<TrackingBehavior>() {
        @Override
        public TrackingBehavior createFromParcel(Parcel in) {
            return new TrackingBehavior(in);
        }

        @Override
        public TrackingBehavior[] newArray(int size) {
            return new TrackingBehavior[size];
        }
    };

    /**
     * Registering here means no onEvent method receives posts before the behaviour is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters before nulling the senders so no further posts reach the handlers, and the null
     * guards cover any handler already running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        sendMelidataTrack = null;
        sendGoogleAnalyticsEvent = null;
        sendGoogleAnalyticsScreen = null;
    }

    /**
     * Sends a Melidata EVENT at /tfs_dashboard/<name>/filters_apply and a GA event at
     * /<NAME>/FILTERS_APPLY/; with name "home" these are /tfs_dashboard/home/filters_apply and
     * /HOME/FILTERS_APPLY/.
     */
    public void onEvent(TrackFilterEvent event) {
        if (sendMelidataTrack == null || sendGoogleAnalyticsEvent == null)
            return;

        Context context = getContext();
        String mdActionPath = getMDPath(GA_BASE_PATH, event.getName(), "filters_apply");
        String gaActionPath = getGAPath(event.getName(), "filters_apply");

        sendMelidataTrack.sendWith(new SendMelidataTrack.ActionData(mdActionPath, TrackType.EVENT, event.getMelidataParameter()));
        sendGoogleAnalyticsEvent.sendWith(new SendGoogleAnalyticsEvent.ActionData(gaActionPath, GA_BASE_PATH, context, null));

        gaActionPath = getGAPath(GA_BASE_PATH, "home", "filters_apply");
        Log.e(MELIDATA, EVENT_TYPE_LOG + mdActionPath);
        Log.e(ANALYTICS, EVENT_TYPE_LOG + gaActionPath);
    }

    /**
     * Sends a Melidata VIEW at /tfs_dashboard/<name> and a GA screen whose depth depends on which
     * fields are set: with name "sales", section "" gives /TFS_DASHBOARD/SALES/, section "units"
     * with chart "" gives /TFS_DASHBOARD/SALES/UNITS/, and chart "c1" adds /C1/. Only the empty
     * string counts as unset, not null.
     */
    public void onEvent(TrackScreenEnterEvent event) {
        if (sendMelidataTrack == null || sendGoogleAnalyticsEvent == null)
            return;

        Context context = getContext();
        String mdActionPath = getMDPath(GA_BASE_PATH, event.getName());
        String gaActionPath = "";
        if ("".equals(event.getSection())) {
            gaActionPath = getGAPath(GA_BASE_PATH, event.getName());
        } else if ("".equals(event.getChartId())) {
            gaActionPath = getGAPath(GA_BASE_PATH, event.getName(), event.getSection());
        } else {
            gaActionPath = getGAPath(GA_BASE_PATH, event.getName(), event.getSection(), event.getChartId());
        }

        sendMelidataTrack.sendWith(new SendMelidataTrack.ActionData(mdActionPath, TrackType.VIEW, event.getMelidataParameter()));
        sendGoogleAnalyticsScreen.sendWith(new SendGoogleAnalyticsScreen.ActionData(gaActionPath, null, context));

        Log.e(MELIDATA, SCREEN_TYPE_LOG + mdActionPath);
        Log.e(ANALYTICS, SCREEN_TYPE_LOG + gaActionPath);
    }

    /**
     * Sends a Melidata EVENT at /tfs_dashboard/tab_selection with the tab name as section
     * parameter and a GA event at /TAB_SELECTION/, then tracks the tab as a screen.
     */
    public void onEvent(TrackTabSelectedEvent event) {
        if (sendMelidataTrack == null || sendGoogleAnalyticsEvent == null)
            return;

        Context context = getContext();
        String mdActionPath = getMDPath(GA_BASE_PATH, "tab_selection");
        String gaActionPath = getGAPath("tab_selection");

        sendMelidataTrack.sendWith(new SendMelidataTrack.ActionData(mdActionPath, TrackType.EVENT, MelidataParameter.createWithSection(event.getName())));
        sendGoogleAnalyticsEvent.sendWith(new SendGoogleAnalyticsEvent.ActionData(gaActionPath, GA_BASE_PATH, context, null));

        gaActionPath = getGAPath(GA_BASE_PATH, "tab_selection");
        Log.e(MELIDATA, EVENT_TYPE_LOG + mdActionPath);
        Log.e(ANALYTICS, EVENT_TYPE_LOG + gaActionPath);

        trackTabScreen(event);
    }

    /**
     * Tab "orders" becomes a Melidata VIEW at /tfs_dashboard/home/orders, sent with empty
     * parameters, and a GA screen at /TFS_DASHBOARD/HOME/ORDERS/.
     */
    private void trackTabScreen(TrackTabSelectedEvent event) {
        if (sendMelidataTrack == null || sendGoogleAnalyticsEvent == null)
            return;

        Context context = getContext();
        String mdActionPath = getMDPath(GA_BASE_PATH, "home", event.getName());
        String gaActionPath = getGAPath(GA_BASE_PATH, "home", event.getName());

        sendMelidataTrack.sendWith(new SendMelidataTrack.ActionData(mdActionPath, TrackType.VIEW, new MelidataParameter()));
        sendGoogleAnalyticsScreen.sendWith(new SendGoogleAnalyticsScreen.ActionData(gaActionPath, null, context));

        Log.e(MELIDATA, SCREEN_TYPE_LOG + mdActionPath);
        Log.e(ANALYTICS, SCREEN_TYPE_LOG + gaActionPath);
    }

    /**
     * Path is fixed to "hint" whatever chart was touched; the chart id and section travel only in
     * the Melidata parameters.
     */
    public void onEvent(TrackHelpTouchedEvent event) {
        if (sendMelidataTrack == null || sendGoogleAnalyticsEvent == null)
            return;

        Context context = getContext();
        String mdActionPath = getMDPath(GA_BASE_PATH, "hint");
        String gaActionPath = getGAPath("hint");

        sendMelidataTrack.sendWith(new SendMelidataTrack.ActionData(mdActionPath, TrackType.EVENT, event.getMelidataParameters()));
        sendGoogleAnalyticsEvent.sendWith(new SendGoogleAnalyticsEvent.ActionData(gaActionPath, GA_BASE_PATH, context, null));

        gaActionPath = getGAPath(GA_BASE_PATH, "hint");
        Log.e(MELIDATA, EVENT_TYPE_LOG + mdActionPath);
        Log.e(ANALYTICS, EVENT_TYPE_LOG + gaActionPath);
    }

    /**
     * Melidata EVENT at /tfs_dashboard/<name>/delta with the chart parameters; GA event at
     * /<NAME>/DELTA/.
     */
    public void onEvent(TrackDeltaTouchedEvent event) {
        if (sendMelidataTrack == null || sendGoogleAnalyticsEvent == null)
            return;

        Context context = getContext();
        String mdActionPath = getMDPath(GA_BASE_PATH, event.getName(), "delta");
        String gaActionPath = getGAPath(event.getName(), "delta");

        sendMelidataTrack.sendWith(new SendMelidataTrack.ActionData(mdActionPath, TrackType.EVENT, event.getMelidataParameter()));
        sendGoogleAnalyticsEvent.sendWith(new SendGoogleAnalyticsEvent.ActionData(gaActionPath, GA_BASE_PATH, context, null));

        gaActionPath = getGAPath(GA_BASE_PATH, event.getName(), "delta");
        Log.e(MELIDATA, EVENT_TYPE_LOG + mdActionPath);
        Log.e(ANALYTICS, EVENT_TYPE_LOG + gaActionPath);
    }

    /**
     * Melidata EVENT at /tfs_dashboard/<name>/error whose parameters include the status code; GA
     * event at /<NAME>/ERROR/.
     */
    public void onEvent(TrackErrorEvent event) {
        if (sendMelidataTrack == null || sendGoogleAnalyticsEvent == null)
            return;

        Context context = getContext();
        String mdActionPath = getMDPath(GA_BASE_PATH, event.getName(), "error");
        String gaActionPath = getGAPath(event.getName(), "error");

        sendMelidataTrack.sendWith(new SendMelidataTrack.ActionData(mdActionPath, TrackType.EVENT, event.getMelidataParameter()));
        sendGoogleAnalyticsEvent.sendWith(new SendGoogleAnalyticsEvent.ActionData(gaActionPath, GA_BASE_PATH, context, null));

        gaActionPath = getGAPath(GA_BASE_PATH, event.getName(), "error");
        Log.e(MELIDATA, EVENT_TYPE_LOG + mdActionPath);
        Log.e(ANALYTICS, EVENT_TYPE_LOG + gaActionPath);
    }

    /**
     * Puts a slash before the first piece and after every piece, then upper-cases: ("home",
     * "hint") gives "/HOME/HINT/", and no pieces give "/". Upper-casing uses the device locale, so
     * results can differ by locale.
     */
    private String getGAPath(String... structure) {
        final StringBuilder builder = new StringBuilder();
        builder.append("/");
        for (final String each : structure) {
            builder.append(each).append("/");
        }
        return builder.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * Puts a slash before each piece with none at the end, then lower-cases: ("TFS_DASHBOARD",
     * "hint") gives "/tfs_dashboard/hint"; no pieces give "".
     */
    private String getMDPath(String... structure) {
        final StringBuilder builder = new StringBuilder();
        for (final String each : structure) {
            builder.append("/").append(each);
        }
        return builder.toString().toLowerCase(Locale.getDefault());
    }

    private static String toUpper(final String text) {
        return text.toUpperCase(Locale.getDefault());
    }
}
