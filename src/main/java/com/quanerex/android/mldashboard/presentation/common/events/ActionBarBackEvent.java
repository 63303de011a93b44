package com.quanerex.android.mldashboard.presentation.common.events;

/**
 * Broadcast that action bar back button was tapped.
 */
@SuppressWarnings("PMD.EmptyClass")
public class ActionBarBackEvent {
}
