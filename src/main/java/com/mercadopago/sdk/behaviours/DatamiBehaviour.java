/*
 * Shows a free-navigation snackbar or dialog on the current activity when matching app events
 * arrive on the shared event bus, records each display on NavigationState, and reports it to
 * Tracker and Firebase Analytics. onCreate builds the state holder, the subscription container and
 * the dialog. onResume subscribes only when navigationState.isEnabled() is true, onStop
 * unsubscribes, and onDestroy dismisses a dialog that is still showing. Each event is handled on
 * the main thread, and afterwards EventBus.clear(AppEvent.class) is called whether or not the
 * event's category matched.
 */
package com.mercadopago.sdk.behaviours;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.melidata.Tracker;
import com.mercadopago.sdk.EventBusProvider;
import com.mercadopago.sdk.ebus.EventBus;
import com.mercadopago.sdk.ebus.dto.AppEvent;
import com.mercadopago.sdk.ui.dialog.FreeNavigationDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class DatamiBehaviour extends Behaviour {

    /**
     * Categories compared with AppEvent.category; the first two also name the Tracker events, and
     * the two success names are the Firebase event names.
     */
    private static String notificationCategory = "free_navigation_notification";
    private static String dialogCategory = "free_navigation_dialog";
    private static String dialogSuccessCategory = "free_navigation_dialog_success";
    private static String notificationSuccessCategory = "free_navigation_notification_success";

    private NavigationState navigationState;
    private FreeNavigationDialog freeNavigationDialog;
    /**
     * Holds the event-bus subscription so onStop can release it; onCreate replaces this container
     * with a fresh one.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Rebuilds an instance without reading the parcel, so a restored behaviour starts empty and
     * gets its state again in onCreate.
     */
    public static final Parcelable.Creator<DatamiBehaviour> CREATOR = new Parcelable.Creator<DatamiBehaviour>() {
        @Override
        public DatamiBehaviour createFromParcel(Parcel in) {
            return new DatamiBehaviour();
        }

        @Override
        public DatamiBehaviour[] newArray(int size) {
            return new DatamiBehaviour[size];
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These objects must exist before onResume or event handling runs, because both use them
        // without null checks.
        navigationState = new NavigationState(getContext());
        subscriptions = new CompositeSubscription();
        freeNavigationDialog = new FreeNavigationDialog(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();

        if (navigationState.isEnabled()) {
            // The activity's content view is the view handed to Snackbar.make when a notification
            // event arrives.
            subscribeToEvents(getActivity().findViewById(android.R.id.content), getContext());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The guard skips a container that is null or already unsubscribed.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still visible keeps it from outliving the activity whose
        // context it was built with.
        if (freeNavigationDialog != null && freeNavigationDialog.isShowing()) {
            freeNavigationDialog.dismiss();
        }
    }

    private void subscribeToEvents(final View view, final Context context) {
        final EventBus eventBus = EventBusProvider.getEventBus();
        // observeOn moves delivery to the main thread, which the handler needs because it shows a
        // snackbar and a dialog.
        subscriptions.add(eventBus.observe(AppEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Object>() {
                @Override
                public void call(final Object obj) {
                    // The cast assumes this observation emits only AppEvent instances; any other
                    // type would throw ClassCastException.
                    handleEvent((AppEvent) obj);
                }

                public void handleEvent(final AppEvent event) {
                    // A notification event shows the snackbar and a dialog event shows the dialog;
                    // each then records the display and sends tracking, while any other category
                    // changes nothing on screen.
                    if (event.category.equals(notificationCategory)) {
                        showFreeNavigationSnackbar(view, context);
                        navigationState.markNotificationShown();
                        trackNotification();
                    } else if (event.category.equals(getDialogCategory())) {
                        freeNavigationDialog.show();
                        navigationState.markDialogShown();
                        trackDialog();
                    }

                    // Runs after every event, matched or not, so queued AppEvent entries are
                    // cleared once each event has been handled.
                    EventBusProvider.getEventBus().clear(AppEvent.class);
                }
            }
        ));
    }

    private void showFreeNavigationSnackbar(final View view, final Context context) {
        // 8000 is the display time in milliseconds, passed in place of the LENGTH_* constants.
        final Snackbar snackbar = Snackbar.make(view, com.mercadopago.sdk.R.string.sdk_free_navigation_message, 8000);
        applySnackbarStyle(context, snackbar);
        snackbar.show();
    }

    private static void applySnackbarStyle(final Context context, final Snackbar snackbar) {
        applySnackbarLayout(snackbar);
        setSnackbarBackground(context, snackbar);
        // Elevation is given in pixels, here 6.
        ViewCompat.setElevation(snackbar.getView(), 6.0f);
    }

    private static void applySnackbarLayout(final Snackbar snackbar) {
        final ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) snackbar.getView().getLayoutParams();
        // Padding is zeroed and margins are set in raw pixels (32 at the bottom, 16 on each side),
        // and the text size of 14 is in sp; the cast assumes the snackbar view uses
        // MarginLayoutParams.
        snackbar.getView().setPadding(0, 0, 0, 0);
        layoutParams.bottomMargin = 32;
        layoutParams.leftMargin = 16;
        layoutParams.rightMargin = 16;
        snackbar.getView().setLayoutParams(layoutParams);
        ((TextView) snackbar.getView().findViewById(android.support.design.R.id.snackbar_text)).setTextSize(14);
    }

    private static void setSnackbarBackground(final Context context, final Snackbar snackbar) {
        snackbar.getView().setBackground(
            ContextCompat.getDrawable(context, com.mercadopago.sdk.R.drawable.sdk_bg_snackbar));
    }

    /**
     * Sends the category to Tracker and the matching success name to Firebase with no parameters.
     */
    private void trackNotification() {
        Tracker.trackEvent(notificationCategory).send();
        FirebaseAnalytics
            .getInstance(getContext())
            .logEvent(notificationSuccessCategory, (Bundle) null);
    }

    private void trackDialog() {
        Tracker.trackEvent(dialogCategory).send();
        FirebaseAnalytics
            .getInstance(getContext())
            .logEvent(dialogSuccessCategory, (Bundle) null);
    }

    /**
     * Package-level accessor that handleEvent uses to match the dialog category.
     */
    static String getDialogCategory() {
        return dialogCategory;
    }
}
