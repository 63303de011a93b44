/*
 * Acts as a no-argument callback for the landing screen. Type 0 makes the presenter retry, and any
 * other type records a close event through the presenter's tracker manager. Both branches return
 * Unit.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing;

import android.content.Context;

import com.quanerex.android.business_config_ui.tracking.DefaultRowActionTracker;
import com.quanerex.android.melidata.TrackType;
import com.quanerex.android.tfs_commons.tracking.Tracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LandingCloseAction implements Function0 {
   // 0 retries the landing, any other value tracks the close event
   public final int type;
   public final LandingPresenter presenter;

   public LandingCloseAction(LandingPresenter presenter, int type) {
      this.type = type;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            this.presenter.retry();
            return Unit.INSTANCE;
         default: {
            // Casts trackerManager to DefaultRowActionTracker and its tracker to Tracker2. If
            // either object has another type, a ClassCastException is thrown.
            DefaultRowActionTracker tracker = (DefaultRowActionTracker) this.presenter.trackerManager;
            TrackType trackType = TrackType.EVENT;
            Context context = tracker.getContext();
            ((Tracker2) tracker.tracker)
                  .track(trackType, "/business_config/landing", "/close", context, null);
            return Unit.INSTANCE;
         }
      }
   }
}
