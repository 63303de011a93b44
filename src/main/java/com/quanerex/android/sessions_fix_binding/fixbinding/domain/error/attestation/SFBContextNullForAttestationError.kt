/*
 * A fixed-message domain error for a missing attestation Context; getMessageWithReason appends
 * "Reason: null" because no reason is given.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.attestation

import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBaseError

class SFBContextNullForAttestationError :  SFBBaseError(
    "Context is null for attestation and this shouldn't be null. It's important to investigate what's happening."
)
