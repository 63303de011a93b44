/*
 * Binds the your_business_v2 section to NavBaseFragment by supplying its title key, deeplink path
 * and section id. Each createConfigurator call returns a fresh YourBusinessConfig.
 */
package com.quanerex.android.navigation.navsections

import com.quanerex.android.navigation.base.NavBaseFragment
import com.quanerex.android.navigation.base.NavigationAction

class YourBusinessFragment : NavBaseFragment() {

    override fun getTitle(): String {
        return "container_legacy"
    }

    override fun getDeeplink(): String {
        return "/navigation_sections/your_business_v2"
    }

    override fun getSectionId(): String {
        return "your_business_v2"
    }

    override fun createConfigurator(): NavigationAction {
        return YourBusinessConfig()
    }

    companion object
}
