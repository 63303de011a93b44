/*
 * Empty interface with no members; NoOpLogSink implements it.
 */
package com.quanerex.android.advertising.analytics.log;

public interface LogSink {
}
