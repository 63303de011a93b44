/*
 * Static helpers that wrap Android platform calls: they build notification channels, register
 * broadcast receivers with an explicit export flag, turn off autofill on views, ask the launcher
 * to pin a widget, and build one-shot vibration effects. The class is abstract and holds no state,
 * and every method is static, so calls can be made in any order. The channels are only constructed
 * here and are not registered. Callers must still pass them to NotificationManager. These wrapped
 * APIs (NotificationChannel, VibrationEffect, autofill importance, widget pinning) exist only from
 * Android API level 26 onward.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.VibrationEffect;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.on.demand.resources.internal.configuration.ConfigurationReceiver;
import com.quanerex.android.pdfviewer.view.ConnectivityChangeReceiver;
import com.quanerex.android.pdfviewer.view.DownloadCompleteReceiver;
import com.quanerex.android.pdfviewer.view.PDFViewerViewActivity;
import com.quanerex.android.wallet.home.networking.ConnectivityReceiver;
import com.mercadopago.ml_esc_manager.SyncedIdBroadcastReceiver;

public abstract class PinningHelper {

    /**
     * The id is fixed, so registering this channel again reaches the same channel instead of
     * adding one. High importance lets its notifications make sound and peek onto the screen.
     */
    public static NotificationChannel createPdfChannel() {
        return new NotificationChannel(/* id = */ "PDF_01", /* name = */ "PDF_CHANNEL", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Arguments arrive as name, importance, id, but the constructor takes id, name, importance, so
     * keep them straight when editing callers.
     */
    public static NotificationChannel createChannel(final CharSequence name, final int importance, final String id) {
        return new NotificationChannel(/* id = */ id, /* name = */ name, importance);
    }

    /**
     * The argument named description becomes the channel's user-visible name, not its description.
     * The id is fixed, so every payment channel shares it.
     */
    public static NotificationChannel createPaymentChannel(final String description) {
        return new NotificationChannel(/* id = */ "Payment Service", /* name = */ description, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Mutates the passed channel in place and always writes the same text, whichever channel is
     * given.
     */
    public static void setDownloadsDescription(final NotificationChannel channel) {
        channel.setDescription("Downloads");
    }

    /**
     * RECEIVER_NOT_EXPORTED lets only the system or this app deliver to the receiver. The
     * parameter named receiver is actually the registering Context.
     */
    public static void registerReceiverCompat(final Context receiver, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter) {
        receiver.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED /* 4 */);
    }

    /**
     * RECEIVER_EXPORTED lets broadcasts from other apps reach the download receiver. The
     * connectivity receiver on the same activity is registered as not exported.
     */
    public static void registerPdfDownloadReceiver(final PDFViewerViewActivity receiver, final DownloadCompleteReceiver downloadCompleteReceiver, final IntentFilter intentFilter) {
        receiver.registerReceiver(downloadCompleteReceiver, intentFilter, Context.RECEIVER_EXPORTED /* 2 */);
    }

    public static void registerConfigurationReceiver(final Context receiver, final ConfigurationReceiver configurationReceiver, final IntentFilter intentFilter) {
        receiver.registerReceiver(configurationReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED /* 4 */);
    }

    /**
     * Also registered as exported, so senders outside the app can reach this receiver.
     */
    public static void registerSyncedIdReceiver(final Context receiver, final SyncedIdBroadcastReceiver receiverCompat, final IntentFilter intentFilter) {
        receiver.registerReceiver(receiverCompat, intentFilter, Context.RECEIVER_EXPORTED /* 2 */);
    }

    public static void registerPdfViewerReceiver(final PDFViewerViewActivity receiver, final ConnectivityChangeReceiver connectivityChangeReceiver, final IntentFilter intentFilter) {
        receiver.registerReceiver(connectivityChangeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED /* 4 */);
    }

    public static void registerWalletReceiver(final FragmentActivity receiver, final ConnectivityReceiver networkReceiver, final IntentFilter intentFilter) {
        receiver.registerReceiver(networkReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED /* 4 */);
    }

    public static void disableTextfieldAutofill(final AndesTextfield field) {
        field.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO /* 2 */);
    }

    /**
     * IMPORTANT_FOR_AUTOFILL_NO excludes only this view. Any descendants are still considered.
     */
    public static void disableEditTextAutofill(final EditText field) {
        field.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO /* 2 */);
    }

    /**
     * The EXCLUDE_DESCENDANTS variant removes root and its whole subtree from autofill.
     */
    public static void excludeFromAutofill(final View root) {
        root.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS /* 8 */);
    }

    /**
     * Extras and the success callback are null, and the boolean result is dropped. The caller
     * therefore learns neither whether the launcher supports pinning nor whether the user
     * accepted.
     */
    public static void requestPinWidget(final AppWidgetManager appWidgetManager, final ComponentName assistantWidgetReceiver) {
        appWidgetManager.requestPinAppWidget(/* targetComponent = */ assistantWidgetReceiver, null, null);
    }

    /**
     * Durations are 500, 400 and 200 ms for long, medium and short, all at the device's default
     * amplitude.
     */
    public static VibrationEffect longVibration() {
        return VibrationEffect.createOneShot(/* milliseconds = */ 500L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static VibrationEffect shortVibration() {
        return VibrationEffect.createOneShot(/* milliseconds = */ 200L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static VibrationEffect mediumVibration() {
        return VibrationEffect.createOneShot(400L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

}
