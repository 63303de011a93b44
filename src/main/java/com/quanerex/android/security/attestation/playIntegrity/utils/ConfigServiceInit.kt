/*
 * Fills the Boolean setters on configService.flags at startup from two concurrent sources: feature
 * flag lookups and device classifications of the request parameters. initConfigService starts both
 * groups in the caller's scope and waits for both. Within each group, every lookup is started in
 * parallel and then awaited in list order. Each result is handed to the setter it is paired with
 * only after all lookups in that group have finished. The classification group runs only when
 * requestParams is non-null.
 */
package com.quanerex.android.security.attestation.playIntegrity.utils

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.attestation.commons.FeatureFlagKey
import com.quanerex.android.security.attestation.commons.FeatureFlagKeyMapper
import com.quanerex.android.security.attestation.commons.utils.ClassificationDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * awaitAll fails as soon as either deferred fails. The returned list holds only the results of the
 * two blocks, and the callers of this function are not shown, so the useful effect is the flag
 * setters being called.
 */
internal suspend fun initConfigService(configService: ConfigService, scope: CoroutineScope) = listOf(

    scope.async { ConfigService.setupFeatureFlags(configService) },

    scope.async {
        // When requestParams is null this block yields null, no classification setter is called,
        // and those flags keep whatever value flags already held.
        configService.requestParams?.let { requestParams ->
            ConfigService.getClassificationDevice(requestParams, configService)
        }
    }
).awaitAll()

/**
 * coroutineScope ties the nine classify calls together, so if one throws the others are cancelled
 * and the exception propagates. Because every await runs before any setter, a single failure
 * leaves all nine classification flags unchanged.
 */
private suspend fun ConfigService.Companion.getClassificationDevice(
    requestParams: String,
    configService: ConfigService
) = coroutineScope {
    // Each entry pairs a running Deferred<Boolean> with a bound setter reference on
    // configService.flags, keeping each result matched to its flag.
    listOf(
        async { ClassificationDevice.classify(requestParams, ClassificationDevice.Type.ATTESTATION_PLUS) } to configService.flags::setAttestPlusEnabled,
        async { ClassificationDevice.classify(requestParams, ClassificationDevice.Type.TIMEOUT_RESTCLIENT) } to configService.flags::setTimeoutRetrofitEnabled,
        async {
            ClassificationDevice.classify(
                requestParams,
                ClassificationDevice.Type.REMEDIATION_DIALOG
            )
        } to configService.flags::setRemediationDialogEnabled,
        async {
            ClassificationDevice.classify(
                requestParams,
                ClassificationDevice.Type.REMEDIATION_DIALOG_EXCEPTION_ATTESTATION
            )
        } to configService.flags::setRemediationDialogExceptionAttestationEnabled,
        async {
            ClassificationDevice.classify(
                requestParams,
                ClassificationDevice.Type.REMEDIATION_DIALOG_EXCEPTION_EXTERNAL
            )
        } to configService.flags::setRemediationDialogExceptionExternalEnabled,
        async {
            ClassificationDevice.classify(
                requestParams,
                ClassificationDevice.Type.REMEDIATION_DIALOG_RESULT_PREPARE
            )
        } to configService.flags::setRemediationDialogResultPrepareEnabled,
        async {
            ClassificationDevice.classify(
                requestParams,
                ClassificationDevice.Type.REMEDIATION_DIALOG_EXCEPTION_RESULT_PREPARE
            )
        } to configService.flags::setRemediationDialogExceptionResultPrepareEnabled,
        async {
            ClassificationDevice.classify(
                requestParams,
                ClassificationDevice.Type.PLAY_INTEGRITY_RETRY
            )
        } to configService.flags::setPlayIntegrityRetryEnabled,
        async {
            ClassificationDevice.classify(
                requestParams,
                ClassificationDevice.Type.REMEDIATION_BEHAVIOUR
            )
        } to configService.flags::setRemediationBehaviourEnabled,
    ).map { (classification, flagUpdate) ->
        classification.await() to flagUpdate
    }.forEach { (isClassified, flagUpdate) ->
        // Updates run only after every classification has completed
        flagUpdate(isClassified)
    }
}

/**
 * Each entry is ((key, Boolean), setter). The Boolean goes to isAsyncFeatureEnabled as its second
 * argument: for example, IS_SECURITY_PREPARE_SYNC_ENABLED is sent with true and its result feeds
 * setPrepareSyncEnabled.
 */
private suspend fun ConfigService.Companion.setupFeatureFlags(
    configService: ConfigService
) = coroutineScope {
    listOf(
        (FeatureFlagKey.IS_SECURITY_ATTEST_TOKEN_HMAC_ENABLED to false) to configService.flags::setAttestTokenHmacEnabled,
        (FeatureFlagKey.IS_SECURITY_ATTEST_TOKEN_ERROR_WITH_TOKEN_ENABLED to false) to configService.flags::setAttestTokenErrorWithTokenEnabled,
        (FeatureFlagKey.IS_SECURITY_GET_TOKEN_ONLY_IN_MEMORY_ENABLED to true) to configService.flags::setGetTokenOnlyInMemoryEnabled,
        (FeatureFlagKey.IS_SECURITY_GET_LINK_SEED_ONLY_IN_MEMORY_ENABLED to true) to configService.flags::setGetLinkSeedOnlyInMemoryEnabled,
        (FeatureFlagKey.IS_SECURITY_PREPARE_SYNC_ENABLED to true) to configService.flags::setPrepareSyncEnabled,
        (FeatureFlagKey.IS_SECURITY_ATTEST_TOKEN_PLAY_INTEGRITY_STANDARD_ENABLED to true) to configService.flags::setPlayIntegrityStandardEnabled,
        (FeatureFlagKey.IS_SECURITY_ATTEST_TOKEN_PLUS_ENABLED to false) to configService.flags::setAttestTokenPlusFlagEnabled,
        (FeatureFlagKey.IS_SECURITY_SAVE_DATA_ASSOCIATE_ENABLED to true) to configService.flags::setSaveDataAssociateEnabled,
    ).map { (pair, setFlag) ->
        async {
            // Each key is first converted to a flag name through FeatureFlagKeyMapper, and all
            // eight lookups run concurrently within this coroutineScope.
            FeatureFlagChecker.isAsyncFeatureEnabled(
                FeatureFlagKeyMapper.toFlagName(pair.first),
                pair.second
            )
        } to setFlag
    }.map { (isEnabled, setFlag) ->
        isEnabled.await() to setFlag
    }.forEach { (isEnabled, setFlag) ->
        // Flags are applied only after every lookup has completed
        setFlag(isEnabled)
    }
}
