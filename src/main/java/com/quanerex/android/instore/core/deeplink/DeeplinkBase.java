/*
 * Abstract deeplink base with no members; UriDeeplink and FeatureDeeplinkHandler share only this
 * type.
 */
package com.quanerex.android.instore.core.deeplink;

public abstract class DeeplinkBase {

}
