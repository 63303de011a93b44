/*
 * Fetches KYC data for a KycData as a Kotlin suspend-style call taking a Continuation.
 */
package com.quanerex.android.remedy.data.source;

import com.quanerex.android.remedy.models.KycData;

import kotlin.coroutines.Continuation;

public interface KycDataSource {

    Object fetchKycData(KycData kycData, Continuation continuation);

}
