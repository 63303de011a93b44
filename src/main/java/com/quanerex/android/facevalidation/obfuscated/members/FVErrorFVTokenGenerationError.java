/*
 * Tracks whether a bound Android service is connected and carries an initSingletonToTrack instance
 * for the caller. Connecting sets the flag; disconnecting clears it and quits the held object's
 * valueOf; values() reports the flag.
 */
package com.quanerex.android.facevalidation.obfuscated.members;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class FVErrorFVTokenGenerationError implements ServiceConnection {
    public boolean ChallengeResult = false;
    public initSingletonToTrack values;

    public FVErrorFVTokenGenerationError(initSingletonToTrack initsingletontotrack) {
        this.values = initsingletontotrack;
    }

    public final initSingletonToTrack ChallengeResult() {
        return this.values;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.ChallengeResult = true;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.ChallengeResult = false;
        this.values.valueOf.quit();
    }

    public final boolean values() {
        return this.ChallengeResult;
    }
}
