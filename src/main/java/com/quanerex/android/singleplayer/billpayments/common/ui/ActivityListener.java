/*
 * An empty marker interface for receivers of activity container clicks.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui;

public interface ActivityListener {
}
