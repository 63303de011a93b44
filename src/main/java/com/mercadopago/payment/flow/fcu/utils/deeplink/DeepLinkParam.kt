/*
 * Query keys for deep links. The builder writes each key as is and URL-encodes the value only for
 * UrlParam.
 */
package com.mercadopago.payment.flow.fcu.utils.deeplink

sealed class DeepLinkParam( val key: String ){
    object AuthenticationModeParam : DeepLinkParam("authentication_mode")
    object BackStyleParam : DeepLinkParam("back_style")
    object LoadingModeParam : DeepLinkParam("loading_mode")
    object ToolbarElevationParam : DeepLinkParam("toolbar_elevation")
    object BackActionParam : DeepLinkParam("back_action")
    /**
     * This key uses a hyphen, unlike the other keys, and keys are never encoded.
     */
    object WebkitEngineParam : DeepLinkParam("webkit-engine")
    object CollaboratorValidationModeParam : DeepLinkParam("collaborator_validation_mode")
    object BarVisibilityParam : DeepLinkParam("bar_visibility")
    object BarTitleParam : DeepLinkParam("bar_title")
    /**
     * Its value is the only one that addParam percent-encodes.
     */
    object UrlParam : DeepLinkParam("url")
    object MethodParam : DeepLinkParam("method")
}
