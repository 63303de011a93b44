package com.quanerex.android.user_blocker.data.sources

/**
 * Class that groups the user blocker data sources.
 */
class UserBlockerDataSources {

    /**
     * Companion object of the class [UserBlockerDataSources].
     */
    companion object DataSourcesCompanion
}
