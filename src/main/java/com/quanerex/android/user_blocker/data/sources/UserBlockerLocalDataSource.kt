package com.quanerex.android.user_blocker.data.sources

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.user_blocker.models.RedirectData
import com.quanerex.android.user_blocker.utils.UserBlockerPreferences
import java.sql.Timestamp

/**
 * This class is used to make operations with the device's local storage.
 *
 */
class UserBlockerLocalDataSource(
    private val preferenceHelper: UserBlockerPreferences
) {

    /**
     * This method is used to save the redirect data of the current user
     * for a certain amount of time once a block has been made.
     *
     * @param seconds the amount of time that the data will be saved.
     * @param deeplink the redirection link to the screen that will be displayed to the user.
     */
    fun saveRedirectData(seconds: Long, deeplink: String) {
        // The timestamp is the expiry moment, not the save time: now plus the given seconds in
        // milliseconds. For example, seconds = 60 stores now + 60000 ms.
        val timestamp = Timestamp(System.currentTimeMillis() + seconds * 1000)
        val userId = AuthenticationInstance.userId
        // The JSON goes under one fixed key, so each save replaces any earlier entry, even one
        // stored for another user id.
        preferenceHelper.setString(
            "USER-BLOCKER-INFORMATION",
            UserBlockerPreferences.gson.toJson(
                RedirectData(
                    userId = userId,
                    deeplink = deeplink,
                    expiration = timestamp
                )
            )
        )
    }

    /**
     * Stores the async flag that UserBlockerBehaviour reads: on, the next check runs as a
     * background request instead of launching the blocker screen.
     */
    fun setAsyncMode(isAsync: Boolean) {
        preferenceHelper.setBoolean("USER-BLOCKER-ASYNC", isAsync)
    }

    /**
     * A static companion object of the class [UserBlockerLocalDataSource].
     *
     */
    companion object LocalDataSourceCompanion
}
