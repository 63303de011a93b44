/*
 * Builds a QR security component from a payer info storage adapter, an Ed25519 algorithm
 * descriptor and a tracker adapter.
 */
package com.quanerex.android.instore.framework.di.providers.utils;

import com.quanerex.android.instore.framework.datasource.database.qr.ISQrPayerInfoStorageAdapter;
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider;
import com.quanerex.android.instore.framework.ui.utils.qr.securiry.QrSecurityComponent;
import com.quanerex.android.instore.framework.ui.utils.qr.securiry.SecurityAlgorithm;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public final class QrSecurityProvider {
    public static final QrSecurityProvider INSTANCE = new QrSecurityProvider();

    private QrSecurityProvider() {}

    public static QrSecurityComponent createQrSecurityVerifier() {
        // The storage adapter receives its own tracker plus the current value of the
        // throw-exception feature flag, read with false as the second argument.
        ISQrPayerInfoStorageAdapter qrDataSource = new ISQrPayerInfoStorageAdapter(
                MelidataProvider.createTrackerAdapter(),
                FeatureFlagChecker.isFeatureEnabled("is_instore_throw_exception_enabled_in_qrc", false));

        SecurityAlgorithm algorithm = new SecurityAlgorithm("Ed25519");
        // A second createTrackerAdapter call gives the component a separate adapter instance from
        // the one held by the storage adapter.
        return new QrSecurityComponent(qrDataSource, algorithm, MelidataProvider.createTrackerAdapter());
    }
}
