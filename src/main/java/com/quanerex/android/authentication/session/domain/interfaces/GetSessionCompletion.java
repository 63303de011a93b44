/*
 * Single-method callback interface that hands a Session to its implementer.
 */
package com.quanerex.android.authentication.session.domain.interfaces;

import com.quanerex.android.authentication.Session;

public interface GetSessionCompletion {

    void onLoadSession(Session session);
}
