/*
 * Empty interface that NoOpStorage implements without adding any members.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.storage;

public interface StorageTarget {
}
