package com.quanerex.android.instore.domain.usecase.scanner

import com.google.android.gms.internal.mlkit_vision_common.G4
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.flags.FeatureFlagWriter
import com.quanerex.android.instore.scanner.repository.ScannerRepository

/**
 * Use case adapter to save the scanner mode when resolving a qr
 * @property scannerModeRepository - repository instance to set new scanner mode
 * @property pixLatamFlag - reader instance to check if flag on remote config is enabled
 */
class SavePixLatamScannerModeUseCaseAdapter(
    private val scannerModeRepository: ScannerRepository,
    private val pixLatamFlag: FeatureFlagWriter
) : ScannerUseCase {
    override suspend fun save(response: StoreResponse) {
        // The flag is read on every save, before the response is inspected.
        val shouldEnable = pixLatamFlag.isAsyncFeatureEnabled(
            "is_instore_latam_pix_bottom_view_experience_enabled"
        )

        val scanContext = response.scanContext

        // With the flag off, bottom sheet mode is always saved, whatever the scan context.
        if (!shouldEnable) {
            scannerModeRepository.saveScannerMode(
                scannerMode = "bottom_sheet_mode"
            )
        } else if (scanContext != null && G4.d(scanContext)) {
            // With the flag on, a mode is saved only when scanContext is non-null and G4.d accepts
            // it. Otherwise the stored mode is left unchanged.
            scannerModeRepository.saveScannerMode(
                scannerMode = if (G4.b(scanContext)) {
                    "pix_latam_mode"
                } else {
                    "bottom_sheet_mode"
                }
            )
        }
    }
}
