/*
 * Fetches a failure-screen configuration from RemoteScreenConfigService for an error's full code,
 * converts it, and persists it through the injected ConfigStorageRepository, keyed by that code
 * and given a timeout. The plain screen path saves under one pair of storage keys. The step-delay
 * path first drops inactive waiting steps and checks that three or four valid steps remain. It
 * then tags each step with a parsed StepDelayScreenType, stamps the delay and request time, and
 * saves under step-delay keys. A throwing or empty fetch returns null, while an invalid step-delay
 * config or a failed save falls back to a stored four-step default screen.
 */
package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.datasource

import com.google.android.gms.internal.mlkit_vision_common.z3
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.FailureScreenType
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.repositories.ConfigStorageRepository
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.entities.DynamicScreenData
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.entities.LocalStorageConfigDataEntity
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.ActionButtonDelayDto
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.DynamicScreenDataDto
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.Resource
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.StepDelayScreenType
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.StepDto
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.SubscriptionDto
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.UxDto
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.UxDtoValidator
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.RemoteResourceType

internal class FSDynamicConfigRemoteDataSourceImpl(
    private val fsDynamicConfigStorageRepository: ConfigStorageRepository
) : FSDynamicConfigRemoteDataSource {

    /**
     * Any exception from the fetch or its conversion becomes null. Otherwise the result is saved,
     * then given a timeout, and returned unchanged.
     */
    override suspend fun getScreenConfig(
        context: ErrorContext,
        type: FailureScreenType
    ): DynamicScreenData? {
        val screenData = runCatching {
            z3.b(
                RemoteScreenConfigService.fetchScreenConfig(
                    errorCode = context.fullCode,
                    type = type
                )
            )
        }.getOrNull() ?: return null

        // Both storage calls receive the same entity, so the saved data and its timeout share the
        // error's full code as key.
        return screenData.also { data ->
            val entity = LocalStorageConfigDataEntity(
                key = context.fullCode,
                timestamp = System.currentTimeMillis(),
                data = data
            )
            fsDynamicConfigStorageRepository.localStorage.save(entity, "FS_LOCAL_CONFIG_DATA")
            fsDynamicConfigStorageRepository.localStorage.setTimeout(entity, "FS_CACHE_TIMEOUT_MINUTES")
        }
    }

    /**
     * A null return here means the fetch failed, while bad content leads to the default screen
     * instead.
     */
    override suspend fun getStepDelayScreenConfig(
        context: ErrorContext,
        type: FailureScreenType,
        delay: Int,
        isDefaultScreenEnabled: Boolean
    ): DynamicScreenData? {
        val screenDto = runCatching {
            RemoteScreenConfigService.fetchScreenConfig(
                errorCode = context.fullCode,
                type = type
            )
        }.getOrNull()?.takeIf { it.failureScreenWithRetriesEnabled != null } ?: return null

        // Returns null when the step count or any step's content is invalid, which sends control
        // to the default screen below.
        val configDto = validateAndSetScreenType(screenDto)

        // An invalid remote configuration falls back to the default screen
        val configData = configDto?.let { z3.b(it) }
        if (configData == null) {
            return saveDefaultStepDelayScreen(context, delay)
        }

        // One timestamp serves as both initialRequest and the entity timestamp, so the two always
        // match.
        val currentTimestamp = System.currentTimeMillis()
        val delayData = configData
            .let { if (isDefaultScreenEnabled) fsDynamicConfigStorageRepository.cacheScreenData(it) else it }
            .ensureDefaultCacheTTL()
            .copy(delay = delay)
            .copy(initialRequest = currentTimestamp)

        val entity = LocalStorageConfigDataEntity(
            key = context.fullCode,
            timestamp = currentTimestamp,
            data = delayData
        )

        // If the save yields null, the default screen is built and stored for the same code and
        // delay.
        return fsDynamicConfigStorageRepository.saveWithTimeout(
            entity,
            "FS_STEP_DELAY_CONFIG_DATA",
            "FS_CACHE_STEP_DELAY_TIMEOUT_MINUTES"
        ) ?: saveDefaultStepDelayScreen(context, delay)
    }

    /**
     * A non-positive TTL becomes 15 minutes: 0 or -5 gives 15, while 30 stays 30.
     */
    private fun DynamicScreenData.ensureDefaultCacheTTL(): DynamicScreenData {
        return if (cacheTTLMinutes > 0) {
            this
        } else {
            val defaultCacheTimeout = 15
            this.copy(cacheTTLMinutes = defaultCacheTimeout)
        }
    }

    /**
     * Builds the fallback screen locally with no network call. Its steps run waiting, error,
     * retry, subscription, and only the waiting step's ux is marked active.
     */
    override suspend fun saveDefaultStepDelayScreen(context: ErrorContext, delay: Int): DynamicScreenData? {
        val errorCode = context.fullCode
        val currentTimestamp = System.currentTimeMillis()

        val emptyResource = Resource("", "")
        val emptyUx = UxDto(
            isConfigActive = false,
            resource = emptyResource,
            title = "",
            description = "",
            buttonText = null,
            isDismissible = null,
            subtitle = null,
            isAccessible = null,
            isSoundEnabled = null,
            sound = null,
            retryText = null,
            footer = null
        )

        // defaultScreenShown set to true distinguishes this fallback from a validated remote
        // config stored under the same keys.
        val data = DynamicScreenData(
            errorCode = errorCode,
            actionButtonDelay = ActionButtonDelayDto(false, 0),
            cacheTTLMinutes = 15,
            editFormEnabled = true,
            isOtpIgnored = false,
            stepsUx = listOf(
                StepDto(
                    progress = 3,
                    screenType = "waiting",
                    ux = emptyUx.copy(
                        isConfigActive = true,
                        resource = Resource(RemoteResourceType.JSON.type, "progress_bar_16")
                    ),
                    optInName = null
                ),
                StepDto(
                    progress = null,
                    screenType = "error",
                    ux = emptyUx.copy(
                        resource = Resource(RemoteResourceType.JSON.type, "robot_15"),
                        isSoundEnabled = true,
                        sound = "loud",
                        retryText = "reintentar"
                    ),
                    optInName = null
                ),
                StepDto(
                    progress = 3,
                    screenType = "retry",
                    ux = emptyUx.copy(
                        resource = Resource(RemoteResourceType.JSON.type, "progress_bar_16")
                    ),
                    optInName = null
                ),
                StepDto(0, "subscription", emptyUx, optInName = "")
            ),
            subtimingCountdown = SubscriptionDto(false, 0),
            subtimingCountdownUx = emptyUx.copy(
                buttonText = "",
                isDismissible = false,
                subtitle = "",
                isAccessible = false,
                isSoundEnabled = false,
                sound = "",
                retryText = "",
                footer = ""
            ),
            initialRequest = currentTimestamp,
            timestamp = currentTimestamp,
            delay = delay,
            defaultScreenShown = true
        )

        val entity = LocalStorageConfigDataEntity(
            key = errorCode,
            timestamp = currentTimestamp,
            data = data
        )

        // Unlike the step-delay path, a failed save here still returns the built data, so this
        // method does not return null in the code shown.
        return fsDynamicConfigStorageRepository.saveWithTimeout(
            entity,
            "FS_STEP_DELAY_CONFIG_DATA",
            "FS_CACHE_STEP_DELAY_TIMEOUT_MINUTES"
        ) ?: data
    }

    /**
     * Returns a copy with filtered, typed steps, or null when the steps are missing, too few or
     * too many, or invalid.
     */
    private fun validateAndSetScreenType(
        screenDto: DynamicScreenDataDto
    ): DynamicScreenDataDto? {
        // Disabled waiting steps are dropped before validation
        val steps = screenDto.stepsUx
            ?.filterNot { it.screenType == "waiting" && it.ux?.isConfigActive == false }

        val stepsValid = steps
            ?.all { step ->
                with(UxDtoValidator) {
                    // A step with an unknown or null screenType fails the whole config.
                    when (step.screenType) {
                        "retry", "waiting" -> hasResource(step.ux)
                        "error" -> step.ux?.toDomain() != null
                        "subscription" -> true
                        else -> false
                    }
                }
            }

        return when {
            // The count is taken after filtering. Five steps including one inactive waiting step
            // pass as four, but three such steps drop to two and are rejected.
            steps == null || steps.size !in 3..4 -> null
            // stepsValid is null only when steps is null, so only an explicit true passes.
            stepsValid != true -> null
            else -> {
                // Each step's type is derived from its own screenType string, and the rest of the
                // step is kept as is.
                val updatedSteps = steps.map { step ->
                    step.copy(type = step.screenType?.let { StepDelayScreenType.parse(it) })
                }
                screenDto.copy(stepsUx = updatedSteps)
            }
        }
    }

    /**
     * True only when the ux, its resource type and id, its title and its description are all
     * non-null. Empty strings still pass.
     */
    private fun hasResource(
        ux: UxDto?
    ) = ux != null &&
        ux.resource?.type != null &&
        ux.resource.id != null &&
        ux.title != null &&
        ux.description != null
}
