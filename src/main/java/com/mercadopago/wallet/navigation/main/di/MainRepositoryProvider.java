/*
 * Builds a UrlsRepository over a JSON url file, for use as a lazy initializer, with the file
 * chosen by kind. Each call creates a new data source and a new repository, and all of them share
 * the one context reference.
 */
package com.mercadopago.wallet.navigation.main.di;

import com.quanerex.android.navigation.manager.data.local.data.source.AllowedUrlsFileDataSource;
import com.quanerex.android.navigation.manager.data.repository.UrlsRepository;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class MainRepositoryProvider implements Function0 {
    public final int kind;
    /**
     * Passed unchanged to every data source this provider makes, and it does not keep the context
     * alive.
     */
    public final WeakReference contextReference;

    public MainRepositoryProvider(WeakReference weakReference, int i) {
        this.kind = i;
        this.contextReference = weakReference;
    }

    // Kind 0 reads the allowed urls file, any other kind the single instance urls file.
    @Override
    public final Object invoke() {
        // Example: kind 1 and kind 7 both land in the default branch and read the single instance
        // file.
        switch (this.kind) {
            case 0:
                int i = MainNavigationContainer.DEFAULT_FLAG;
                AllowedUrlsFileDataSource allowedUrlsFileDataSource = new AllowedUrlsFileDataSource(this.contextReference, "tabbar_urls_allowed.json", null, 4, null);
                return new UrlsRepository(allowedUrlsFileDataSource);
            default:
                int i2 = MainNavigationContainer.DEFAULT_FLAG;
                AllowedUrlsFileDataSource allowedUrlsFileDataSource2 = new AllowedUrlsFileDataSource(this.contextReference, "tabbar_urls_single_instance.json", null, 4, null);
                return new UrlsRepository(allowedUrlsFileDataSource2);
        }
    }
}
