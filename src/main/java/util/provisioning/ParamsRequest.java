/*
 * Request that builds the base parameters for its fixed request type and adds the account
 * identifier under a fixed key; setAccountId must be called before buildParams to send a value.
 */
package util.provisioning;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.Map;

import util.wallet.service.crypto.CryptoException;
import util.codec.StringTable;

public final class ParamsRequest extends BaseRequest
{
    public String accountId;

    public ParamsRequest()
    {
        super(StringTable.PARAMS_REQUEST);
    }

    @Override
    public Map<String, String> buildParams() throws CryptoException, InternalComponentException
    {
        Map<String, String> params = super.buildParams();
        // accountId is put as is, with no null check.
        params.put(StringTable.ACCOUNT_ID, accountId);
        return params;
    }

    public void setAccountId(String accountId)
    {
        this.accountId = accountId;
    }
}
