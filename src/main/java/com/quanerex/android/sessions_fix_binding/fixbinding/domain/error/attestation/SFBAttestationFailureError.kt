/*
 * A domain error with the fixed message "Attestation failed" and no reason attached.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.attestation

import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBaseError

class SFBAttestationFailureError : SFBBaseError("Attestation failed")
