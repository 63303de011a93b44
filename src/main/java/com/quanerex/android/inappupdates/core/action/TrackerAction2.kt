/*
 * Keeps an InAppUpdateTracker in a private property but declares no members.
 */
package com.quanerex.android.inappupdates.core.action

class TrackerAction2(private val inAppUpdateTracker: InAppUpdateTracker)
