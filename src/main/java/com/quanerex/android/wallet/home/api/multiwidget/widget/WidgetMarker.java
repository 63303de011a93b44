/*
 * Empty marker interface with no methods, so implementing it adds no behavior.
 */
package com.quanerex.android.wallet.home.api.multiwidget.widget;

public interface WidgetMarker {}
