/*
 * Gathers constants for eight error kinds: Network, Server, ResourceNotFound, RateLimit,
 * InvalidRequest, InvalidServerResponse, Parse and Unknown. The first four each have a tag string,
 * an int and two true booleans. The last four have text pieces that frame a value in parentheses
 * plus true flags, and the two invalid-response kinds also carry a limit of 8. Every constant has
 * a same-named static State slot, some have one or two extra Branch slots, and all slots start
 * null.
 */
package com.quanerex.android.login.challenges.infrastructure.error;

import androidx.compose.runtime.State;

public final class ChallengeErrors {
    /**
     * Slots for the Network constants, where the two booleans each get a second Branch slot; the
     * Server, ResourceNotFound and RateLimit groups below follow the same six-slot pattern.
     */
    public static State networkErrorTagState;
    public static State networkErrorHashState;
    public static State networkErrorRetryableState;
    public static State networkErrorRetryableBranchState;
    public static State networkErrorFlagState;
    public static State networkErrorFlagBranchState;
    public static State serverErrorTagState;
    public static State serverErrorHashState;
    public static State serverErrorRetryableState;
    public static State serverErrorRetryableBranchState;
    public static State serverErrorFlagState;
    public static State serverErrorFlagBranchState;
    public static State resourceNotFoundTagState;
    public static State resourceNotFoundHashState;
    public static State resourceNotFoundRetryableState;
    public static State resourceNotFoundRetryableBranchState;
    public static State resourceNotFoundFlagState;
    public static State resourceNotFoundFlagBranchState;
    public static State rateLimitTagState;
    public static State rateLimitHashState;
    public static State rateLimitRetryableState;
    public static State rateLimitRetryableBranchState;
    public static State rateLimitFlagState;
    public static State rateLimitFlagBranchState;
    /**
     * InvalidRequest slots: the flag has two Branch slots and closingParen one, while the
     * retryable and limit values have none.
     */
    public static State invalidRequestPrefixState;
    public static State errorResponseKeyState;
    public static State closingParenState;
    public static State closingParenBranchState;
    public static State invalidRequestFlagState;
    public static State invalidRequestFlagBranchState;
    public static State invalidRequestFlagSecondBranchState;
    public static State invalidRequestRetryableState;
    public static State invalidRequestLimitState;
    public static State invalidServerResponsePrefixState;
    public static State invalidServerErrorResponsePrefixState;
    public static State invalidServerClosingParenState;
    public static State invalidServerClosingParenBranchState;
    public static State invalidServerResponseFlagState;
    public static State invalidServerResponseFlagBranchState;
    public static State invalidServerResponseFlagSecondBranchState;
    public static State invalidServerResponseRetryableState;
    public static State invalidServerResponseLimitState;
    /**
     * Parse slots: the flag has two Branch slots and retryable one, but the three text pieces have
     * none.
     */
    public static State parsePrefixState;
    public static State parseReasonPrefixState;
    public static State parseClosingParenState;
    public static State parseErrorFlagState;
    public static State parseErrorFlagBranchState;
    public static State parseErrorFlagSecondBranchState;
    public static State parseErrorRetryableState;
    public static State parseErrorRetryableBranchState;
    /**
     * Unknown slots: the flag and retryable values each get two Branch slots, more than any other
     * kind.
     */
    public static State unknownErrorPrefixState;
    public static State unknownMessagePrefixState;
    public static State unknownClosingParenState;
    public static State unknownErrorFlagState;
    public static State unknownErrorFlagBranchState;
    public static State unknownErrorFlagSecondBranchState;
    public static State unknownErrorRetryableState;
    public static State unknownErrorRetryableBranchState;
    public static State unknownErrorRetryableSecondBranchState;

    public static final ChallengeErrors INSTANCE = new ChallengeErrors();

    private ChallengeErrors() {
    }

    /**
     * Tag, int, retryable and flag form the group repeated for Server, ResourceNotFound and
     * RateLimit, and all four booleans in each group are true.
     */
    public static final String networkErrorTag = "Network";

    public static final int networkErrorHash = -1845370519;

    public static final boolean networkErrorRetryable = true;

    public static final boolean networkErrorFlag = true;

    public static final String serverErrorTag = "Server";

    public static final int serverErrorHash = -1301916504;

    public static final boolean serverErrorRetryable = true;

    public static final boolean serverErrorFlag = true;

    public static final String resourceNotFoundTag = "ResourceNotFound";

    public static final int resourceNotFoundHash = 2034920898;

    public static final boolean resourceNotFoundRetryable = true;

    public static final boolean resourceNotFoundFlag = true;

    public static final String rateLimitTag = "RateLimit";

    public static final int rateLimitHash = -1443643594;

    public static final boolean rateLimitRetryable = true;

    public static final boolean rateLimitFlag = true;

    /**
     * Concatenating invalidRequestPrefix, errorResponseKey, a value X and closingParen yields
     * InvalidRequest(errorResponse=X).
     */
    public static final String invalidRequestPrefix = "InvalidRequest(";

    public static final String errorResponseKey = "errorResponse=";

    public static final String closingParen = ")";

    public static final boolean invalidRequestFlag = true;

    public static final boolean invalidRequestRetryable = true;

    /**
     * Same value, 8, as invalidServerResponseLimit.
     */
    public static final int invalidRequestLimit = 8;

    public static final String invalidServerResponsePrefix = "InvalidServerResponse(";

    /**
     * Same text as errorResponseKey, so InvalidServerResponse(errorResponse=X) comes out of the
     * same concatenation with this prefix.
     */
    public static final String invalidServerErrorResponsePrefix = "errorResponse=";

    public static final String invalidServerClosingParen = ")";

    public static final boolean invalidServerResponseFlag = true;

    public static final boolean invalidServerResponseRetryable = true;

    public static final int invalidServerResponseLimit = 8;

    /**
     * Concatenating parsePrefix, parseReasonPrefix, a reason X and parseClosingParen yields
     * Parse(reason=X).
     */
    public static final String parsePrefix = "Parse(";

    public static final String parseReasonPrefix = "reason=";

    public static final String parseClosingParen = ")";

    public static final boolean parseErrorFlag = true;

    public static final boolean parseErrorRetryable = true;

    /**
     * Concatenating unknownErrorPrefix, unknownMessagePrefix, a message X and unknownClosingParen
     * yields Unknown(message=X).
     */
    public static final String unknownErrorPrefix = "Unknown(";

    public static final String unknownMessagePrefix = "message=";

    public static final String unknownClosingParen = ")";

    /**
     * Like every boolean in this class, both Unknown flags are true.
     */
    public static final boolean unknownErrorFlag = true;

    public static final boolean unknownErrorRetryable = true;
}
