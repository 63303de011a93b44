package com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.udf

/**
 * Class which represents the regulations state that should be reflected in the UI.
 */
internal sealed class RegulationsState(open val uiModel: RegulationsIfpeShieldUiModel) {

    /**
     * State used when the banner is ready to be shown.
     */
    data class ReadyToShowBannerState(
        override val uiModel: RegulationsIfpeShieldUiModel
    ) : RegulationsState(uiModel)

    /**
     * State used when the data is updated.
     */
    data class OnUpdateDataState(
        override val uiModel: RegulationsIfpeShieldUiModel
    ) : RegulationsState(uiModel)

    /**
     * State used when the banner should start closing.
     */
    data class TerminatingTransitionState(
        override val uiModel: RegulationsIfpeShieldUiModel
    ) : RegulationsState(uiModel)
}
