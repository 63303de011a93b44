/*
 * Member-free interface; implementing it lets a type be passed to FeatureDeeplinkHandler.
 */
package com.quanerex.android.instore.core.deeplink;

public interface DeeplinkProvider {

}
