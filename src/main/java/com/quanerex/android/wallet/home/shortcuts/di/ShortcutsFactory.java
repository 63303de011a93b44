/*
 * Builds the shortcuts data objects behind one Function0, where the id chosen at construction
 * decides what invoke returns. Each object it builds takes its dependency from a value held by the
 * module.
 */
package com.quanerex.android.wallet.home.shortcuts.di;

import com.quanerex.android.wallet.home.shortcuts.data.ShortcutsApi;
import com.quanerex.android.wallet.home.shortcuts.data.datasource.ShortcutsDataSource;
import com.quanerex.android.wallet.home.shortcuts.data.datasource.ShortcutsRemoteDataSourceImpl;
import com.quanerex.android.wallet.home.shortcuts.data.repository.ShortcutsRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class ShortcutsFactory implements Function0 {
    /**
     * Fixed at construction, so a factory always builds the same kind of object on every invoke.
     */
    public final int id;
    public final ShortcutsDiModule module;

    public ShortcutsFactory(ShortcutsDiModule module, int id) {
        this.id = id;
        this.module = module;
    }

    // Id 0 builds the remote data source, any other id builds the repository.
    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return new ShortcutsRemoteDataSourceImpl((ShortcutsApi) module.api.getValue());
            default:
                // The repository takes the module's data source, not the API, so it never talks to
                // the API directly.
                return new ShortcutsRepositoryImpl((ShortcutsDataSource) module.dataSource.getValue());
        }
    }
}
