/*
 * Declares an empty interface for the landing screen, with no methods.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing;

public interface LandingView2 {
}
