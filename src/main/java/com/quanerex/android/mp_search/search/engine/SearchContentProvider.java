/*
 * Supplies search screen content as a no-argument function. The variant chooses which stored value
 * of the use case's UI storage repository is read. Variants 0 and 1 read the default and loading
 * screens and return their section lists. When the stored screen or its content is null, they
 * return an empty list instead. Any other variant returns the stored support section as it is.
 */
package com.quanerex.android.mp_search.search.engine;

import com.quanerex.android.mp_search.search.commons.data.StoredValue;
import com.quanerex.android.mp_search.search.sections.SearchSection;
import com.quanerex.android.mp_search.search.uistorage.UIStorageRepository;
import com.quanerex.android.mp_search.search.uistorage.defaultscreen.data.DefaultScreen;
import com.quanerex.android.mp_search.search.uistorage.defaultscreen.domain.DefaultScreenUseCase;
import com.quanerex.android.mp_search.search.uistorage.loadingscreen.data.LoadingScreen;
import com.quanerex.android.mp_search.search.uistorage.loadingscreen.domain.LoadingScreenUseCase;
import com.quanerex.android.mp_search.search.uistorage.support.domain.SupportSectionUseCase;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SearchContentProvider implements Function0 {
    public final int variant;
    public final SearchUseCaseImpl searchUseCase;

    public SearchContentProvider(SearchUseCaseImpl searchUseCaseImpl, int i) {
        this.variant = i;
        this.searchUseCase = searchUseCaseImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Goes from the default screen use case to its repository's stored default screen;
                // each cast throws if an object in that chain has another type.
                DefaultScreen defaultContent = (DefaultScreen) ((StoredValue) ((UIStorageRepository) ((DefaultScreenUseCase) this.searchUseCase.defaultScreenUseCase).repository).defaultScreenStorage).getValue();
                List<SearchSection> sections = defaultContent != null ? defaultContent.getContent() : null;
                return sections == null ? CollectionsKt.emptyList() : sections;
            case 1:
                LoadingScreen loadingContent = (LoadingScreen) ((StoredValue) ((UIStorageRepository) ((LoadingScreenUseCase) this.searchUseCase.loadingScreenUseCase).repository).loadingScreenStorage).getValue();
                List<SearchSection> sections2 = loadingContent != null ? loadingContent.getContent() : null;
                return sections2 == null ? CollectionsKt.emptyList() : sections2;
            default:
                // Unlike the list branches, this one has no empty fallback, so callers get null
                // when no section is stored.
                return (SearchSection) ((StoredValue) ((UIStorageRepository) ((SupportSectionUseCase) this.searchUseCase.supportSectionUseCase).repository).supportSectionStorage).getValue();
        }
    }
}
