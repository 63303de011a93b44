/*
 * Supplies the unique id that MeliDataTracker keeps for experiments through getExperimentUid, and
 * caches the process id in the static pid field for currentPid. Both methods also rewrite static
 * counters, and the uid that getExperimentUid returns does not depend on them.
 */
package com.quanerex.android.facevalidation.obfuscated.ag;

import com.quanerex.android.melidata.MeliDataTracker;

import org.jetbrains.annotations.Nullable;

public final class ChallengeResult implements com.quanerex.android.facevalidation.obfuscated.providers.ExperimentUidProvider {

    // Reads the process id again only once every 8884954 calls
    public static int currentPid() {
        // callCount starts at 0, so the first call reads the pid. Calls 1 through 8884953 return
        // the cached value, and call 8884954 reads it again.
        int b = callCount % 8884954;
        callCount = callCount + 1;
        if (b != 0) {
            return pid;
        }
        return pid = android.os.Process.myPid();
    }

    @Override
    @Nullable
    public final String getExperimentUid() {
        int i = state;
        int i1 = i & 37;
        int i2 = -(-(i | 37));
        index = ((i1 & i2) + (i2 | i1)) % 128;
        MeliDataTracker meliDataTracker = MeliDataTracker.getInstance();
        String uid = meliDataTracker.getMelidataUniqueUidForExperiments();
        int i3 = index;
        int i4 = (i3 & 24) + (i3 | 24);
        state = (~i4 + (i4 << 1)) % 128;
        return uid;
    }
    public static int callCount;

    private static int state;

    private static int index = 1;

    public static int pid;
}
