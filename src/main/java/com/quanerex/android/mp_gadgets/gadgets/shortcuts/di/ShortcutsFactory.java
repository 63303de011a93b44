/*
 * Builds the shortcut feature's objects on demand: invoke returns one of three object graphs,
 * chosen by the factoryId fixed at construction. Id 0 chains a network service, a data source and
 * a mapper into a repository, wrapped by the shortcut-data use case. Id 1 gives the shortcut view
 * model, and any other id gives the pinned-shortcut view model factory. All three read their
 * Android context from the container's contextHolder.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.di;

import android.content.Context;

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.mapper.ShortcutMapper;
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ShortcutIconLoad;
import com.quanerex.android.mp_gadgets.gadgets.data.source.network.WidgetConfigurationService;
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.datasource.ShortcutDataSourceImpl;
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.repository.ShortcutRepositoryImpl;
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.service.ShortcutServiceFactory;
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.usercase.GetShortcutDataUseCaseImpl;
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.ShortcutInfoBuilder;
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.ShortcutViewModel;
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.pinned_shortcut.PinnedShortcutViewModelFactory;
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTrackerImpl;
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils.ShortcutConfig;
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils.ShortcutUtils;
import com.quanerex.android.tfs_commons.tracking.Tracker;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

public final class ShortcutsFactory implements Function0 {

    // Selects which dependency this factory builds.
    public final int factoryId;
    /**
     * Source of the contextHolder whose context every branch passes to the objects it builds.
     */
    public final ShortcutDependencies container;

    public ShortcutsFactory(ShortcutDependencies container, int factoryId) {
        this.factoryId = factoryId;
        this.container = container;
    }

    /**
     * Nothing is cached, so each call returns a freshly built graph with new inner objects.
     */
    @Override
    public final Object invoke() {
        switch (factoryId) {
            case 0: {
                ContextHolder contextHolder = container.contextHolder;
                WidgetConfigurationService service = new ShortcutServiceFactory().createNetworkService();
                // The data source gets the IO dispatcher along with the service that was just
                // created.
                ShortcutDataSourceImpl dataSource = new ShortcutDataSourceImpl(service, Dispatchers.getIO());
                Context context = contextHolder.context;
                // The icon loader and the mapper share the same context.
                ShortcutMapper mapper = new ShortcutMapper(new ShortcutIconLoad(context), context);
                // The repository wraps the data source and the mapper, and the use case wraps the
                // repository.
                return new GetShortcutDataUseCaseImpl(new ShortcutRepositoryImpl(dataSource, mapper));
            }
            case 1: {
                ContextHolder contextHolder = container.contextHolder;
                Context context = contextHolder.context;
                ShortcutConfig config = new ShortcutConfig(context);
                ShortcutInfoBuilder infoBuilder = new ShortcutInfoBuilder(context, config);
                // This Tracker is created here and goes only to this view model's
                // ShortcutTrackerImpl.
                Tracker tracker = new Tracker();
                return new ShortcutViewModel(context, infoBuilder, new ShortcutTrackerImpl(context, tracker));
            }
            // Any id other than 0 or 1, such as 2 or -1, lands here.
            default: {
                ContextHolder contextHolder = container.contextHolder;
                ShortcutUtils shortcutUtils = new ShortcutUtils(contextHolder.context);
                Tracker tracker = new Tracker();
                return new PinnedShortcutViewModelFactory(shortcutUtils, new ShortcutTrackerImpl(contextHolder.context, tracker));
            }
        }
    }
}
