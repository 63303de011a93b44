/*
 * Groups a context, an onboarding component and a flow view model into one internal holder with no
 * behavior of its own.
 */
package com.quanerex.android.credits.merchant.enrollment.views.builders

import android.content.Context
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.OnBoardingComponent
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

internal class ViewBuilderArgs(
    val context: Context,
    val component: OnBoardingComponent,
    val viewModel: AbstractClientFlowViewModel
)
