/*
 * Carries the signature provider used to configure provisioning.
 */
package com.quanerex.android.nfcpushprovisioning.core.init.config

import com.quanerex.android.nfcpushprovisioning.core.signature.SignatureProvider

class ProvisioningConfig(val signatureVerifier: SignatureProvider)
