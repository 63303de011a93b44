package com.quanerex.android.authsocialaccount.socialaccount.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Thrown while building a SocialAccount when the deep link has no platform id.
 */
class PlatformRequiredException : TrackableException("SocialAccount: platform id is required")
