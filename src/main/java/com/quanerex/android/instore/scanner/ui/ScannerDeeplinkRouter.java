/*
 * Keeps the DeepLinkBuilder passed to the constructor, exposed as the final field deeplinkRouter.
 */
package com.quanerex.android.instore.scanner.ui;

import com.quanerex.android.instore.core.deeplink.DeepLinkBuilder;
import com.quanerex.android.instore.core.deeplink.FeatureDeeplinkHandler;

public class ScannerDeeplinkRouter {
    public final DeepLinkBuilder deeplinkRouter;

    public ScannerDeeplinkRouter(String str, FeatureDeeplinkHandler featureDeeplinkHandler, DeepLinkBuilder deepLinkBuilder) {
        this.deeplinkRouter = deepLinkBuilder;
    }
}
