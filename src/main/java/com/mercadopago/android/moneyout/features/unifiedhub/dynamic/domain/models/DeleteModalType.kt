/*
 * Builds the deletion confirmation modal in one of two layouts, chosen by the enum constant. Both
 * layouts start from a shared base with a close button, horizontal buttons, and positive and
 * negative labels. Each then copies that base with the ODR asset plus its own title and buttons.
 * All texts are looked up in the caller's textMap, so a missing key leaves that label null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.models

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

enum class DeleteModalType {
    GROUPED,
    SINGLE_BUTTON;

    private fun getBaseModalConfiguration(textMap: Map<String, String>): ModalConfiguration =
        ModalConfiguration(
            "",
            exitButton = ModalConfiguration.ExitButton(ModalConfiguration.ExitButton.Type.CLOSE),
            orientationButtons = ModalConfiguration.OrientationButtons.HORIZONTAL,
            primaryButton = ModalConfiguration.Button(
                label = textMap["deletion_confirmation_positive"]
            ),
            tertiaryButton = ModalConfiguration.Button(
                label = textMap["deletion_confirmation_negative"]
            ),
        )

    /**
     * SINGLE_BUTTON replaces the base primary button with one carrying a progress bar and removes
     * the tertiary button. Its duration is deleteProfileResponseTime plus 600, so 1400 becomes
     * 2000, and a null time leaves the duration null.
     */
    fun getConFiguration(
        textMap: Map<String, String>,
        deleteProfileResponseTime: Long?
    ): ModalConfiguration {
        return when (this) {
            GROUPED -> {
                // GROUPED keeps both base buttons and adds a subtitle label under the profile
                // title.
                getBaseModalConfiguration(textMap).copy(
                    mainAsset = ModalConfiguration.MainAsset(
                        type = ModalConfiguration.MainAsset.Type.ODR,
                        odrId = "ftu_delete_profile_account"
                    ),
                    title = ModalConfiguration.Title(textMap["deletion_confirmation_profile_title"]),
                    label = listOf(ModalConfiguration.Label(textMap["deletion_confirmation_profile_subtitle"])),
                )
            }

            SINGLE_BUTTON -> {
                getBaseModalConfiguration(textMap).copy(
                    mainAsset = ModalConfiguration.MainAsset(
                        type = ModalConfiguration.MainAsset.Type.ODR,
                        odrId = "ftu_delete_profile_account"
                    ),
                    title = ModalConfiguration.Title(textMap["deletion_confirmation_profile_and_account_title"]),
                    primaryButton = ModalConfiguration.Button(
                        label = textMap["deletion_confirmation_positive"],
                        progressBar = ModalConfiguration.Button.ProgressBar(
                            label = textMap["deletion_confirmation_loading"],
                            progress = 200,
                            duration = deleteProfileResponseTime
                                ?.plus(600L)
                        )
                    ),
                    tertiaryButton = null,
                )
            }
        }
    }
}
