/*
 * Turns two support values of the public cdcvm field into strings. Each getter checks cdcvm for
 * null, runs a static call and updates static fields on the cdcvm class, then reads one field and
 * passes it through String.valueOf.
 */
package com.quanerex.android.nfcpayments.core.wrapper;

import com.welrotec.mfs.mwsdk.cdcvm.BiometricsSupport;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceKeyguardSupport;

import util.codec.i;

public final class CdcvmSupportInfo {
    public com.welrotec.mfs.mwsdk.cdcvm.b cdcvm;

    public final String getBiometricsSupport() {
        com.welrotec.mfs.mwsdk.cdcvm.b bVar = this.cdcvm;
        // Left null when cdcvm is unset, so String.valueOf returns the text "null" rather than
        // throwing.
        BiometricsSupport a = null;
        if (bVar != null) {
            // SDK bookkeeping that precedes reading the support field
            String text = i.ı;
            com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(i.ᖮ), i.ﻳ, text);
            int counter = com.welrotec.mfs.mwsdk.cdcvm.b.c + 85;
            com.welrotec.mfs.mwsdk.cdcvm.b.d = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            a = bVar.a_4;
        }
        return String.valueOf(a);
    }

    public final String getDeviceKeyguardSupport() {
        com.welrotec.mfs.mwsdk.cdcvm.b bVar = this.cdcvm;
        DeviceKeyguardSupport b;
        if (bVar != null) {
            // SDK bookkeeping that precedes reading the support field
            String text = i.ı;
            com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(i.ᖮ), i.ʶ, text);
            // Stores (d + 7) % 128 into c; for example d = 125 gives 4.
            com.welrotec.mfs.mwsdk.cdcvm.b.c = (com.welrotec.mfs.mwsdk.cdcvm.b.d + 7) % 128;
            b = bVar.b;
        } else {
            b = null;
        }
        return String.valueOf(b);
    }
}
