/*
 * Configures BaseContainer for the navigation menu with a NavigationMenuClientMode, the
 * "navigation_menu" preference namespace, a DefaultLocalNavigationRepository and a SectionProvider
 * API. createLoadingService assembles a default LoadingState from four sections: header avatar,
 * cross selling, a padding separator and the navigation menu. Each section except the padding is
 * parsed from a JSON file whose name depends on the site id. Each parse sits in its own try, so
 * one bad file gives a null payload for that section while the others still load.
 */
package com.quanerex.android.wallet.home.core.di

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.internal.mlkit_vision_common.T3
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.wallet.home.api.SectionProvider
import com.quanerex.android.wallet.home.api.model.HomeModel2
import com.quanerex.android.wallet.home.api.ApiStorageBase
import com.quanerex.android.wallet.home.clientmode.ClientMode
import com.quanerex.android.wallet.home.clientmode.NavigationMenuClientMode
import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.loading.local.LocalHomeDataSource
import com.quanerex.android.wallet.home.loading.local.skeleton.DefaultLocalNavigationRepository
import com.quanerex.android.wallet.home.loading.local.storage.HomeLocalStorageRepository
import com.quanerex.android.wallet.home.sections.crossselling.domain.CrossSellingResponse
import com.quanerex.android.wallet.home.sections.headeravatar.domain.HeaderAvatarResponse
import com.quanerex.android.wallet.home.sections.navigationmenu.domain.NavigationMenuResponse
import com.quanerex.android.wallet.home.sections.navigationmenu.domain.parseResponse
import com.quanerex.android.wallet.home.sections.padding.domain.PaddingResponse

class NavigationContainerFactory(context: Context) : BaseContainer(context) {

    /**
     * A new NavigationMenuClientMode is built on every access.
     */
    override val clientMode: ClientMode
        get() = NavigationMenuClientMode()

    override fun getPreferenceNamespace(): String = "navigation_menu"

    override fun createLocalHomeRepository(localHomeRepository: HomeLocalStorageRepository): LocalHomeDataSource =
        DefaultLocalNavigationRepository(localHomeRepository)

    override fun createHomeApi(preferences: SharedPreferences, gson: Gson): ApiStorageBase =
        SectionProvider(preferences, gson)

    /**
     * No header is set here. The avatar is added as an ordinary section, with 1 as its first
     * HomeModel2 argument.
     */
    override fun createLoadingService(context: Context, gson: Gson): LoadingState {
        val loadingState = LoadingState().apply { isDefault = true }

        var headerAvatar: HeaderAvatarResponse? = null
        // The file name is the site id appended to "header_avatar", so id "MLA" gives
        // "header_avatarMLA.json". Any exception leaves headerAvatar null.
        try {
            headerAvatar = gson.fromJson(
                T3.c(context, "header_avatar${AuthenticationFacade.getSiteId()}.json"),
                HeaderAvatarResponse::class.java
            )
        } catch (e: Exception) {
            // Do nothing
        }

        // addSection is called even when headerAvatar is null.
        loadingState.addSection(
            HomeModel2(
                1,
                HEADER_ID,
                HEADER_TYPE,
                headerAvatar,
                null
            )
        )

        var crossSellingResponse: CrossSellingResponse? = null
        // Site id "MLB" gives "cross_sellingMLB.json" and any other value gives
        // "cross_sellingMLA.json". On failure crossSellingResponse stays null and the section is
        // still added.
        try {
            // Brazil has its own cross selling file, every other site uses the MLA one
            crossSellingResponse = gson.fromJson(
                T3.c(
                    context,
                    "cross_selling${if ("MLB" == AuthenticationFacade.getSiteId()) "MLB" else "MLA"}.json"
                ),
                CrossSellingResponse::class.java
            )
        } catch (e: Exception) {
            // Do nothing
        }

        loadingState.addSection(
            HomeModel2(
                2,
                "cross_selling",
                "CROSS_SELLING",
                crossSellingResponse,
                null
            )
        )

        // The padding is built from constants, so this section has no parse step that can fail.
        val padding = PaddingResponse(ANDES_SEPARATOR_COLOR, ANDES_SIZE_12)
        loadingState.addSection(
            HomeModel2(
                3,
                PADDING_ID,
                PADDING_TYPE,
                padding,
                null
            )
        )

        var navigationMenu: NavigationMenuResponse? = null
        // The file is parsed as a raw JSON tree and passed to parseResponse, not to gson.fromJson.
        // parseString throws on malformed text and asJsonObject throws if the root is not an
        // object. Both are caught and leave navigationMenu null. For example, id "MLA" reads
        // "navigation_menuMLA.json".
        try {
            navigationMenu = JsonParser.parseString(
                T3.c(context, "${NAVIGATION_MENU_ID}${AuthenticationFacade.getSiteId()}.json")
            ).asJsonObject.let {
                NavigationMenuResponse.parseResponse(it, gson)
            }
        } catch (e: Exception) {
            // Do nothing
        }

        loadingState.addSection(
            HomeModel2(
                4,
                NAVIGATION_MENU_ID,
                NAVIGATION_MENU_TYPE,
                navigationMenu,
                null
            )
        )

        return loadingState
    }

    companion object {
        private const val HEADER_ID = "header_avatar"
        private const val HEADER_TYPE = "HEADER_AVATAR"

        /**
         * NAVIGATION_MENU_ID is both the section id and the prefix of the asset file name, so
         * changing it also changes which file is read.
         */
        private const val NAVIGATION_MENU_ID = "navigation_menu"
        private const val NAVIGATION_MENU_TYPE = "NAVIGATION_MENU"

        private const val PADDING_ID = "navigation_padding"
        private const val PADDING_TYPE = "PADDING"
        private const val ANDES_SEPARATOR_COLOR = "andes-color-fill-brand"
        private const val ANDES_SIZE_12 = 12
    }
}
