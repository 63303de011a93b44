package com.quanerex.android.authsocialaccount.socialaccount.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Thrown while building a SocialAccount when the deep link has no social flow.
 */
class SocialRequiredException : TrackableException("SocialAccount: social flow is required")
