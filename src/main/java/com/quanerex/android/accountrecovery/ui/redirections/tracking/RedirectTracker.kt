package com.quanerex.android.accountrecovery.ui.redirections.tracking

import com.quanerex.android.melidata.MeliDataTracker

/**
 * Holds the tracker used for the post recovery redirection.
 */
internal class RedirectTracker(val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE)
