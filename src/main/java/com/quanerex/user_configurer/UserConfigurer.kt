/*
 * Connects loading and clearing of the user configuration to app configuration and to login and
 * logout. Construction registers the instance with both registries. configure stores the context
 * and runs onLogin only when a user is already logged in. onLogin initializes UserConfiguration
 * with that context. onLogout empties the stored configuration string. Both listeners throw
 * IllegalArgumentException while context is null, so configure must run before any login or logout
 * event arrives.
 */
package com.quanerex.user_configurer

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.login.LoginListener
import com.quanerex.android.commons.core.login.LoginStrategyRegistry
import com.quanerex.android.commons.core.logout.LogoutListener
import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.user.configuration.UserConfiguration

class UserConfigurer : Configurable, LoginListener, LogoutListener {

    /**
     * This is set only by configure and stays null until then.
     */
    var context: Context? = null

    init {
        LoginStrategyRegistry.register(this)
        LogoutStrategyRegistry.register(this)
    }

    override fun configure(context: Context) {
        this.context = context
        if (!AuthenticationFacade.isUserLogged()) {
            return
        }

        // Configuration is only loaded for a logged user
        onLogin()
    }

    override fun onLogin() {
        context?.let { safeContext ->
            UserConfiguration.init(safeContext)
        } ?: run {
            throw IllegalArgumentException("Context should be initialized")
        }
    }

    override fun onLogout() {
        context?.let { safeContext ->
            // The stored configuration belongs to the user, so it is cleared
            UserConfiguration.userConfigurationRepository
            // This is the same file and key that ConfigurationRepository writes; putting null
            // under a key in SharedPreferences removes that key.
            safeContext.getSharedPreferences("user_configuration", Context.MODE_PRIVATE)
                .edit()
                .putString("configuration", null)
                .apply()
        } ?: run {
            throw IllegalArgumentException("Context should be initialized")
        }
    }
}
