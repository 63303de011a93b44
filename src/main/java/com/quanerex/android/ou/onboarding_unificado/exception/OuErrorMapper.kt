/*
 * Turns the onboarding flow's TrackableException subclasses into ErrorContext values for the error
 * handler. toErrorContext starts from a generic context and replaces it when the exception's type
 * matches a known case. For NetworkRequestException, its status code also picks the case. Every
 * context comes from ErrorContextBuilder with the same "OUT" first argument and differs only in
 * its numeric code, detail text and, in one case, the location string.
 */
package com.quanerex.android.ou.onboarding_unificado.exception

import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder

object OuErrorMapper {
    @JvmStatic
    fun toErrorContext(exception: TrackableException): ErrorContext {
        // Default result, kept for any exception type the when below does not match, such as
        // NoInternetException or other TrackableException subclasses.
        var errorContext = ErrorContextBuilder(
            "OUT",
            10,
            "OURouterActivity"
        ).apply { setDetail("Generic error") }.build()

        // This when is a statement with no else branch, so an unmatched type leaves errorContext
        // as the generic code-10 context.
        when (exception) {
            is NoInitiativeException -> {
                errorContext = ErrorContextBuilder(
                    "OUT",
                    12,
                    "OURouterActivity"
                ).apply { setDetail("Initiative not received: La llamada al deeplink de onboarding unificado no contenía el parametro de la iniciativa del equipo. Idealmente debería ocurrir solo en desarrollo / pruebas, en caso contrario habría que revisar con el equipo que integra el flujo.") }.build()
            }

            is NoCallbackException -> {
                errorContext = ErrorContextBuilder(
                    "OUT",
                    12,
                    "OURouterActivity"
                ).apply { setDetail("Callback not received: La llamada al deeplink de onboarding unificado no contenía el parametro con el deeplink para redirigir al completar el onboarding. Idealmente debería ocurrir solo en desarrollo / pruebas, en caso contrario habría que revisar con el equipo que integra el flujo.") }.build()
            }

            is NoUserException -> {
                errorContext = ErrorContextBuilder(
                    "OUT",
                    6,
                    "OURouterActivity"
                ).apply { setDetail("User Not Found: Se ingreso al flujo sin un usuario autenticado y no es posible continuar. Esto puede suceder debido a que el deeplink es publico.") }.build()
            }

            is NetworkRequestException -> {
                // The status alone picks the context here. A NetworkRequestException built without
                // a status carries 500 and so lands in the else branch.
                errorContext = when (exception.statusCode) {
                    // 401 and 403 share code 6 with NoUserException but keep their own detail
                    // text.
                    401, 403 -> ErrorContextBuilder(
                        "OUT",
                        6,
                        "OURouterActivity"
                    ).apply { setDetail("Unauthorized: El usuario no tiene permisos para acceder al servicio de onboarding unificado. Idealmente debería ocurrir solo en desarrollo / pruebas, en caso contrario habría que revisar con el equipo que integra el flujo.") }.build()

                    // Only 503 gets code 3. Any other status, such as 404 for initiative "card",
                    // gives code 8, location "OURouterActivity - initiative:card" and a detail
                    // naming both values.
                    503 -> ErrorContextBuilder(
                        "OUT",
                        3,
                        "OURouterActivity"
                    ).apply { setDetail("Unavailable: El servicio de onboarding unificado no se encuentra disponible. Idealmente debería ocurrir solo en desarrollo / pruebas, en caso contrario habría que revisar con el equipo que integra el flujo.") }.build()

                    else -> ErrorContextBuilder(
                        "OUT",
                        8,
                        "OURouterActivity - initiative:" + exception.initiative
                    ).apply { setDetail("Failed to check onboarding status initiative: ${exception.initiative} - status code: ${exception.statusCode}") }.build()
                }
            }
        }

        return errorContext
    }
}
