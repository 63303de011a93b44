/*
 * Declares an empty subscriber interface with no methods.
 */
package com.quanerex.android.hub.ui.activity.subscriber;

public interface HubSubscriber {
}
