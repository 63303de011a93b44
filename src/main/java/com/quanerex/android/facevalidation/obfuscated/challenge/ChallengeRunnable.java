/*
 * Wraps one of three ChallengeTask steps as a Runnable. The kind chosen at construction picks
 * begin, advance or finish for the stored task.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge;

public final class ChallengeRunnable implements Runnable {
    public final int kind;
    public final ChallengeTask source;

    public ChallengeRunnable(ChallengeTask source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void run() {
        // Kind 0 runs begin and 1 runs advance; every other value runs finish.
        switch (this.kind) {
            case 0:
                ChallengeTask.begin(this.source);
                return;
            case 1:
                ChallengeTask.advance(this.source);
                return;
            default:
                ChallengeTask.finish(this.source);
                return;
        }
    }
}
