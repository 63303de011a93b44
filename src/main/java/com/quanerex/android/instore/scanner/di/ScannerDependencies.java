/*
 * Builds scanner mode repositories. Each provideScannerRepository call creates a new tracker
 * adapter and local data source. Every repository, however, receives the same static ScannerCache,
 * so a code stored through one repository is visible to the others.
 */
package com.quanerex.android.instore.scanner.di;

import com.quanerex.android.instore.framework.datasource.local.ISScannerModeLocalDataSourceAdapter;
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider;
import com.quanerex.android.instore.framework.melidata.core.ISTrackerAdapter;
import com.quanerex.android.instore.scanner.repository.ScannerCache;
import com.quanerex.android.instore.scanner.repository.ScannerModeRepositoryAdapter;

public final class ScannerDependencies {
    public static final ScannerDependencies INSTANCE = new ScannerDependencies();
    /**
     * Created once when the class loads and shared by every repository this class builds.
     */
    public static final ScannerCache repositoryHolder = new ScannerCache();

    private ScannerDependencies() {
    }

    public static ScannerModeRepositoryAdapter provideScannerRepository() {
        ISTrackerAdapter createTrackerAdapter = MelidataProvider.createTrackerAdapter();
        return new ScannerModeRepositoryAdapter(new ISScannerModeLocalDataSourceAdapter(createTrackerAdapter, null, 2, null), repositoryHolder);
    }
}
