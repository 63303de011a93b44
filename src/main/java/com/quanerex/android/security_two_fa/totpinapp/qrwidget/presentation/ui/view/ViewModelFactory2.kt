/*
 * Creates QrWidgetViewModel for ViewModelProvider. Each create call runs the supplied lambda to
 * get a PermissionChecker, and whatever class is asked for, the new view model is cast unchecked
 * to T.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.ui.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.usecase.PermissionChecker
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.ui.viewmodel.QrWidgetViewModel

internal class ViewModelFactory(
    private val useCase: () -> PermissionChecker
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QrWidgetViewModel(
            permissionChecker = useCase()
        ) as T
    }
}
