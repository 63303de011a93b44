/*
 * Groups the list and grid chooser option loaders for injection.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases

data class ChooserOptionsUseCase(val listOptionsUseCase: ListOptionsUseCase, val gridOptionsUseCase: GridOptionsUseCase)
