/*
 * Marker interface extending the c contract with no members of its own.
 */
package com.quanerex.android.instore.landing.ui;

public interface LandingView2 extends com.quanerex.android.uicomponents.mvp.c {
}
