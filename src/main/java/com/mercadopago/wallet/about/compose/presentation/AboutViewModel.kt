/*
 * Holds a list of sections as observable state. getSections launches collection of the data
 * source's flow in the view model scope and writes each emitted list into that state.
 */
package com.mercadopago.wallet.about.compose.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.wallet.about.compose.datasource.AboutSectionsDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class AboutViewModel(private val datasource: AboutSectionsDataSource = AboutSectionsDataSource())
    : ViewModel() {

    /**
     * Starts empty, so observers get an empty list until the data source emits.
     */
    private val _sections = MutableStateFlow<List<Section>>(emptyList())
    val sections: StateFlow<List<Section>> = _sections.asStateFlow()

    fun getSections(siteId: String?) {
        viewModelScope.launch {
            datasource.fetchSections(siteId).collect { _sections.value = it }
        }
    }
}
