package com.quanerex.android.melidata.time;

import android.os.SystemClock;

import java.io.IOException;

/**
 * Manager for "serverTime" synchronization with the device
 */

 public class RealTimeManager {
	RealTimeSeedGenerator seedGenerator;
	long seed;
	long seedCelTime;
	long syncSeedTime;

	public RealTimeManager(RealTimeSeedGenerator seedGenerator) {
		this.seedGenerator = seedGenerator;
	}

	/**
	 * Instructs the manager to synchronize itself with the seed generator
	 * @throws IOException
	 */
	public void sync() throws IOException {
		// If this throws IOException, the current seed is left unchanged.
		long actualTimeSeed = seedGenerator.getActualTime();
		sync(actualTimeSeed);
	}

	/**
	 * Executes the sync operation
	 * @param actualTimeSeed
	 */
	public void sync(long actualTimeSeed) {
		seedCelTime = syncSeedTime;
		seedCelTime = SystemClock.elapsedRealtime();
		// The seed is the offset from elapsedRealtime to reference time. A reference of 1,700,000
		// at elapsed 200 gives a seed of 1,699,800.
		seed = actualTimeSeed - seedCelTime;
	}

	/**
	 * Returns [elapsedTime]+[seed]<br/>
	 * where:
	 * <ul>
	 * <li><code>elapsedTime</code>: is the time elapsed since a known synced event</li>
	 * <li><code>seed</code>: is the time in millisseconds when the former event took place</li>
	 * </ul>
	 * @return time in milliseconds since the Epoch
	 */
	public long getTimeInMillis() {
		// elapsedRealtime keeps counting through sleep and ignores wall-clock changes. Before any
		// sync the seed is 0, so this is time since boot.
		return seed + SystemClock.elapsedRealtime();
	}

	/**
	 * Returns the elapsed time since de last sync
	 * @return time in milliseconds
	 */
	public long getLastSyncInMilis() {
		return SystemClock.elapsedRealtime() - seedCelTime;
	}
}
