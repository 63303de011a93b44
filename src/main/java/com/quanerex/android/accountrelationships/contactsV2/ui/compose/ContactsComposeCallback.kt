/*
 * Hands one untyped value to a stored callback, and the integer variant chosen at construction
 * decides how that value is cast, filtered or wrapped. Most variants cast and forward the value as
 * it is. Some drop values: accounts with no responsible user, failed Results and ResourceState
 * values that are not Success. Others reshape it into a width, a range or an amount screen event.
 * Variants 24, 27 and 28 instead pass the callback to a static helper and return that helper's
 * result. A value of the wrong type for the chosen variant makes the cast throw.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import android.net.Uri
import android.view.View
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData
import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent
import com.quanerex.android.andes.components.modal.ModalDismissReason
import com.quanerex.android.andes.components.slider.range.SliderRange
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.TraceObserver
import com.quanerex.android.cardform.restyle.ui.model.CardFieldModel
import com.quanerex.android.cardform.restyle.viewmodel.CardFormViewModel
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenEvent
import com.quanerex.android.facevalidation.api.FVFaceDetectorChecker
import com.quanerex.android.facevalidation.api.FVRequirementsChecker
import com.quanerex.android.home.core.helper.ResourceState

/**
 * Shared one-argument callback: [variant] selects how the incoming value is adapted
 * before it is forwarded to [callback].
 */
class ContactsComposeCallback(val callback: (Any?) -> Unit, val variant: Int) : (Any?) -> Any? {

    /**
     * Returns the helper's result for variants 24, 27 and 28, and Unit for every other variant,
     * even when nothing was forwarded.
     */
    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> callback(value as Uri)
            1 -> {
                val selectedAccount = value as ARBSUserDetailsData
                // Only accounts with a responsible user can be selected
                if (selectedAccount.responsibleUserId != null) {
                    callback(selectedAccount)
                }
            }
            2 -> callback(value as String)
            3 -> callback(value as View)
            4 -> callback(value as AmountScreenResult?)
            5 -> callback(AmountScreenEvent.ValueChanged(value as String))
            6 -> callback(AmountScreenEvent.ValuePasted(value as String))
            // These nine variants share a plain Boolean pass-through with no filtering.
            7, 8, 11, 12, 13, 14, 15, 19, 20 -> callback(value as Boolean)
            // Only the width reaches the callback, so IntSize(320, 48) delivers 320 and the height
            // is discarded.
            9, 10 -> callback((value as IntSize).width)
            16 -> callback(value as LazyGridScope)
            17 -> callback(value as ModalDismissReason?)
            18 -> {
                val range = value as SliderRange
                // Builds a closed range that includes both bounds, so a start of 2 and an
                // endInclusive of 8 forwards 2..8.
                callback(range.start..range.endInclusive)
            }
            21, 22 -> callback(value as TextLayoutResult)
            23 -> callback(value as TraceObserver)
            // The helper receives the callback itself, so whether and how it is called is decided
            // there, and its return value becomes this call's result.
            24 -> return CardFormViewModel.deliverFieldModel(callback, value as CardFieldModel)
            25 -> {
                @Suppress("UNCHECKED_CAST")
                (value as Result<Map<String, Any?>>).onSuccess {
                    callback(FeedbackScreenEvent.PrimaryDataLoaded(it))
                }
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                (value as Result<Map<String, Any?>>).onSuccess {
                    callback(FeedbackScreenEvent.SecondaryDataLoaded(it))
                }
            }
            27 -> return FVFaceDetectorChecker.onModuleAvailability(callback, value as ModuleAvailabilityResponse)
            28 -> return FVRequirementsChecker.handleCheckResult(callback, value as Boolean)
            else -> {
                // Every variant not matched above, including negative numbers and anything from 29
                // up, expects a ResourceState here.
                val state = value as ResourceState<*>
                // Loading or error states forward nothing, and only the data of a Success reaches
                // the callback.
                if (state is ResourceState.Success) {
                    callback(state.data)
                }
            }
        }
        return Unit
    }
}
