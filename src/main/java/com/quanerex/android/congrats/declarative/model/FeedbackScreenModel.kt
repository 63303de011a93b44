/*
 * Holds the parcelable description of a feedback screen: its type and close action are required,
 * while body items, footer and advanced configuration default to null when absent.
 */
package com.quanerex.android.congrats.declarative.model

import android.os.Parcelable
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.congrats.model.config.AdvancedConfiguration
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackScreenModel(

    val screenType: ScreenType,
    val closeAction: Action,
    val body: List<Parcelable>? = null,
    val footer: Footer? = null,
    val advancedConfiguration: AdvancedConfiguration? = null

    ) : Parcelable
