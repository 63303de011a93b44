package com.quanerex.android.instore.buyerqr.security

/**
 * The signature settings (algorithm, hash, curve) that a buyer QR security component signs with.
 * Implementations check their own algorithm; see [EcdsaSignatureSpec].
 */
interface SignatureSpec
