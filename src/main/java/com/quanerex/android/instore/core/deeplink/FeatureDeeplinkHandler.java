/*
 * Deeplink subtype built from a DeeplinkProvider, holding no state of its own.
 */
package com.quanerex.android.instore.core.deeplink;

import androidx.annotation.NonNull;

public class FeatureDeeplinkHandler extends DeeplinkBase {

    public FeatureDeeplinkHandler(@NonNull final DeeplinkProvider flags) {
        //does nothing
    }

}
