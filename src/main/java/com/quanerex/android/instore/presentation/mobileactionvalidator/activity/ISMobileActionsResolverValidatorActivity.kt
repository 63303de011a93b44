/*
 * Hosts the mobile-actions resolver validator screen. It obtains its view model from
 * ViewModelProviderFactory and renders ValidatorContent through Compose, passing itself so the
 * composable can reach the activity and its view model.
 */
package com.quanerex.android.instore.presentation.mobileactionvalidator.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import com.quanerex.android.instore.presentation.activities.ISBaseAbstractActivity
import com.quanerex.android.instore.presentation.di.presentation.ViewModelProviderFactory
import com.quanerex.android.instore.presentation.mobileactionvalidator.viewmodel.ISMobileActionsResolverValidatorViewModel

class ISMobileActionsResolverValidatorActivity : ISBaseAbstractActivity<ISMobileActionsResolverValidatorViewModel>() {

    /**
     * The base class asks for the view model through this override, and the factory receives this
     * activity.
     */
    override fun createViewModel(): ISMobileActionsResolverValidatorViewModel {
        return ViewModelProviderFactory().mobileActionsResolverValidatorViewModelFactory.create(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ValidatorContent(this)
        }
    }
}
