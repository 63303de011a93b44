/*
 * Drives a review step of a credits flow. On each step it builds the list of review components and
 * publishes it through LiveData. It then copies loan simulation figures from the step data into
 * the session map and into a local snapshot. When there is no simulation, it instead moves earlier
 * prefixed values to unprefixed keys.
 */
package com.quanerex.android.credits.pl.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.credits.pl.model.dto.components.ReviewButtonComponent
import com.quanerex.android.credits.pl.model.dto.components.ReviewDateCardComponent
import com.quanerex.android.credits.pl.model.dto.components.ReviewHeaderComponent
import com.quanerex.android.credits.pl.model.dto.components.ReviewModalData
import com.quanerex.android.credits.pl.model.dto.components.ReviewPrepeDataCardComponent
import com.quanerex.android.credits.pl.model.dto.components.ReviewTyCComponent
import com.quanerex.android.credits.pl.model.entities.steps.StepDataReview
import com.quanerex.android.credits.pl.utils.ReviewComponentsViewType
import com.quanerex.android.credits.pl.views.state.ReviewComponentsState
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.b
import java.util.Locale

class ReviewViewModel(extraData: Bundle, stepId: String) : b(extraData, stepId) {

    /**
     * Receives a new ReviewComponentsState each time E runs.
     */
    val componentsLiveData = MutableLiveData<ReviewComponentsState>()

    /**
     * Cast on first use and then cached, so step data of another type throws ClassCastException at
     * that point.
     */
    private val stepDataReview: StepDataReview by lazy {
        K.data as StepDataReview
    }
    /**
     * Copy of the session map taken in E; later reads such as "user_name" come from this copy.
     */
    var stepData: HashMap<String, Any?> = HashMap()

    override fun B(): List<Class<*>> {
        return listOf(
            ReviewHeaderComponent::class.java,
            ReviewTyCComponent::class.java,
            ReviewButtonComponent::class.java,
            ReviewDateCardComponent::class.java,
            ReviewPrepeDataCardComponent::class.java,
            ReviewModalData::class.java
        )
    }

    override fun E(step: Step) {
        // Component keys are the enum names lowercased with the default locale, so a constant
        // HEADER becomes "header".
        val componentsList =
            Q.f(ReviewComponentsViewType.values().map { it.name.lowercase(Locale.getDefault()) }, step)
        componentsLiveData.m(ReviewComponentsState(componentsList))

        // When getSessionData() returns null, no session values are written.
        J.getSessionData()?.let {
            stepData = it.clone() as HashMap<String, Any?>
            // Each of the four amounts falls back to 0 when null and is written to both maps.
            stepDataReview.loan_simulation?.let { data ->
                J.sessionData.put("k_loan_amount", data.requested_amount ?: 0)
                stepData["k_loan_amount"] = data.requested_amount ?: 0
                J.sessionData.put("k_installments_number", data.installments_number ?: 0)
                stepData["k_installments_number"] = data.installments_number ?: 0
                J.sessionData.put("k_final_amount", data.total_amount ?: 0)
                stepData["k_final_amount"] = data.total_amount ?: 0
                J.sessionData.put("k_installments_amount", data.average_installment_amount ?: 0)
                stepData["k_installments_amount"] = data.average_installment_amount ?: 0
                // Conditions are written only to the session map, under each entry's own key.
                data.conditions?.values?.map {
                    it?.let {
                        J.sessionData.put(it.key!!, it.value!!)
                    }
                }
                J.sessionData.put("k_extra_data", data.extra_data ?: "")
                stepData["k_extra_data"] = data.extra_data ?: ""
                J.sessionData["user_name"] = stepData["user_name"] ?: ""
            } ?: run {
                J.sessionData.put("user_name", stepData["user_name"] ?: "")
                J.sessionData.put("loan_amount", stepData["k_loan_amount"] ?: 0)
                J.sessionData.put("installments_number", stepData["k_installments_number"] ?: 0)
                J.sessionData.put("k_installments_number", stepData["k_installments_number"] ?: 0)
            }
        }
    }
    override fun y(): String = ""
    override fun z(): String {
        // The fixed base path is handed, together with J, to a.k, which produces the returned
        // value.
        val builder = StringBuilder("https://frontend.shop.example/api/v1/credits/native/consumer/prepe/adoption/")
        return com.quanerex.android.commons.crashtracking.manager.a.k(J, builder)
    }
}
