/*
 * Adds nothing to RequestBase; the constructor passes the request type and context through
 * unchanged.
 */
package ccm.spirtech.calypsocardmanager.back.cardprocessing;

import android.content.Context;

public abstract class ContextRequest extends RequestBase
{
    public ContextRequest(int requestType, Context context) {
        super(requestType, context);
    }


}
