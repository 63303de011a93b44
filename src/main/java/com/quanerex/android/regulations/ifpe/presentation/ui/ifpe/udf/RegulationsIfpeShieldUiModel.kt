package com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.udf

import com.quanerex.android.regulations.ifpe.models.Banner
import com.quanerex.android.regulations.ifpe.models.RegulationsData
import com.quanerex.android.regulations.ifpe.presentation.ui.model.SessionUi

/**
 * This is the ui model class that holds all the information for the regulations ifpe shield screen.
 */
internal data class RegulationsIfpeShieldUiModel(
    val regulationsData: RegulationsData = RegulationsData(),
    val wasRedirected: Boolean = false,
    val userSession: SessionUi = SessionUi(),
    val banner: Banner? = null
)
