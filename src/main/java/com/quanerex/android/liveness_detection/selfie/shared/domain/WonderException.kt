package com.quanerex.android.liveness_detection.selfie.shared.domain

/**
 * Excepciones customizadas de la prueba de vida.
 * Todas las exceptions extienden de [WonderException]. Cada exception tiene un [errorValue], un [screen] y a la vez una
 * descripción como un [Throwable].
 * Las exceptions que no sobreescriben [statusCode] se quedan con un valor por defecto.
 */
abstract class WonderException(message: String) : Throwable(message) {
    abstract val screen: String
    abstract val errorValue: String
    /**
     * Subclasses that don't override this report 0; each subclass here takes its value from its
     * constructor instead.
     */
    open val statusCode: Int = 0
}
