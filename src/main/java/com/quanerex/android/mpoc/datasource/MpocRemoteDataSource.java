/*
 * Declares remote session calls on top of PosSessionSource: request and confirm a session token,
 * each taking the same request type plus an authorization string; create a session; and report a
 * scanned card.
 */
package com.quanerex.android.mpoc.datasource;

import com.quanerex.android.mpoc.datasource.request.MpocCardScannedRequest;
import com.quanerex.android.mpoc.datasource.request.MpocSessionRequest;
import com.quanerex.android.mpoc.datasource.request.MpocSessionTokenRequest;

import kotlin.Unit;

public interface MpocRemoteDataSource extends PosSessionSource {

    Unit requestSessionToken(
            MpocSessionTokenRequest request,
            String authorization
    );

    Unit confirmSessionToken(
            MpocSessionTokenRequest request,
            String authorization
    );

    Unit createSession(MpocSessionRequest request);

    Unit notifyCardScanned(MpocCardScannedRequest request);

}
