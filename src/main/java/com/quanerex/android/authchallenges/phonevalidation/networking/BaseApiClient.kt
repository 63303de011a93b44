package com.quanerex.android.authchallenges.phonevalidation.networking

/**
 * Subclasses fill cachedService lazily and cast it to their own service type.
 */
abstract class BaseApiClient {

    // Service instance created once by the subclass and reused afterwards
    protected var cachedService : Any? = null

    companion object

}
