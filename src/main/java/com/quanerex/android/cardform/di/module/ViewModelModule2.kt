/*
 * Builds one view model factory and exposes lookups of the web view model, scoped either to a
 * fragment or to an activity.
 */
package com.quanerex.android.cardform.di.module

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardform.data.model.body.CardCvvHelpDto
import com.quanerex.android.cardform.presentation.viewmodel.webview.CardFormWebViewModel

class ViewModelModule2 internal constructor(context: Context, useCaseModule: UseCaseModule2, repositoryModule: RepositoryModule2, trackerModule: TrackerModule, configurationProvider: IntentModule?, cvvHelp: CardCvvHelpDto?, defaultConfigurationFactory: DefaultConfigurationFactory) {

    /**
     * The context must be a FragmentActivity, otherwise this cast throws during construction; the
     * activity is also the saved-state owner.
     */
    val viewModelFactory: CardFormViewModelFactory = CardFormViewModelFactory(useCaseModule, repositoryModule, trackerModule, configurationProvider, context as FragmentActivity, cvvHelp, defaultConfigurationFactory)

    fun getWebViewModel(fragment: Fragment): ViewModel {
        // Scoped to the fragment's store, so the instance is reused only for that fragment and is
        // created through the factory on the first request.
        return ViewModelProvider(fragment, viewModelFactory).get(CardFormWebViewModel::class.java)
    }

    fun getWebViewModel(activity: FragmentActivity): ViewModel {
        return ViewModelProvider(activity, viewModelFactory).get(CardFormWebViewModel::class.java)
    }
}
