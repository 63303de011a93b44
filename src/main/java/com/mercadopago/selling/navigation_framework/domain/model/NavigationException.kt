package com.mercadopago.selling.navigation_framework.domain.model

/**
 * A closed set of navigation failures, each an IllegalStateException whose message includes the
 * missing deeplink or output-state id.
 */
internal sealed class NavigationException(message: String) : IllegalStateException(message) {
    object FrameworkNotInitialized : NavigationException("Framework not initialized")
    class NotFoundDeeplink(deeplink: String) : NavigationException("Deeplink $deeplink not found")
    class OutputStateNotFound(outputStateId: String) : NavigationException("Output state $outputStateId not found")
}
