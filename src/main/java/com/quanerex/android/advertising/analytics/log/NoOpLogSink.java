/*
 * One shared LogSink instance with no behaviour; the private constructor blocks other instances.
 */
package com.quanerex.android.advertising.analytics.log;

/**
 * No-op {@link LogSink}.
 */
public final class NoOpLogSink implements LogSink {

	private NoOpLogSink() {
	}

	public static final NoOpLogSink INSTANCE = new NoOpLogSink();
}
