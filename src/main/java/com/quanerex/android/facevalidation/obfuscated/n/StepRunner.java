/*
 * Runs one of two FVCustomRecorder steps on whatever thread executes it: kind 0 starts draining,
 * and any other kind stops encoding.
 */
package com.quanerex.android.facevalidation.obfuscated.n;

public final class StepRunner implements Runnable {
    public final int kind;
    public final FVCustomRecorder owner;

    public StepRunner(FVCustomRecorder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FVCustomRecorder.startDrain(owner);
                return;
            default:
                FVCustomRecorder.stopEncoding(owner);
                return;
        }
    }
}
