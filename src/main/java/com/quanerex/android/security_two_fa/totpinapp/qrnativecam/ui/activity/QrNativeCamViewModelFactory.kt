/*
 * Supplies QrNativeCamViewModel to the activity's viewModels delegate, built from what
 * GroupIdProvider.factory returns for the activity. modelClass is ignored, so the cast requires
 * that only QrNativeCamViewModel is requested.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.viewmodel.QrNativeCamViewModel

class QrNativeCamViewModelFactory(private val activity: QrNativeCamActivity) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        QrNativeCamViewModel(GroupIdProvider.factory(activity)) as T
}
