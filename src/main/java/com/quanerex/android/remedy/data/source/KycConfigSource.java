/*
 * Fetches KYC configuration for a KycData as a Kotlin suspend-style call taking a Continuation.
 */
package com.quanerex.android.remedy.data.source;

import com.quanerex.android.remedy.models.KycData;

import kotlin.coroutines.Continuation;

public interface KycConfigSource {

    Object fetchKycConfig(KycData kycData, Continuation continuation);

}
