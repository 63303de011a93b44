/*
 * Gathers the text, images, primary button and help flag of an app-lock screen in mutable fields
 * with defaults, then build packs the current values plus a supplied help-button value into an
 * AppLockViewDataImpl. Fields may be set in any order, and each build call reads them as they are
 * at that moment.
 */
package com.quanerex.android.security.security_ui.presentation.applock.builder

import androidx.compose.ui.graphics.vector.ImageVector

import com.quanerex.android.fuji.fintechicons.FintechIconsSingleton
import com.quanerex.android.fuji.fintechicons.getFactorPattern
import com.quanerex.android.security.security_ui.presentation.applock.interfaces.HelpButtonViewData
import com.quanerex.android.security.security_ui.presentation.applock.model.AppLockSecondaryCtaViewData
import com.quanerex.android.security.security_ui.presentation.applock.model.AppLockViewDataImpl
import com.quanerex.android.security.security_ui.presentation.model.ResourceIdentifier

internal class AppLockStateBuilder {
    @JvmField
    var title: CharSequence = ""
    @JvmField
    var message: CharSequence = ""
    var primaryButton: AppLockSecondaryCtaViewData = AppLockSecondaryCtaViewData(8, "") {}
    var showHelp = false

    @JvmField
    var logo: ResourceIdentifier = ResourceIdentifier("", 0)
    @JvmField
    var imageVector: ImageVector = FintechIconsSingleton.instance.getFactorPattern()
    var titleLines: Int = 8

    fun setImageVector(imageVector: ImageVector) {
        this.imageVector = imageVector
    }

    fun setLogo(resource: ResourceIdentifier) {
        logo = resource
    }

    fun setTitle(text: CharSequence) {
        this.title = text
    }

    fun setMessage(resource: CharSequence) {
        this.message = resource
    }

    fun build(helpButtonViewData: HelpButtonViewData) = AppLockViewDataImpl(title, message, logo, imageVector, primaryButton, helpButtonViewData, titleLines, showHelp)

}
