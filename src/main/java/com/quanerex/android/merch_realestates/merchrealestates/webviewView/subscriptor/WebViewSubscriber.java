/*
 * Web view page configuration provider type that adds nothing beyond WebkitPageConfigProvider.
 */
package com.quanerex.android.merch_realestates.merchrealestates.webviewView.subscriptor;

import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider;

public interface WebViewSubscriber extends WebkitPageConfigProvider {
}
