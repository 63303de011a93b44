/*
 * Declares an empty listener contract, so implementing it requires no methods.
 */
package com.quanerex.android.nfcpayments.core.initialization.tracks.dailytracker;

public interface DailyTrackListener {
}
