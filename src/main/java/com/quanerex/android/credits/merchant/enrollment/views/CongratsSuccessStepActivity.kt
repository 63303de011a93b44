/*
 * Shows the success result screen of the enrollment flow on top of AbstractCongratsStepActivity,
 * with a green status bar. It uses the same CongratsStepViewModel as the error screen, created
 * from the intent extras.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.R
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks.BrickFunction
import com.quanerex.android.credits.merchant.enrollment.viewmodel.CongratsStepViewModel
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.mvvm.activities.AbstractCongratsStepActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory

@ScreenUiType(uiType = "congrats")
class CongratsSuccessStepActivity : AbstractCongratsStepActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun getStatusBarColor(): Int {
        return R.color.andes_color_green_500
    }

    override fun initViews() {
        // When the intent has no extras, no view model is set here.
        intent?.extras?.let { extras ->
            setViewModel(ViewModelProvider(this, BaseViewModelFactory(BrickFunction(extras, this, 20))).get(CongratsStepViewModel::class.java))
        }
    }
}
