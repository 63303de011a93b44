/*
 * Offers one shared instance with no state, through INSTANCE.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing;

public final class LandingEmpty {
   public static final LandingEmpty INSTANCE = new LandingEmpty();

   private LandingEmpty() {
   }
}
