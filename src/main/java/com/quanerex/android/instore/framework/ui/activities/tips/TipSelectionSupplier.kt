/*
 * Supplies values lazily, chosen by branch. Branch 0 builds TipSelectionEndGameViewModel from
 * fragment data, a tracker and four use-case adapters, each given its own newly requested tips
 * repository. The other branches record tooltip-close tracking events and share the fragment's
 * summaryShown flag. The else branch sets that flag and tracks "click". Branch 1 tracks "tap" only
 * while the flag is still false.
 */
package com.quanerex.android.instore.framework.ui.activities.tips

import com.quanerex.android.instore.domain.usecase.tips.ISGetTipUseCaseAdapter
import com.quanerex.android.instore.domain.usecase.tips.TipRecoveryUseCaseAdapter
import com.quanerex.android.instore.domain.usecase.tips.TipSelectionUseCaseAdapter
import com.quanerex.android.instore.domain.usecase.tips.TipSyncUseCaseAdapter
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.di.providers.repositories.TipsRepositoryProvider
import com.quanerex.android.instore.framework.ui.viewmodels.TipSelectionEndGameViewModel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class TipSelectionSupplier(
  private val fragment: TipSelectionFragment,
  private val branch: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (branch) {
      0 -> {
          // The last argument is the "is_instore_fix_negative_tips" flag, read with a default of
          // false. The repository provider is called once per adapter, not shared.
          TipSelectionEndGameViewModel(
              fragment.checkoutData,
              fragment.reviewAndConfirmData ?: throw IllegalStateException("Required value was null."),
              fragment.trackingInfo,
              MelidataProvider.createTrackerAdapter(),
              fragment.uuidBackup,
              ISGetTipUseCaseAdapter(TipsRepositoryProvider.createTipsRepository()),
              TipRecoveryUseCaseAdapter(TipsRepositoryProvider.createTipsRepository()),
              TipSelectionUseCaseAdapter(TipsRepositoryProvider.createTipsRepository()),
              TipSyncUseCaseAdapter(TipsRepositoryProvider.createTipsRepository()),
              FeatureFlagChecker.isFeatureEnabled("is_instore_fix_negative_tips", false),
          )
      }
      1 -> {
          // After a "click" has set summaryShown, later tap events track nothing; a click followed
          // by a tap records only "click".
          if (!fragment.summaryShown) {
              (fragment.viewModel as TipSelectionEndGameViewModel).trackCloseTooltip("tap")
          }
          Unit
      }
      else -> {
          // The flag is set before tracking, so any branch-1 call after this one is suppressed.
          fragment.summaryShown = true
          (fragment.viewModel as TipSelectionEndGameViewModel).trackCloseTooltip("click")
          Unit
      }
    }


}
