package com.quanerex.android.authsocialaccount.socialaccount.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Thrown while building a SocialAccount when the deep link has no site id.
 */
class SiteRequiredException : TrackableException("SocialAccount: site id is required")
