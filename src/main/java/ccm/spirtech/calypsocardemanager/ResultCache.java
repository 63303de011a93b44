/*
 * Keeps result entries in a SparseArray keyed by int id, and getResult returns null for ids with
 * no entry. CachedResult bundles the request, response, exception and context with a creation
 * timestamp.
 */
package ccm.spirtech.calypsocardemanager;

import android.util.SparseArray;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.ResultEntry;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.ResultStoreBase;

import org.json.JSONObject;

public class ResultCache extends ResultStoreBase
{
	/**
	 * The map is public, and this class offers no put method, so callers add entries to it
	 * directly.
	 */
	public final SparseArray<ResultEntry> results = new SparseArray<>();

	public final ResultEntry getResult(int id)
	{
		return results.get(id);
	}

	/**
	 * A non-static inner class, so it can only be constructed through an existing ResultCache
	 * instance.
	 */
	public class CachedResult implements ResultEntry
	{
		public final JSONObject request;
		public final JSONObject response;
		public final Exception exception;
		public final long timestamp; //stamps upon construction
		public final JSONObject context;

		public CachedResult(final int cardId, final JSONObject request, final Exception exception, final JSONObject response, final JSONObject context)
		{
			this.exception = exception;
			this.response = response;
			this.request = request;
			timestamp = System.currentTimeMillis();
			this.context = context;
		}
	}
}
