/*
 * Supplies the dependencies a NavigationContainer needs, one per kind value, so each can be handed
 * to a lazy initializer and built on demand. Kind 0 copies the tab bar items for the container's
 * context. Kinds 1 and 2 build url repositories from two JSON files, read through the application
 * context. Kind 3 and the default branch combine a repository from the container's lazy fields
 * with its regex matcher into an IsUrlAllowedUseCase. Those last branches read other lazies of the
 * same container, which forces those lazies to be built first.
 */
package com.mercadopago.wallet.navigation.config.di;

import android.content.Context;

import com.quanerex.android.navigation.manager.data.local.data.source.AllowedUrlsFileDataSource;
import com.quanerex.android.navigation.manager.data.repository.UrlsRepository;
import com.quanerex.android.navigation_manager.core.domain.use.cases.IsUrlAllowedUseCase;
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.MatchRegexPatternUseCase;
import com.quanerex.android.navigation_manager.tabbar.TabBarConfigurationProvider;

import java.lang.ref.WeakReference;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class NavigationContainerProvider implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    public final NavigationContainer container;

    public NavigationContainerProvider(NavigationContainer navigationContainer, int i) {
        this.kind = i;
        this.container = navigationContainer;
    }

    // Each kind builds one dependency of the navigation container.
    @Override
    public final Object invoke() {
        NavigationContainer navigationContainer = this.container;
        switch (this.kind) {
            case 0:
                int i = NavigationContainer.DEFAULT_FLAG;
                TabBarConfigurationProvider tabBarConfigurationProvider = TabBarConfigurationProvider.INSTANCE;
                Context context = navigationContainer.context;
                tabBarConfigurationProvider.getClass();
                // toMutableList returns a new list, so callers can modify the result without
                // touching the configuration's own items.
                return CollectionsKt.toMutableList((Collection) TabBarConfigurationProvider.getConfiguration(context).getItems());
            case 1:
                int i2 = NavigationContainer.DEFAULT_FLAG;
                navigationContainer.getClass();
                Context context2 = navigationContainer.appContext;
                // The data source holds the application context only weakly, so it does not keep
                // that context alive.
                WeakReference weakReference = new WeakReference(context2);
                AllowedUrlsFileDataSource allowedUrlsFileDataSource = new AllowedUrlsFileDataSource(weakReference, "tabbar_urls_allowed.json", null, 4, null);
                return new UrlsRepository(allowedUrlsFileDataSource);
            case 2:
                int i3 = NavigationContainer.DEFAULT_FLAG;
                navigationContainer.getClass();
                Context context3 = navigationContainer.appContext;
                WeakReference weakReference2 = new WeakReference(context3);
                AllowedUrlsFileDataSource allowedUrlsFileDataSource2 = new AllowedUrlsFileDataSource(weakReference2, "tabbar_urls_single_instance.json", null, 4, null);
                return new UrlsRepository(allowedUrlsFileDataSource2);
            case 3:
                // Kind 3 and the default differ only in which repository lazy they read; both
                // share the same navigationInterceptor matcher.
                UrlsRepository repository = (UrlsRepository) navigationContainer.mappedFlags.getValue();
                MatchRegexPatternUseCase matchRegexPatternUseCase = (MatchRegexPatternUseCase) navigationContainer.navigationInterceptor.getValue();
                return new IsUrlAllowedUseCase(repository, matchRegexPatternUseCase);
            default:
                UrlsRepository repository2 = (UrlsRepository) navigationContainer.configurationDependency.getValue();
                MatchRegexPatternUseCase matchRegexPatternUseCase2 = (MatchRegexPatternUseCase) navigationContainer.navigationInterceptor.getValue();
                return new IsUrlAllowedUseCase(repository2, matchRegexPatternUseCase2);
        }
    }
}
