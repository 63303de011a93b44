/*
 * Submits KycData with raw form values and the flow id as a Kotlin suspend-style call taking a
 * Continuation.
 */
package com.quanerex.android.remedy.data.source;

import com.quanerex.android.remedy.models.KycData;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface KycSubmissionSource {

    Object submitKycData(KycData kycData, List formValues, String kycFlowId, Continuation continuation);
}
