/*
 * Immutable pair of an answer string and optional recaptcha data; the one-argument constructor
 * leaves the data null.
 */
package com.quanerex.android.login;

public class ChallengeAnswer {
    public final String answer;
    public final RecaptchaConfig data;

    public ChallengeAnswer(final String answer) {
        this(answer, null);
    }

    public ChallengeAnswer(final String answer, final RecaptchaConfig data) {
        this.answer = answer;
        this.data = data;
    }
}
