/*
 * Wraps the verifier input that BaseAuthenticationStarter passes in when starting authentication.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.input

import com.welrotec.mfs.mwsdk.cdcvm.e

class CvmVerifierInputWrapper(val deviceCVMVerifierInput: e)
