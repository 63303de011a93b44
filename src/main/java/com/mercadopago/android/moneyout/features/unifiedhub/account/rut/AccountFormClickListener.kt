/*
 * Handles taps on the account form screen, with the constructor's type choosing the action: 0
 * tracks and hides the clipboard banner, 1 passes the account-number tooltip view to the
 * activity's tooltip, and any other value tracks a continue event and asks the view model to save
 * the account.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import android.content.Intent
import android.view.View
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.amount.TransferAmountActivity

internal class AccountFormClickListener(
  private val activity: AccountFormActivity,
  private val type: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (type) {
        0 -> {
          with(activity) {
            trackEvent(event = TrackBuilders.createMoneyOutTrack("/money_out/transfers/mlc/account_form/clipboard_banner/dismiss", null))
            ViewUtils.setVisible(binding.copyPasteBanner, isVisible = false)
          }
        }

        1 ->
          activity.tooltip.u(activity.binding.tooltipAccountNumber)

        else -> with(activity) {
          trackEvent(event = TrackBuilders.createMoneyOutTrack("/money_out/transfers/mlc/account_form/continue", null))

          // The amount screen opens only when saveAccount returns true; the continue event is
          // tracked before this check, so it is sent even when saving fails.
          if (viewModel.saveAccount(accountValue = accountValue, accountData = accountData)) {
            val nextScreen = Intent(/* packageContext = */ this, /* cls = */ TransferAmountActivity::class.java)
            resultLauncher.launch(nextScreen, null)
          }
        }
    }
  }
}
