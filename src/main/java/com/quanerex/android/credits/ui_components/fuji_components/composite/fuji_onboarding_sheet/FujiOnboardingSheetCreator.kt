/*
 * Fulfils the Creator contract for FujiOnboardingSheetModel: each create call builds a new
 * FujiOnboardingSheetView from the Context given at construction and the passed model.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.base.CUICView
import com.quanerex.android.credits.ui_components.components.composite.base.Creator

class FujiOnboardingSheetCreator(val context: Context) :
    Creator<FujiOnboardingSheetModel> {
    override fun create(model: FujiOnboardingSheetModel): CUICView<*> {
        return FujiOnboardingSheetView(context, model = model)
    }
}
