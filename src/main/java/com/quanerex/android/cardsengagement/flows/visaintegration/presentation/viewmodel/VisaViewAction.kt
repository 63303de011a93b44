/*
 * Declares the closed set of actions for the Visa integration view: content setters for image,
 * navigation header, title, subtitle and description, an added button, an app-to-app verification
 * result, error drawing, button handling, view tracking, and the payload-free Retry and Close.
 */
package com.quanerex.android.cardsengagement.flows.visaintegration.presentation.viewmodel

import com.quanerex.android.cardsengagement.commons.model.ButtonModel
import com.quanerex.android.cardsengagement.commons.model.HeaderEvent
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.cardsengagement.commons.model.Track
import com.quanerex.android.cardsengagement.flows.visaintegration.core.model.App2AppVerificationResultDTO

/**
 * Sealed, so a when over VisaViewAction can cover every case without an else branch.
 */
sealed class VisaViewAction {

    data class SetMainImage(val image: String) : VisaViewAction()

    data class SetNavigationButton(val navigationImage: HeaderEvent) : VisaViewAction()

    data class SetTitle(val title: TextModel) : VisaViewAction()

    data class SetSubTitle(val subTitle: TextModel) : VisaViewAction()

    data class SetDescription(val description: TextModel) : VisaViewAction()

    data class AddButton(val button: ButtonModel) : VisaViewAction()

    data class CallBackProvider(val data: App2AppVerificationResultDTO) : VisaViewAction()

    data class DrawError(val error: Throwable, val option: Int) : VisaViewAction()

    data class HandleButton(val event: ButtonModel) : VisaViewAction()

    data class TrackView(val track: Track) : VisaViewAction()

    /**
     * Retry and Close carry no data, so each is one shared instance rather than a new object per
     * use.
     */
    object Retry : VisaViewAction()

    object Close : VisaViewAction()
}
