/*
 * Builds the tracking path and optional query parameters for an under-age notification event: the
 * path comes from the chosen Type, and a known source string is mapped to a source parameter.
 */
package com.quanerex.android.accountrelationships.underage.tracking.notification

class UAListenerNotificationTracker(type: Type, source: String?) {
    val path: String = type.path
    val queryParams = linkedMapOf<String, String>()

    init {
        source?.let {
            // Example: "meli" or "mercadopago" gives source=push and "https" gives source=email,
            // while any other value or a null source leaves queryParams empty.
            val sourceParam = when (source) {
                "mercadopago" -> {
                    "push"
                }

                "meli" -> {
                    "push"
                }

                "https" -> {
                    "email"
                }

                else -> {
                    null
                }
            }
            sourceParam?.let { queryParams["source"] = it }
        }
    }

    enum class Type(val path: String) {
        ACCEPTED("/under_age_validation/notification/accepted"),
        REJECTED("/under_age_validation/notification/rejected"),
        REDIRECT("/under_age_validation/notification/tutor_authorization/redirect"),
        ALREADY_LOGGED("/under_age_validation/notification/accepted/already_logged"),
        TUTOR_EMAIL("/under_age_validation/notification/tutor_email");
    }
}
