/*
 * Adds a session token under Constants.SESSION_TOKEN_KEY to the base request parameters, after the
 * token has been set through setSessionToken.
 */
package util.provisioning;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.Map;

import util.codec.Constants;
import util.h.xy.crypto.CryptoException;

public final class SessionRequest extends BaseRequest {

    public String sessionToken;

    public SessionRequest() {
        super(Constants.SESSION_REQUEST_NAME);
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    @Override
    public Map<String, String> getParams() throws CryptoException, InternalComponentException {
        Map<String, String> params = super.getParams();
        // If setSessionToken was never called, the key is put with a null value.
        params.put(Constants.SESSION_TOKEN_KEY, sessionToken);
        return params;
    }
}
