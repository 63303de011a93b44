/*
 * Compares Map.Entry objects by the level of the Wi-Fi ScanResult stored as each entry's value.
 */
package com.quanerex.android.devices_sdk.devices.features;

import android.net.wifi.ScanResult;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

// Orders map entries by signal level, strongest first
public final class ScanResultLevelComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so for levels -40 and -70, -40 comes first. A non-entry or a
        // non-ScanResult value fails the cast.
        return ComparisonsKt.compareValues(((ScanResult) ((Map.Entry) obj2).getValue()).level, ((ScanResult) ((Map.Entry) obj).getValue()).level);
    }
}
