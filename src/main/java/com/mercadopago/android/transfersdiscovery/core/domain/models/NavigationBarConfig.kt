/*
 * Describes a screen's top navigation bar: its background, back button, title, and a list of extra
 * menu buttons. Every part except the back button's show flag may be null, so readers must handle
 * missing values.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

data class NavigationBarConfig(
    val props: BackgroundUi?,
    val backButton: NavigationUi?,
    val title: TitleUi?,
    val additionalButtons: List<MenuActionUi>?
){
    /**
     * The printed output is labelled NavigationToolbarUi, and the nested types print as Props,
     * BackButton, Title and AdditionalButton.
     */
    override fun toString(): String =
        "NavigationToolbarUi(props=$props, backButton=$backButton, title=$title, additionalButtons=$additionalButtons)"

    data class BackgroundUi(
        val backgroundColor: String?
    ) {
        override fun toString(): String = "Props(backgroundColor=$backgroundColor)"
    }

    /**
     * show is the only field here that cannot be null. The back button's link, colour and spoken
     * text are all optional.
     */
    data class NavigationUi(
        val show: Boolean,
        val accessibilityText: String?,
        val deeplink: String?,
        val color: String?
    ) {
        override fun toString(): String =
            "BackButton(show=$show, accessibilityText=$accessibilityText, deeplink=$deeplink, color=$color)"
    }

    data class TitleUi(
        val text: String?,
        val color: String?,
        val accessibilityText: String?
    ) {
        override fun toString(): String = "Title(text=$text, color=$color, accessibilityText=$accessibilityText)"
    }

    /**
     * One menu button can hold several actions, and that list may be null or empty.
     */
    data class MenuActionUi(
        val image: ImageUi?,
        val actions: List<ActionUi>?,
        val accessibilityText: String?
    ) {
        override fun toString(): String =
            "AdditionalButton(image=$image, actions=$actions, accessibilityText=$accessibilityText)"
    }
}
