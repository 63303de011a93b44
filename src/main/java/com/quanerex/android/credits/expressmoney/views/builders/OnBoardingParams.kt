package com.quanerex.android.credits.expressmoney.views.builders

import android.content.Context
import com.quanerex.android.credits.expressmoney.model.entities.components.OnBoardingComponent
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

/**
 * @property [context] the Android [Context].
 * @property [component] the [OnBoardingComponent].
 * @property [viewModel] the [AbstractClientFlowViewModel].
 */
class OnBoardingParams(
    val context: Context,
    val component: OnBoardingComponent,
    val viewModel: AbstractClientFlowViewModel
)
