package com.mercadopago.android.prepaid.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;

import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;

/**
 * DeviceInfoHelper
 * <br>
 * Device capability checks (NFC, hardware features, installed app detection).
 *
 * <br><br>
 * Related types:
 * - {@link PrepaidCoordinator} context used for package manager access
 */
public final class DeviceInfoHelper {

    public static final DeviceInfoHelper instance = new DeviceInfoHelper();

    private DeviceInfoHelper() {}

    /**
     * Builds a flat map of device capability parameters.
     *
     * @param streamName optional source value, put under "from" when not empty
     * @return map of device hardware features and installed app identifiers
     */
    public static HashMap buildDeviceParams(String streamName) {
        // Each key is omitted when it has nothing to report. Values are list strings such as
        // "[nfc_supported, nfc_mifare]". Needs PrepaidCoordinator's context to be set.
        HashMap deviceParams = new HashMap();
        DeviceInfoHelper deviceInfoHelper = instance;
        deviceInfoHelper.getClass();
        boolean isInstalled = false;
        try {
            PackageManager packageManager = PrepaidCoordinator.getInstance().context.getPackageManager();
            // A missing package throws NameNotFoundException. A package with null or empty gids
            // also counts as not installed.
            int[] gids = packageManager.getPackageGids("com.sube.app");
            if (gids != null && gids.length != 0) {
                isInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Package not installed: treated as absent.
        }
        if (isInstalled) {
            deviceParams.put("installed_applications", CollectionsKt.listOf("com.sube.app").toString());
        }
        ArrayList installed = new ArrayList();
        if (PrepaidCoordinator.getInstance().context.getPackageManager().hasSystemFeature("android.hardware.nfc")) {
            installed.add("nfc_supported");
        }
        if (PrepaidCoordinator.getInstance().context.getPackageManager().hasSystemFeature("com.nxp.mifare")) {
            installed.add("nfc_mifare");
        }
        // Without this check an empty "[]" would be sent.
        if (!installed.isEmpty()) {
            deviceParams.put("device_hardware", installed.toString());
        }
        if (!StringUtils2.isNullOrEmpty(streamName)) {
            deviceParams.put("from", TrackingUtils.resolveSourceName(streamName));
        }
        return deviceParams;
    }

    /**
     * Checks whether NFC is available and enabled on the device.
     *
     * @return true if NFC adapter exists and is enabled
     */
    public static boolean isNfcEnabled() {
        // Returns false when the service is absent or of another type, when there is no adapter,
        // or when NFC is turned off.
        Object systemService = PrepaidCoordinator.getInstance().context.getSystemService(Context.NFC_SERVICE);
        NfcManager nfcManager = null;
        if (systemService instanceof NfcManager) {
            nfcManager = (NfcManager) systemService;
        }
        if (nfcManager == null) {
            return false;
        }
        final NfcAdapter adapter = nfcManager.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
