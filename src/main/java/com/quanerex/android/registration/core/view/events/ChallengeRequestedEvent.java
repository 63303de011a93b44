package com.quanerex.android.registration.core.view.events;

import com.quanerex.android.registration.core.model.Challenge;
import com.quanerex.android.registration.core.view.default_step.validation.challenge.ChallengeCallback;

/**
 * Challenge. Event to find a visualizer to show it out.
 */
public class ChallengeRequestedEvent {

    private final Challenge challenge;
    private final ChallengeCallback listener;

    /**
     * @param challenge challenge data.
     * @param listener  challenge listener.
     */
    public ChallengeRequestedEvent(final Challenge challenge, final ChallengeCallback listener) {
        // Neither argument is checked; the visualizer that handles this event gets the callback
        // along with the challenge.
        this.challenge = challenge;
        this.listener = listener;
    }

    /**
     * @return challenge.
     */
    public Challenge getChallenge() {
        return challenge;
    }

    /**
     * @return challenge listener.
     */
    public ChallengeCallback getListener() {
        return listener;
    }

    @Override
    public String toString() {
        // Includes the listener's own toString output.
        return "ChallengeRequestedEvent{" +
               "challenge=" + challenge +
               ", listener=" + listener +
               '}';
    }
}
