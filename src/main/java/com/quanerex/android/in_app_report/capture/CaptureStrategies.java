/*
 * Holds a reassignable public set of CaptureApi modes, which defaults to the PrimaryMode and
 * SecondaryMode singletons.
 */
package com.quanerex.android.in_app_report.capture;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class CaptureStrategies {

    public Set<CaptureApi> modes = SetsKt.setOf(new CaptureApi[]{CaptureApi.PrimaryMode.INSTANCE, CaptureApi.SecondaryMode.INSTANCE});

    public CaptureStrategies() {
    }
}
