/*
 * Converts an intro screen API response into the domain model, putting empty strings, lists and
 * maps in place of missing values. The class wraps the extension function so repositories can take
 * it as a dependency, and both give the same result. The isRemote flag is stored on the model and
 * also sets each screen's isLocal flag and its imageSource label ("none" when remote, "local"
 * otherwise).
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.mappers

import com.quanerex.android.mercadopago_login.login.introscreen.data.models.IntroScreenResponse
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ActionModel
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ExperimentModel
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.SubheadingModel

/**
 * Injectable form of the mapping below, for the content repositories.
 */
class IntroScreenMapper {
    /**
     * Holds no state and only delegates, so one instance can be shared.
     */
    fun toIntroScreenModel(response: IntroScreenResponse, isRemote: Boolean): IntroScreenModel =
        response.toIntroScreenModel(isRemote)
}

/**
 * Maps IntroScreenResponse (API format) to IntroScreenModel (Domain format).
 */
fun IntroScreenResponse.toIntroScreenModel(isRemote: Boolean): IntroScreenModel {
    // A missing stories block gives an empty campaign id and, below, an empty screen list.
    val campaignId = stories?.campaignId ?: ""

    // A null entry in screens still yields a ScreenModel, filled with empty defaults, so the
    // screen count matches the response.
    val screenModels = stories?.screens?.map { screen ->
        ScreenModel(
            heading = screen?.heading ?: "",
            subheading = screen?.subheading?.let { subheading ->
                subheading.text?.let { text ->
                    SubheadingModel(
                        text = text,
                        actions = subheading.actions?.mapNotNull { action ->
                            if (action?.link != null && action.highlightWords != null) {
                                // An action is kept only when both link and highlightWords are
                                // present; a subheading without text becomes null as a whole.
                                ActionModel(
                                    link = action.link,
                                    highlightWords = action.highlightWords
                                )
                            } else {
                                // Returning null makes mapNotNull drop this action.
                                null
                            }
                        } ?: emptyList()
                    )
                }
            },
            image = screen?.image ?: "",
            logoUrl = screen?.logoUrl,
            tracking = screen?.tracking ?: emptyMap(),
            "",
            "",
            "",
            null,
            null,
            isLocal = !isRemote,
            imageSource = if (isRemote) "none" else "local"
        )
    } ?: emptyList()

    // Stays null when the response has no experiment.
    val experimentModel = experiment?.let {
        ExperimentModel(
            name = it.name,
            variant = it.variant,
            eligible = it.eligible
        )
    }

    // restylingMode is passed through unchanged.
    return IntroScreenModel(
        campaignId = campaignId,
        screens = screenModels,
        isRemote = isRemote,
        experiment = experimentModel,
        restylingMode = restylingMode
    )
}
