/*
 * Hosts the shared modal screen, supplying a view model from ModalViewModelFactory built with the
 * feature_id query parameter taken from the launching intent's data URI.
 */
package com.quanerex.android.cash_rails.cash.modal

import androidx.activity.viewModels
import com.quanerex.android.cash_rails.business_component.modal.presentation.ModalActivity
import com.quanerex.android.cash_rails.business_component.modal.presentation.ModalViewModel

class ModalCrossActivity : ModalActivity() {

    private val featureId: String? by lazy { intent?.data?.getQueryParameter("feature_id") }

    override val viewModel: ModalViewModel by viewModels {
        ModalViewModelFactory(featureId)
    }
}
