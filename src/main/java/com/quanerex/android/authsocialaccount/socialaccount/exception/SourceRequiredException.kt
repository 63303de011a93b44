package com.quanerex.android.authsocialaccount.socialaccount.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Thrown while building a SocialAccount when the deep link has no source.
 */
class SourceRequiredException : TrackableException("SocialAccount: source is required")
