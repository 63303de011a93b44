package ccm.spirtech.calypsocardmanager.back.configuration;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/**
 * Abstracts origin of meta information about how to make transactions
 */

public abstract class BaseConfiguration
{
	/**
	 * Shared configuration read by the session, the manager and the NFC dispatcher. It must be set
	 * before any of them use it.
	 */
	public static CcmConfiguration current;

	public static HashMap cache;

	public abstract Context getContext();

	public abstract int[] getTargets();
	public abstract List getCertificates();
	public abstract String getUrl();
}
