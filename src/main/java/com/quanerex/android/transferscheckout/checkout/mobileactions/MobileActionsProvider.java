package com.quanerex.android.transferscheckout.checkout.mobileactions;

import com.quanerex.android.transferscheckout.checkout.data.di.CheckoutDataModule;
import com.quanerex.android.transferscheckout.commons.tracking.Tracker2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MobileActionsProvider {
    /**
     * The checkout's track handler, resolved on first access through Kotlin lazy, then reused on
     * later reads.
     */
    public final Lazy<Tracker2> lazyTracker = LazyKt.lazy(() -> CheckoutDataModule.INSTANCE.getTrackHandler().resolve());
}
