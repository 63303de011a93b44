/*
 * Catalogue of login failure kinds. Each entry pairs a snake_case type string with an optional
 * numeric code string and an optional Spanish default message. LoginRequestException carries one
 * entry, and LoginTransactionManager picks the entry from the request outcome; the notes below say
 * which of its paths raise which entry.
 */
package com.quanerex.android.login.api

/**
 * code and defaultContent default to null, so entries such as NETWORK have neither. Codes are
 * strings with leading zeros ("03"), so compare them as text, not as numbers.
 */
enum class LoginExceptionCode(val type: String, val code: String? = null, val defaultContent: String? = null) {
    /**
     * Raised only for a 404 answer to a transaction update; a 404 on create is reported as
     * INVALID_SERVER_RESPONSE.
     */
    RESOURCE_NOT_FOUND(type = "resource_not_found", code = "03"),
    /**
     * Raised for a 409 whose non-empty body cannot be turned into a next challenge, for example a
     * body with no embedded part.
     */
    CONFLICT(type = "conflict", code = "06"),
    SERVER(type = "server", code = "05"),
    /**
     * Has no code. Used when the device is offline, when the request failed with an IOException,
     * or when the error body is not a JSON object or array.
     */
    NETWORK(type = "network"),
    BAD_REQUEST(type = "bad_request", code = "07"),
    INCOMPLETE_SESSION(type = "incomplete_session", code = "12", defaultContent = "Error al crear el recurso de sesión."),
    /**
     * Fallback for any other status below 500, including a 404 on create and a 409 with an empty
     * body.
     */
    INVALID_SERVER_RESPONSE(type = "invalid_server_response", code = "14", defaultContent = "Error general al recibir un error en la respuesta del cliente."),
    INVALID_TRANSACTIONAL_CREATION(type = "invalid_transactional_creation", code = "15", defaultContent = "Error al crear el recurso de reautenticación."),
    /**
     * Raised when a response has no next step, or the next step's type is null or empty.
     */
    SERVER_NO_NEXT_STEP(type = "sever_no_next_step", code = "16", defaultContent = "Error al validar el próximo paso a realizar desde el servidor."),
    SERVER_EMPTY_RESPONSE(type = "server_empty_response", code = "18", defaultContent = "Error al recibir en el cliente un error sin contenido en la respuesta."),
    SERVER_UPDATE_TRANSACTION_ERROR(type = "server_update_transaction_error", code = "19", defaultContent = "Error genérico al actualizar la transacción."),
    OPEN_EXTERNAL_CHALLENGE_ERROR(type = "open_external_challenge_error", code = "32", defaultContent = "Error al querer lanzar un challenge externo"),
    PHONE_VALIDATION_NATIVE_RESOURCE_NOT_FOUND(
        type = "phone_validation_native_resource_not_found",
        code = "33",
        defaultContent = "Error al recibir los recursos necesarios para recargar el factor de validación por telefono nativa"
    ),
    WEBVIEW_RESOURCE_NOT_FOUND(type = "webview_resource_not_found", code = "36"),
    WEBVIEW_URL_NOT_FOUND(type = "webview_url_not_found", code = "37", defaultContent = "Error al obtener la url del challenge a mostrar en una webview genérica."),
    AUTODETECT_SMS_RETRIEVER_NOT_FOUND(type = "autodetect_sms_retriver_not_found", code = "38", defaultContent = "Error al recibir el código de sms autodetectado."),
    EMAIL_CODE_RETRIEVER_NOT_FOUND(type = "email_code_retriver_not_found", code = "39", defaultContent = "Error al recibir el código de email recibido por el magic link del email."),
    HANDLER_EXTERNAL_CHALLENGE_ERROR(type = "handler_external_challenge_error", code = "41"),
    EXTERNAL_INTENT_RESOURCE_NOT_FOUND(type = "external_intent_resource_not_found", code = "42"),
    PHONE_VALIDATION_NATIVE_INTENT_RESOURCE_NOT_FOUND(type = "phone_validation_native_resource_not_found", code = "43"),
    /**
     * Codes are not in declaration order (40 follows 43), so never derive a code from an ordinal.
     */
    CHOOSER_RESOURCE_NOT_FOUND(type = "chooser_resource_not_found", code = "40", defaultContent = "Error de recurso no presente en el factor de selección de factores."),
    GRANT_SESSION_RESOLVER_WITHOUT_RESPONSE(
        type = "grant_session_resolver_without_response",
        code = "45",
        defaultContent = "Error obtener una respuesta nula al resolver la determinación de sesión."
    ),
    GRANT_SESSION_RESOLVER_STANDARD_SESSION_FAILURE(type = "grant_session_resolver_standard_session_failure", code = "46"),
    /**
     * Used for statuses 500 to 599 on an update; INTERNAL_SERVER_ERROR_ON_CREATE covers the same
     * range on create, and the request tag chooses between them.
     */
    INTERNAL_SERVER_ERROR_ON_UPDATE(type = "internal_server_error_on_update", code = "47", defaultContent = "Error al recibir la respuesta del servidor por un problema interno."),
    RATE_LIMIT_SERVER_ERROR(type = "rate_limit_server_error", code = "49", defaultContent = "Error de rate limit en el servidor."),
    /**
     * Raised only for statuses of 600 or above, because every lower status is taken by the
     * below-500 or 500-599 branches.
     */
    UNHANDLED_SERVER_ERROR(type = "unhandled_server_error", code = "50", defaultContent = "El error code enviado por el servidor no esta dentro de los esperados."),
    /**
     * Raised when an update response is unsuccessful or has no body.
     */
    UPDATE_TRANSACTION_ERROR(type = "update_transaction_error", code = "51", defaultContent = "Error al intentar hacer un update de una transaction."),
    /**
     * Reported when a created transaction's tracking id is null or empty; the flow still continues
     * afterwards.
     */
    ON_CREATE_EMPTY_TRACKING_ID_ERROR(
        type = "empty_tracking_id_error",
        code = "52",
        defaultContent = "La transacción se creo con éxito pero el tracking id esta vacío."
    ),
    /**
     * Wraps any non-LoginRequestException thrown in a response handler, with that throwable's
     * message as content.
     */
    MULTI_STEP_API_EXCEPTION(type = "multi_step_api_exception", code = "53", defaultContent = "Ocurrió una exception en MSL"),
    INVALID_USER_IDENTIFIER(type = "invalid_user_identifier", code = "54", defaultContent = "Error al obtener el usuario identificado"),
    GENERIC_CHALLENGE_ERROR(type = "generic_challenge_error", code = "55", defaultContent = "Ocurrió un error de validación en un challenge"),
    GENERIC_PLANNER_ERROR(type = "generic_planner_error", code = "56", defaultContent = "Ocurrió un error en la planificación"),
    CHALLENGE_INTENT_RESOURCE_NOT_FOUND(
        type = "challenge_intent_resource_not_found",
        code = "60",
        defaultContent = "No se pudo recuperar la información necesaria para continuar con el inicio de sesión."
    ),
    CHALLENGE_RESOURCE_NOT_FOUND(
        type = "challenge_resource_not_found",
        code = "61",
        defaultContent = "No se pudo obtener la información necesaria para continuar con el inicio de sesión."
    ),
    INTERNAL_SERVER_ERROR_ON_CREATE(
        type = "internal_server_error_on_create",
        code = "64",
        defaultContent = "Error al recibir la respuesta del servidor por un problema interno al ejecutar un PUT"
    )
}
