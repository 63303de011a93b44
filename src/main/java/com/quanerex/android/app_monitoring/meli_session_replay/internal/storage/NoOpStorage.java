/*
 * Empty final class implementing StorageTarget with no behavior of its own.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.storage;

public final class NoOpStorage implements StorageTarget {
}
