/*
 * Empty interface with no members.
 */
package com.quanerex.android.wallet.home.api.orchestrator.core;

public interface Schedulable {
}
