/*
 * Builds the dashboard screen's lazily created dependencies and runs its UI callbacks, with
 * caseIndex choosing the job for each provider instance. Each case casts target to
 * TransferDashboardActivity and reads or changes that activity's members, so those members must be
 * ready before a case that uses them runs. Cases 0–6 and 13 return a new object. Cases 7–12 run
 * side effects and return Unit. Any other index treats target as another DashboardLazyProvider and
 * forwards the call to it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.melidata.utils.DeeplinkParser
import com.quanerex.android.remedies.activities.SwitchRunnable
import com.quanerex.android.transfer_components.suggestion.geoloc.TCOLocationSuggestion
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels.BottomSheetSharedViewModel
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.DashboardBinding
import com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase.ScreenDependencyFactory
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RecentGroupedAccountsAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel.TransferDashboardViewModel

// Lazy initializers and callbacks of TransferDashboardActivity, selected by caseIndex.
internal class DashboardLazyProvider(
    private val target: Any?,
    private val caseIndex: Int
) : () -> Any? {
  /**
   * Every branch casts target without a check, so invoke throws when target is null or of the
   * wrong type.
   */
  override fun invoke(): Any? = when (caseIndex) {
    0 -> (target as TransferDashboardActivity).run {
      // Item clicks and "see more" clicks both go to onRecentGroupClick, so the activity receives
      // them in the same way.
      RecentGroupedAccountsAdapter(
          context = this,
          sharedPool = amountUseCase.value,
          onFavoriteCallback = { isFavorite, id, name, position, track, accountName ->
            onFavoriteCallback(isFavorite, id, name, position, track, accountName)
          },
          onClickItem = { item, track ->
            onRecentGroupClick(item, track)
          },
          onClickSeeMore = { item, track ->
            onRecentGroupClick(item, track)
          },
          onTrackEvent = { track, position ->
            onTrack(track, position)
          }
      )
    }

    1 -> (target as TransferDashboardActivity).run {
      viewModelModule.transferDashboardViewModel.create(this) as TransferDashboardViewModel
    }

    2 -> (target as TransferDashboardActivity).run {
      // A ViewModelProvider keyed on the activity returns the same instance while the activity's
      // ViewModelStore lives, so anything else using this activity as owner shares it.
      ViewModelProvider(this).get(BottomSheetSharedViewModel::class.java) as BottomSheetSharedViewModel
    }

    3 -> (target as TransferDashboardActivity).run {
      TransferDashboardBinder(binding)
    }

    4 -> (target as TransferDashboardActivity).run {
      TCOLocationSuggestion(this, this)
    }

    5 -> (target as TransferDashboardActivity).run {
      DeeplinkParser.parse(intent.data)
    }

    6 -> (target as TransferDashboardActivity).run {
      CoachmarkScrollessView.Builder(
          this,
          AndesScrollessWalkthroughCoachmark(coachmarkSteps, binding.dashboard, ScreenDependencyFactory(8)),
      ).apply { onTrackingListener = TransferDashboardActivity.CoachmarkListener(this@run) }
    }

    7 -> {
      (target as TransferDashboardActivity).apply {
        // This flag gates case 8, so a keyboard hide is only reported after a show has been
        // recorded.
        isTransferInProgress = true
        viewModel.onKeyboardVisibilityChanged(true)
      }
      Unit
    }

    8 -> {
      (target as TransferDashboardActivity).apply {
        // If the search container is hidden or no show was recorded, nothing happens. Clearing the
        // flag turns a second hide in a row into a no-op.
        if (ViewUtils.isVisible(binding.searchContainer.root) && isTransferInProgress) {
          binding.searchContainer.searchInput.B0()
          isTransferInProgress = false
          viewModel.onKeyboardVisibilityChanged(false)
        }
      }
      Unit
    }

    9 -> {
      (target as TransferDashboardActivity).apply {
        viewModel.expandRecentAccounts()
      }
      Unit
    }

    10 -> {
      (target as TransferDashboardActivity).apply {
        viewModel.retractRecentAccounts()
      }
      Unit
    }

    11 -> {
      (target as TransferDashboardActivity).apply {
        // With no pending steps nothing is posted. Otherwise the work is queued on the search
        // input's message queue rather than run at once.
        pendingSteps?.run {
          binding.searchContainer.searchInput.post(
              SwitchRunnable(this@apply, this, 27)
          )
        }
      }
      Unit
    }

    12 -> {
      (target as TransferDashboardActivity).apply {
        viewModel.enableHeaderLoad()
        validateSiteFromIntent()
      }
      Unit
    }

    13 -> {
      (target as TransferDashboardActivity).run {
        // attachToRoot is false, so contentView only supplies layout params and the caller must
        // add the inflated root itself.
        DashboardBinding.bind(
            layoutInflater.inflate(
                LayoutResources.moneyout_activity_dashboard,
                contentView,
                false
            )
        )
      }
    }

    else -> {
      (target as DashboardLazyProvider).invoke()
      Unit
    }
  }
}
