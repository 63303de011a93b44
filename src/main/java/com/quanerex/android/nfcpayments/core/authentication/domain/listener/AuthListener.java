/*
 * Interface that extends the imported f and adds no members of its own.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.listener;

import com.welrotec.mfs.mwsdk.cdcvm.f;

public interface AuthListener extends f {
}
