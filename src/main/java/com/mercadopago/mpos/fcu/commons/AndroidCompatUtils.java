/*
 * Static helpers that each forward to a single platform call: building a notification channel,
 * registering broadcast receivers with an explicit export flag, clipping a path out of a canvas,
 * and walking a file tree one level deep. The methods share no state and can be called in any
 * order. The class is abstract, so only its static members are used.
 */
package com.mercadopago.mpos.fcu.commons;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Path;

import com.mercadopago.point.pos.utils.DiscoveryReceiver;
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler;

import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.util.Set;

public abstract class AndroidCompatUtils {

    public static NotificationChannel createNotificationChannel(String channelName) {
        // The channel ID is a fixed literal, so every call returns a channel with the same ID and
        // only the visible name varies. Importance is the platform default level.
        return new NotificationChannel(
                "qualtrics_notification_channel",
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    public static FileSystemException createFileSystemException(String file) {
        return new FileSystemException(file);
    }

    public static void doNothing() {}

    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver. The Bluetooth, POS
        // and USB variants below use the same flag and differ only in the receiver type they
        // accept.
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void registerHardwareButtonReceiver(Context context, BluetoothDisconnectReceiver bluetoothDisconnectReceiver, IntentFilter intentFilter) {
        context.registerReceiver(bluetoothDisconnectReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void registerPosReceiver(Context context, DiscoveryReceiver discoveryReceiver, IntentFilter intentFilter) {
        context.registerReceiver(discoveryReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Unlike the other registration helpers, this one passes RECEIVER_NOT_EXPORTED, so only
     * broadcasts sent from within the app itself are delivered.
     */
    public static void registerNotExportedHardwareButtonReceiver(Context context, HardwareButtonHandler.HardwareButtonsReceiver hardwareButtonsReceiver, IntentFilter intentFilter) {
        context.registerReceiver(
                hardwareButtonsReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
        );
    }

    public static void registerUsbReceiver(Context context, com.newland.mtypex.usb.b.a usbReceiver, IntentFilter intentFilter) {
        context.registerReceiver(usbReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        canvas.clipOutPath(path);
    }

    public static void walkFileTree(java.nio.file.Path path, Set options, FileVisitor visitor) {
        try {
            // A maximum depth of 1 visits only the start path's direct entries. Subdirectories are
            // reported through visitFile and are not entered.
            Files.walkFileTree(path, options, 1, visitor);
        } catch (Throwable thrown) {
            // A checked IOException from the walk escapes through rethrow without a throws clause.
            // The throw keyword here only tells the compiler that this path does not complete
            // normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows the exception unchanged without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
