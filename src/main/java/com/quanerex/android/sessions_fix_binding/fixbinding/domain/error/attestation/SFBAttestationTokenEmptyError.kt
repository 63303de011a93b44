/*
 * A fixed-message domain error for a null or empty attestation token, with no reason attached.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.attestation

import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBaseError

class SFBAttestationTokenEmptyError : SFBBaseError("Attestation token was null or empty.")
