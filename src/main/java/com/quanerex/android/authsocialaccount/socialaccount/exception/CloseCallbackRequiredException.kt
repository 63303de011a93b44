package com.quanerex.android.authsocialaccount.socialaccount.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Thrown while building a SocialAccount when the deep link has no close callback.
 */
class CloseCallbackRequiredException : TrackableException("SocialAccount: close callback is required")
