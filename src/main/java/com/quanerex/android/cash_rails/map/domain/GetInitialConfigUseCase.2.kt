package com.quanerex.android.cash_rails.map.domain

import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.quanerex.android.cash_rails.map.domain.model.initconfig.ExperienceType
import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository

/**
 * Caso de uso para obtener la configuración inicial de la experiencia del mapa.
 *
 * @property repository Repositorio de tiendas.
 *
 */
internal class GetInitialConfigUseCase(
    private val repository: SearchRepository
) {

    /**
     * Obtiene la configuración inicial de la experiencia del mapa.
     * @param operation Operación.
     * @param filters Filtros.
     * @return Tipo de experiencia correspondiente.
     */
    suspend operator fun invoke(operation: String?, filters: List<String>?): ExperienceType {
        // Returns Empty without calling the repository when Q4.a rejects operation.
        if (!Q4.a(operation)) {
            return ExperienceType.Empty
        }
        val operationValue = operation ?: ""
        val response = repository.getInitialConfig(operationValue)
        // Restriction is checked first, so it wins even when the map is also available.
        val result = when {
            response.data.withRestriction ->
                ExperienceType.Restriction(operationValue)

            response.data.mapAvailable ->
                ExperienceType.MapExperience(
                    filters = filters.orEmpty(),
                    headerDomain = response.components.headerDomain,
                    locationModalDomain = response.components.main.locationModal,
                    termsAndConditionsDomain = response.components.main.termsAndConditionsModal
                )

            else ->
                ExperienceType.OldExperience(
                    deepLink = response.data.deepLink
                )
        }

        // Only the map experience needs the extra unify request. It receives the raw filters,
        // possibly null, not the orEmpty list used above.
        if (result is ExperienceType.MapExperience) {
            val unifyResponse = repository.getUnifyResponse(filters)
            return result.copy(
                staticConfigResponseDomain = unifyResponse.staticConfigResponse,
                dynamicConfigResponseDomain = unifyResponse.dynamicConfigResponse
            )
        }

        return result
    }
}
