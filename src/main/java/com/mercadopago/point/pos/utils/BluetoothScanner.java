/*
 * Finds bonded Bluetooth devices whose names match the reader configurations of a
 * SiteConfiguration, wraps them as BluetoothReaderImpl objects, removes bonds, and relays
 * discovery broadcasts through DiscoveryReceiver. Each lookup goes through
 * getReaderConfigurations, which turns a missing site configuration or reader list into an empty
 * list. The receiver field is the shared state: stopDiscovery unregisters whatever it holds and
 * clears it. DiscoveryReceiver matches found devices through siteConfiguration.getMatchingConfig
 * and emits CustomBluetoothAction events.
 */
package com.mercadopago.point.pos.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.mercadopago.mpos.fcu.features.device.pairing.device.model.BluetoothActionListener;
import com.mercadopago.point.pos.BluetoothReader;
import com.mercadopago.point.pos.BluetoothReaderImpl;
import com.mercadopago.point.pos.reader.ReaderConfiguration;
import com.mercadopago.point.pos.reader.ReaderVendor;
import com.mercadopago.point.pos.reader.SiteConfiguration;
import com.mercadopago.point.sdk.bbpos.bluetooth.BluetoothOtaCallbacks;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class BluetoothScanner implements BluetoothScannerContract {

    /**
     * BluetoothAdapter.getDefaultAdapter returns null on devices without Bluetooth, which
     * getBondedDevices guards against.
     */
    public final BluetoothAdapter bluetoothAdapter;
    public final Context context;
    public DiscoveryReceiver receiver;
    public SiteConfiguration siteConfiguration;

    public BluetoothScanner(Context rContext, SiteConfiguration rSiteConfiguration) {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.siteConfiguration = rSiteConfiguration;
        this.context = rContext;
    }

    public final void stopDiscovery() {
        // Unregistering requires both a context and a receiver; clearing the field afterwards
        // keeps a second call from unregistering again, which Android rejects with
        // IllegalArgumentException.
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
        }
        receiver = null;
        bluetoothAdapter.cancelDiscovery();
    }

    /**
     * Returns true as soon as any bonded device's name fully matches, via String.matches, the
     * regex of any configuration for the vendor; unnamed devices are skipped.
     */
    public final boolean hasBondedReader(final ReaderVendor rVendor) {
        List<ReaderConfiguration> configs = getReaderConfigurations();
        for (ReaderConfiguration config : configs) {
            if (config.getVendor() == rVendor) {
                final String regex = config.getRegex();
                Set<BluetoothDevice> bondedDevices = getBondedDevices();
                for (BluetoothDevice device : bondedDevices) {
                    final String deviceName = device.getName();
                    if (deviceName != null && deviceName.matches(regex)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    public final Set<BluetoothDevice> getBondedDevices() {
        // Without an adapter this gives an empty set, so callers iterate nothing.
        return (bluetoothAdapter != null) ? bluetoothAdapter.getBondedDevices() : new HashSet<>();
    }

    /**
     * Builds one reader per bonded device and matching vendor configuration, in config order, each
     * given its own config.copy() result; a device matching two configs yields two readers.
     */
    public final LinkedList<BluetoothReader> createReaders(final ReaderVendor rVendor) {
        LinkedList<BluetoothReader> readerList = new LinkedList<>();
        List<ReaderConfiguration> configs = getReaderConfigurations();

        for (ReaderConfiguration rReaderConfig : configs) {
            if (rReaderConfig.getVendor() == rVendor) {
                final List<BluetoothReader> readers = new ArrayList<>();
                Set<BluetoothDevice> bondedDevices = getBondedDevices();
                for (BluetoothDevice device : bondedDevices) {
                    final String deviceName = device.getName();
                    if (deviceName != null && deviceName.matches(rReaderConfig.getRegex())) {
                        readers.add(new BluetoothReaderImpl(device, rReaderConfig.copy()));
                    }
                }
                readerList.addAll(readers);
            }
        }
        return readerList;
    }

    public final ArrayList<ReaderConfiguration> getReaderConfigurations() {
        ArrayList<ReaderConfiguration> configs =
                siteConfiguration != null ? siteConfiguration.getReaders() : null;

        // Callers can iterate the result without null checks; otherwise it is whatever getReaders
        // returned.
        return (configs == null) ? new ArrayList<>() : configs;
    }

    // removeBond is not public API, so it is invoked through reflection
    public final boolean removeBond(final BluetoothReader reader) {
        // Returns true only when the reflective call completes; any exception, such as a missing
        // method or a reader without a device, yields false.
        try {
            BluetoothDevice device = reader.getDevice();
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
            return true;
        } catch (Exception ex) {
            ex.getMessage();
        }
        return false;
    }

    /**
     * Broadcast receiver forwarding discovery start, discovery finish and matching found-device
     * events to callback, logging each one.
     */
    public class DiscoveryReceiver extends BroadcastReceiver {

        public final BluetoothOtaCallbacks callback;

        public DiscoveryReceiver(final BluetoothOtaCallbacks bluetoothOtaCallbacks) {
            // Every event casts callback to BluetoothActionListener, so the object passed in must
            // implement it or onReceive throws ClassCastException.
            callback = bluetoothOtaCallbacks;
        }

        @Override
        public final void onReceive(Context context, final Intent intent) {
            String action = intent.getAction();
            // Null, empty and any other actions are ignored.
            if (action != null && action.length() > 0) {
                switch (action) {
                    case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                        final CustomBluetoothAction actionStart =
                                new CustomBluetoothAction(CustomBluetoothAction.Action.READER_DISCOVERY_STARTED);
                        ((BluetoothActionListener) callback).onBluetoothAction(actionStart);
                        PosReadersLog.logEvent();
                        break;
                    case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                        final CustomBluetoothAction actionFinish =
                                new CustomBluetoothAction(CustomBluetoothAction.Action
                                        .READER_DISCOVERY_FINISHED);
                        ((BluetoothActionListener) callback).onBluetoothAction(actionFinish);
                        PosReadersLog.logEvent();
                        break;
                    case BluetoothDevice.ACTION_FOUND:
                        final BluetoothDevice device =
                                intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                        // Only devices with a matching configuration produce READER_FOUND; the
                        // reader gets the config.copy() result.
                        final ReaderConfiguration config = siteConfiguration.getMatchingConfig(device);
                        if (config != null) {
                            final CustomBluetoothAction actionFound =
                                    new CustomBluetoothAction(CustomBluetoothAction.Action.READER_FOUND,
                                            new BluetoothReaderImpl(device, config.copy()));
                            ((BluetoothActionListener) callback).onBluetoothAction(actionFound);
                            PosReadersLog.logEvent();
                        }
                        break;
                    default:
                        break;
                }

            }
        }
    }
}
