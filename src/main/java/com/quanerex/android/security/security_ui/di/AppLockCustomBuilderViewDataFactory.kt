/*
 * Builds the app-lock screen's view data from an app-lock custom builder. It first takes the base
 * factory's output for the builder's origin flow and copies it into a fresh view data builder as
 * defaults. It then overrides those defaults with whatever custom values the builder carries. The
 * screen-lock state decides which of three authentication variants applies, and that variant picks
 * the title and main-button text. The fallback button is wired to either the logout modal action
 * or a callback registered under an id.
 */
package com.quanerex.android.security.security_ui.di

import android.view.View
import com.quanerex.android.security.security_preferences.applock.AppLockCallbacks
import com.quanerex.android.security.security_preferences.applock.AppLockCustomBuilder
import com.quanerex.android.security.security_ui.SecurityUiStrings
import com.quanerex.android.security.security_ui.presentation.applock.AppLockActivity
import com.quanerex.android.security.security_ui.presentation.applock.builder.AppLockViewDataBuilder
import com.quanerex.android.security.security_ui.presentation.applock.model.AppLockFallbackButton
import com.quanerex.android.security.security_ui.presentation.applock.model.AppLockViewData
import com.quanerex.android.security.security_ui.provider.ScreenLockInformationProvider

/**
 * Factory that transforms an [AppLockCustomBuilder] instance into an [AppLockViewData].
 * This class is responsible for applying the custom builder parameters to the view data creation process.
 *
 * @param baseFactory The base [AppLockViewDataFactory] used to create the initial [AppLockViewData].
 * */
class AppLockCustomBuilderViewDataFactory(
    private val baseFactory: AppLockViewDataFactory,
    private val screenLockInformationProvider: ScreenLockInformationProvider
) {
    /**
     * Applies the custom builder parameters to the default view data created by the base factory.
     */
    fun createViewData(context: AppLockActivity, builder: AppLockCustomBuilder): AppLockViewData {
        // Everything copied from this base data is a default; the later steps can only replace it
        // or tighten it.
        val baseViewData = baseFactory.create(context, builder.originFlow)
        val viewDataBuilder = AppLockViewDataBuilder().apply {
            setTitle(baseViewData.title)
            setMainButtonText(baseViewData.mainButtonText)
            setSubtitle(baseViewData.subtitle)
            setIcon(baseViewData.icon)
            footerVisibility = baseViewData.footerVisibility

            // This step only ever sets the flag to true. The step further down also only sets
            // true, so a base that disables native back keeps it disabled even if the custom
            // builder enables it.
            if (baseViewData.isNativeBackButtonDisabled) {
                isNativeBackButtonDisabled = true // Disable native back button if it was already disabled in the base view data.
            }
        }

        val screenLockInformation = screenLockInformationProvider.screenLockInformation
        val isUserBiometricEnabled = screenLockInformation.isUserBiometricEnabled

        // Determine the authentication type based on the available options
        val authenticationType = when {
            // Enrollment is checked first, so a missing fingerprint gives ONLY_PPP whatever the
            // user's biometric setting is. For example, enrolled with biometrics off gives
            // FINGERPRINT_AND_PPP, and enrolled with biometrics on gives ONLY_FINGERPRINT.
            screenLockInformation.isFingerprintEnrolled.not() -> AuthenticationType.ONLY_PPP
            isUserBiometricEnabled.not() -> AuthenticationType.FINGERPRINT_AND_PPP
            else -> AuthenticationType.ONLY_FINGERPRINT
        }

        // Apply custom titles and descriptions if they exist
        if (builder.hasCustomTitles()) {
            // An action description takes priority. It is formatted into the string resource
            // chosen for the authentication type. Without one, the raw title variant for that type
            // is used instead.
            builder.customTitles?.let { customTitles ->
                val customTitle = customTitles.actionDescription?.let { customDescription ->
                    context.getString(
                        selectByAuthenticationType(
                            authenticationType,
                            SecurityUiStrings.security_ui_applock_custom_title_no_fingerprint,
                            SecurityUiStrings.security_ui_applock_custom_title_identity,
                            SecurityUiStrings.security_ui_applock_custom_title_fingerprint,
                        ),
                        customDescription.toString()
                    )
                } ?: selectByAuthenticationType(
                    authenticationType,
                    customTitles.onlyPPP,
                    customTitles.fingerprintAndPPP,
                    customTitles.onlyFingerprint
                )

                // A null title leaves the base title set above in place.
                customTitle?.let { viewDataBuilder.setCustomTitle(it)}
            }
        }

        // Setup custom main buttons
        if (builder.hasCustomMainButtons()) {
            // The chosen variant replaces the main button text copied from the base data.
            builder.customMainButtons?.let { customMainButtons ->
                viewDataBuilder.setMainButtonText(
                    selectByAuthenticationType(
                        authenticationType,
                        customMainButtons.onlyPPP,
                        customMainButtons.fingerprintAndPPP,
                        customMainButtons.onlyFingerprint
                    )
                )
            }
        }

        // Apply footer visibility if the footer is visible
        if (builder.isFooterVisible) {
            // A false flag does not hide the footer; it keeps the base visibility.
            viewDataBuilder.footerVisibility = View.VISIBLE
        }

        // Disable native back button if it is disabled in the custom builder
        if (builder.enableNativeBackButton.not()) {
            viewDataBuilder.isNativeBackButtonDisabled = true
        }

        // setup custom callbacks
        if (builder.hasFallbackButton()) {
            // Callers must set both the fallback flag and the fallbackButton data; otherwise no
            // fallback button is set and the builder keeps its own default.
            builder.fallbackButton?.let { fallbackButtonCallback ->
                val logoutModalProvider = baseFactory.logoutModalHolder.logoutModalProvider
                val onClickAction: (() -> Unit)? = when {
                    // The logout modal fallback wins over a callback id. A missing id, or an id
                    // absent from the shared callbacks map, yields a null action.
                    builder.hasLogoutModalFallback() -> logoutModalProvider.logoutAction()
                    else -> builder.fallbackButtonCallbackId?.let { callId ->
                        AppLockCallbacks.callbacks[callId]?.let { callback ->
                            {
                                // The registered callback runs at click time, not when it is
                                // looked up here.
                                callback.onCallback()
                            }
                        }
                    }
                }

                // Without a resolved action, the button is still set but hidden, with an empty
                // message and a no-op callback. The fallback text is used only when an action
                // exists.
                val fallbackButtonData = onClickAction?.let {
                    AppLockFallbackButton(
                        buttonVisibility = View.VISIBLE,
                        message = fallbackButtonCallback.text.toString(),
                        callback = onClickAction
                    )
                } ?: run {
                    AppLockFallbackButton(
                        buttonVisibility = View.GONE,
                        message = "",
                        callback = { /* No action */ }
                    )
                }

                viewDataBuilder.setFallbackButton(fallbackButtonData)
            }
        }

        // Actions are passed through unchanged from the base data.
        return viewDataBuilder.build(baseViewData.actions)
    }

    /**
     * Each constant maps to one argument position of selectByAuthenticationType.
     */
    enum class AuthenticationType {
        ONLY_PPP,
        FINGERPRINT_AND_PPP,
        ONLY_FINGERPRINT
    }

    companion object {
        /**
         * Returns the argument that matches the type. The when is exhaustive, so adding a constant
         * forces this selector to handle it.
         */
        fun <T> selectByAuthenticationType(
            type: AuthenticationType,
            onlyPPP: T,
            fingerprintAndPPP: T,
            onlyFingerprint: T
        ): T = when (type) {
            AuthenticationType.ONLY_PPP -> onlyPPP
            AuthenticationType.FINGERPRINT_AND_PPP -> fingerprintAndPPP
            AuthenticationType.ONLY_FINGERPRINT -> onlyFingerprint
        }
    }
}
