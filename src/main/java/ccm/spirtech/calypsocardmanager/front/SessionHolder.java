/*
 * Wraps a CcmSession so the dispatcher's static holder can reach it.
 */
package ccm.spirtech.calypsocardmanager.front;

public class SessionHolder
{
	public final CcmSession session;

	public SessionHolder( CcmSession session )
	{
		this.session = session;
	}
}
