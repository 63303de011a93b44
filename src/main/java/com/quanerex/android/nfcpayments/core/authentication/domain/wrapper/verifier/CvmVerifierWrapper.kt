/*
 * Wraps the verifier whose startAuthentication and confirmCredential methods the starters call.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.verifier

import com.welrotec.mfs.mwsdk.cdcvm.c

class CvmVerifierWrapper(val deviceCVMVerifier: c)
