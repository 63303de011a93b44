/*
 * Forwards values delivered to the MLB dashboard fragment into its view models, with caseId
 * choosing which kind of value an instance handles. Each branch casts the untyped argument to the
 * type it expects and passes it on. Skeleton-state events go to dashboardViewModel. Tracks,
 * bottom-sheet actions, snackbar texts, deep links and the permission flag go to sharedViewModel.
 * Each caseId must be paired with a value of the matching type, because a mismatch throws
 * ClassCastException when the handler is invoked.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb

import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ClipboardStatus
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardSkeletonState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetFavorite

/**
 * Implementing Function1 lets an instance be passed wherever a one-argument callback is expected.
 * caseId is fixed at construction: values 0 to 5 pick a specific branch, and any other value falls
 * through to the Boolean permission-card branch.
 */
internal class MlbFragmentActionHandler(
    private val fragment: UnifiedDashboardMLBFragment,
    private val caseId: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                (value as ConsumableEvent<DashboardSkeletonState>).consume()?.let {
                    // The when has no else branch, so skeleton states other than SetFavorite and
                    // ClipboardStatus are ignored.
                    when (it) {
                        is SetFavorite -> fragment.dashboardViewModel.onEvent(
                            DashboardEvent.SetFavoriteAccount(it.id, it.isFavorite, it.name)
                        )

                        is ClipboardStatus -> {
                            fragment.dashboardViewModel.showClipboardIfNoCoachMark()
                        }
                    }
                }
            }

            1 -> {
                (value as Track).let {
                    fragment.sharedViewModel.sendTrack(it)
                }
            }

            2 -> {
                (value as ActionsData).run {
                    // The origin passed here is always DASHBOARD, whatever the contents of the
                    // ActionsData.
                    fragment.sharedViewModel.createBottomSheetModel(
                        this.id,
                        this.options,
                        this.isFavorite,
                        this.extraData,
                        OriginAction.DASHBOARD
                    )
                }
            }

            3 -> {
                (value as String).let {
                    // Cases 3, 4 and 5 all take a String, which makes only the caseId tell an
                    // error text from a success text or a deep link.
                    fragment.sharedViewModel.showErrorSnackBar(it)
                }
            }

            4 -> {
                (value as String).let {
                    fragment.sharedViewModel.showSuccessSnackBar(it)
                }
            }

            5 -> {
                (value as String).let {
                    fragment.sharedViewModel.navigateToDeeplink(it)
                }
            }

            else -> {
                (value as Boolean).let {
                    // Reached for every caseId outside 0 to 5, and the value must be a Boolean.
                    fragment.sharedViewModel.setPermissionCard(it)
                }
            }
        }
    }
}
