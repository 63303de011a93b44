/*
 * Loads the money-in QR data and turns it into the view model's screen state. On success it picks
 * the user type, stores title and subtitle on the view model, derives the button labels from that
 * type and publishes a content state. A failure of the data source cast or fetch publishes an
 * error state instead.
 */
package com.quanerex.android.instore.presentation.viewmodels.moneyin

import com.quanerex.android.instore.moneyinqr.domain.MoneyInQrDataSourceImpl
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrSellerFeatureFlag
import com.quanerex.android.instore.presentation.InStoreResourceIds

class InitializeCoroutine(
    private val viewModel: ISMoneyInQRViewModel
) {

    suspend fun run() {
        // Only the cast and fetchData are guarded; anything thrown inside onSuccess propagates to
        // the caller rather than reaching onFailure.
        runCatching {
            (viewModel.moneyInQrDataSource as MoneyInQrDataSourceImpl).fetchData()
        }.onSuccess { data ->
            // The seller flow is only used when the remote feature flag allows it
            val featureFlag = viewModel.moneyInQrFeatureFlag as MoneyInQrSellerFeatureFlag
            // For example, type "SELLER" with the flag off yields "individual".
            viewModel.userType =
                if ("seller".equals(data.type(), ignoreCase = true) &&
                    featureFlag.featureFlagChecker.isFeatureEnabled(
                        featureFlag.context,
                        "is_instore_money_in_qr_seller_enabled",
                        false
                    )
                ) {
                    "seller"
                } else {
                    "individual"
                }

            viewModel.title = data.title()
            viewModel.subtitle = data.subtitle()

            val buttonText = when (viewModel.userType) {
                "seller" -> InStoreResourceIds.instore_charge_with_pix
                else -> InStoreResourceIds.instore_show_qr_code
            }

            // Individuals get no secondary button, signalled by null.
            val secondaryButtonText = when (viewModel.userType) {
                "seller" -> InStoreResourceIds.instore_go_to_my_keys
                else -> null
            }

            viewModel.contentState.value = MoneyInQrContentState(
                buttonText = buttonText,
                secondaryButtonText = secondaryButtonText,
                title = data.title(),
                subtitle = data.subtitle()
            )
        }.onFailure {
            // On failure, userType, title and subtitle keep their previous values.
            viewModel.contentState.value = MoneyInQrErrorState(it)
        }
    }
}
