package com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.domain

import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleSecondLevel
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy

/**
 * Modelo de domínio dos dados do título do BottomSheet.
 *
 * @property text Texto do título.
 * @property hierarchy Dados sobre a hierarquia do título.
 * @property secondLevel Dados sobre um segundo nível do título.
 * */
data class BottomSheetTitle(
    val text: String?,
    val hierarchy: FujiTitleHierarchy?,
    val secondLevel: FujiBottomSheetTitleSecondLevel?
)
