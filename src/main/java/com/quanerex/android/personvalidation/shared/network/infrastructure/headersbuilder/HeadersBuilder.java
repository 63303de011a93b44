/*
 * Builds an ordered map of request headers from SessionStore values and optional arguments, adding
 * each header only when its value is non-null.
 */
package com.quanerex.android.personvalidation.shared.network.infrastructure.headersbuilder;

import com.quanerex.android.personvalidation.shared.domain.SessionStore;

import java.util.LinkedHashMap;

public final class HeadersBuilder {

  public static LinkedHashMap buildHeaders(HeadersBuilder headersBuilder, String attestationToken,
      String sessionId, int mask) {
    // Bit 1 of mask drops the token and bit 2 drops the session id; mask 3 drops both.
    if ((mask & 1) != 0) {
      attestationToken = null;
    }
    if ((mask & 2) != 0) {
      sessionId = null;
    }
    headersBuilder.getClass();
    LinkedHashMap headers = new LinkedHashMap();
    SessionStore.INSTANCE.getClass();
    String storedSessionId = SessionStore.sessionId;
    // Put on the fresh map returns null, so a non-null sessionId argument overwrites the stored
    // id.
    if ((storedSessionId == null || headers.put("x-transaction-id", storedSessionId) == null)
        && sessionId != null) {
      headers.put("x-transaction-id", sessionId);
    }
    String deviceId = SessionStore.INSTANCE.getDocumentNumber();
    if (deviceId != null) {
      headers.put("x-pv-device-id", deviceId);
    }
    if (attestationToken != null) {
      headers.put("x-attestation-token", attestationToken);
    }

    return headers;
  }

}
