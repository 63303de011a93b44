/*
 * Rechecks permission status once the user comes back from a settings screen opened for a result;
 * the result itself is not read.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PermissionSettingsResultCallback(val fragment: UnifiedDashboardMLAFragment) :
    ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    // User returned from settings - recheck permission status
    fragment.lifecycleScope.launch {
      // Runs in the fragment's lifecycleScope, so the check is cancelled if the fragment's
      // lifecycle is destroyed first.
      checkPermissionAfterSettings(fragment)
    }
  }
}
