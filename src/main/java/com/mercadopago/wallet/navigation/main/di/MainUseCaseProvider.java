/*
 * Supplies the navigation use cases of a MainNavigationContainer on demand: one class serves as
 * the factory for several, and the integer kind fixed at construction decides which object invoke
 * returns. Dependencies come from the container's lazy fields, so building one use case may
 * trigger building the ones it needs.
 */
package com.mercadopago.wallet.navigation.main.di;

import com.quanerex.android.navigation.manager.data.repository.UrlsRepository;
import com.quanerex.android.navigation_manager.core.domain.use.cases.IsUrlAllowedUseCase;
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.GetWebkitEngineUseCase;
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.MatchRegexPatternUseCase;
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.WebviewHostWebkitUseCase;
import com.mercadopago.wallet.navigation.main.domain.use.cases.DeeplinkInterceptorUseCase;

import kotlin.jvm.functions.Function0;

public final class MainUseCaseProvider implements Function0 {
    public final int kind;
    public final MainNavigationContainer container;

    public MainUseCaseProvider(MainNavigationContainer mainNavigationContainer, int i) {
        this.kind = i;
        this.container = mainNavigationContainer;
    }

    // Each kind builds one use case of the main navigation container.
    @Override
    public final Object invoke() {
        MainNavigationContainer mainNavigationContainer = this.container;
        // Kinds 0 and 1 build the same use case type over different repositories, the allowed URLs
        // or the single-instance URLs, and share one regex matcher. Kind 2 combines both URL
        // checks with the two webkit use cases. Any other kind, such as 3 or a negative one, falls
        // to the default and wraps the deeplink interceptor in a MainUseCaseHolder.
        switch (this.kind) {
            case 0:
                return new IsUrlAllowedUseCase((UrlsRepository) mainNavigationContainer.allowedUrlsRepository.getValue(), (MatchRegexPatternUseCase) mainNavigationContainer.matchRegexPatternUseCase.getValue());
            case 1:
                return new IsUrlAllowedUseCase((UrlsRepository) mainNavigationContainer.singleInstanceUrlsRepository.getValue(), (MatchRegexPatternUseCase) mainNavigationContainer.matchRegexPatternUseCase.getValue());
            case 2:
                int i = MainNavigationContainer.DEFAULT_FLAG;
                return new DeeplinkInterceptorUseCase((IsUrlAllowedUseCase) mainNavigationContainer.isUrlAllowedUseCase.getValue(), (IsUrlAllowedUseCase) mainNavigationContainer.isSingleInstanceUseCase.getValue(), (WebviewHostWebkitUseCase) mainNavigationContainer.webviewHostWebkitUseCase.getValue(), (GetWebkitEngineUseCase) mainNavigationContainer.getWebkitEngineUseCase.getValue());
            default:
                return new MainUseCaseHolder((DeeplinkInterceptorUseCase) mainNavigationContainer.deeplinkInterceptorUseCase.getValue());
        }
    }
}
