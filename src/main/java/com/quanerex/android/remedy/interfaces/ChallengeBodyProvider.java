package com.quanerex.android.remedy.interfaces;

import com.quanerex.android.remedy.dtos.bodies.ChallengeBody;

/**
 * Implemented by anything that can hand out its current challenge body.
 */
public interface ChallengeBodyProvider {
    /**
     * Get the challenge body
     *
     * @return the challenge body
     */
    ChallengeBody getChallengeBody();
}
