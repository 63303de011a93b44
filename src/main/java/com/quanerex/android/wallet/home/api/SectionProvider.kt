/*
 * Builds the home screen's section list for ApiStorageBase by overriding buildSections. Each
 * section gets its own storage for its response class. That one storage instance goes to both the
 * section's mapper and ApiSection.create, along with a string key and a view-holder factory. Six
 * storages come from the inherited createStorage. The navigation menu instead gets a
 * NavigationMenuSharedStorage built from the inherited sharedPreferences and gson. The seven
 * sections are returned as an array in the order they are added.
 */
package com.quanerex.android.wallet.home.api

import android.content.SharedPreferences
import com.google.gson.Gson
import com.quanerex.android.wallet.home.sections.crossselling.domain.CrossSellingResponse
import com.quanerex.android.wallet.home.sections.crossselling.domain.CrossSellingResponseMapper
import com.quanerex.android.wallet.home.sections.crossselling.ui.CrossSellingViewHolderFactory
import com.quanerex.android.wallet.home.sections.headeraccount.domain.HeaderAccountResponse
import com.quanerex.android.wallet.home.sections.headeraccount.domain.HeaderAccountResponseMapper
import com.quanerex.android.wallet.home.sections.headeraccount.ui.HeaderAccountViewHolderFactory
import com.quanerex.android.wallet.home.sections.headeravatar.domain.HeaderAvatarMapper
import com.quanerex.android.wallet.home.sections.headeravatar.domain.HeaderAvatarResponse
import com.quanerex.android.wallet.home.sections.headeravatar.ui.HeaderAvatarViewHolderFactory
import com.quanerex.android.wallet.home.sections.headerbanner.domain.HeaderBannerMapper
import com.quanerex.android.wallet.home.sections.headerbanner.domain.HeaderBannerResponse
import com.quanerex.android.wallet.home.sections.headerbanner.ui.HeaderBannerViewHolderFactory
import com.quanerex.android.wallet.home.sections.navigationhelp.domain.NavigationHelpResponse
import com.quanerex.android.wallet.home.sections.navigationhelp.domain.NavigationHelpResponseMapper
import com.quanerex.android.wallet.home.sections.navigationhelp.ui.NavigationHelpViewHolderFactory
import com.quanerex.android.wallet.home.sections.navigationmenu.domain.NavigationMenuResponse
import com.quanerex.android.wallet.home.sections.navigationmenu.domain.NavigationMenuResponseMapper
import com.quanerex.android.wallet.home.sections.navigationmenu.domain.NavigationMenuSharedStorage
import com.quanerex.android.wallet.home.sections.navigationmenu.ui.NavigationMenuViewHolderFactory
import com.quanerex.android.wallet.home.sections.padding.domain.PaddingResponse
import com.quanerex.android.wallet.home.sections.padding.domain.PaddingResponseMapper
import com.quanerex.android.wallet.home.sections.padding.ui.PaddingViewHolderFactory

/**
 * Both constructor arguments may be null and are passed unchanged to ApiStorageBase, whose
 * sharedPreferences and gson members are the ones used below.
 */
class SectionProvider(preferences: SharedPreferences?, gson: Gson?) : ApiStorageBase(
    preferences, gson
) {
    /**
     * Every call constructs new mapper and factory objects and asks for each storage again.
     */
    override fun buildSections(): Array<ApiElement> {
        // createStorage returns a nullable value, and each such storage is dereferenced with !!
        // below, so a null storage makes buildSections throw NullPointerException before any list
        // is returned.
        val headerAvatarStorage = createStorage(
            HeaderAvatarResponse::class.java, 1
        )
        val headerBannerStorage = createStorage(
            HeaderBannerResponse::class.java, 1
        )
        val crossSellingStorage = createStorage(
            CrossSellingResponse::class.java, 1
        )
        val headerAccountStorage = createStorage(
            HeaderAccountResponse::class.java, 1
        )
        val paddingStorage = createStorage(
            PaddingResponse::class.java, 1
        )
        // Built directly rather than through createStorage, so its result is non-null and needs no
        // !! where it is used.
        val navigationMenuStorage = NavigationMenuSharedStorage(
            sharedPreferences,
            gson,
            NavigationMenuResponse::class.java,
            1
        )
        val navigationHelpStorage = createStorage(
            NavigationHelpResponse::class.java, 1
        )
        // The list is filled through apply and converted with toTypedArray, so the array keeps the
        // order of the add calls.
        return mutableListOf<ApiElement>().apply {
            // The !! inside the mapper's arguments also smart-casts the local val, which is why
            // the fourth argument passes the same storage without !!; the mapper and the section
            // then hold one shared instance.
            add(
                ApiSection.create(
                    "HEADER_AVATAR",
                    HeaderAvatarMapper(
                        gson,
                        HeaderAvatarResponse::class.java,
                        headerAvatarStorage!!
                    ),
                    HeaderAvatarViewHolderFactory(),
                    headerAvatarStorage
                )
            )
            add(
                ApiSection.create(
                    "HEADER_BANNER",
                    HeaderBannerMapper(
                        gson,
                        HeaderBannerResponse::class.java,
                        headerBannerStorage!!
                    ),
                    HeaderBannerViewHolderFactory(),
                    headerBannerStorage
                )
            )
            add(
                ApiSection.create(
                    "CROSS_SELLING",
                    CrossSellingResponseMapper(
                        gson,
                        CrossSellingResponse::class.java,
                        crossSellingStorage!!
                    ),
                    CrossSellingViewHolderFactory(),
                    crossSellingStorage
                )
            )
            add(
                ApiSection.create(
                    "HEADER_ACCOUNT",
                    HeaderAccountResponseMapper(
                        gson,
                        HeaderAccountResponse::class.java,
                        headerAccountStorage!!
                    ),
                    HeaderAccountViewHolderFactory(),
                    headerAccountStorage
                )
            )
            // Same pattern as above: the !! in the mapper call lets paddingStorage be passed to
            // ApiSection.create as non-null.
            add(
                ApiSection.create(
                        "PADDING",
                        PaddingResponseMapper(gson, PaddingResponse::class.java, paddingStorage!!),
                        PaddingViewHolderFactory(),
                        paddingStorage
                )
            )
            // The navigation menu section uses the shared storage built above for both its mapper
            // and the section.
            add(
                ApiSection.create(
                    "NAVIGATION_MENU",
                    NavigationMenuResponseMapper(
                        gson,
                        NavigationMenuResponse::class.java,
                        navigationMenuStorage
                    ),
                    NavigationMenuViewHolderFactory(),
                    navigationMenuStorage
                )
            )
            // This section is registered under the key HORIZONTAL_CARDS while its response class,
            // mapper and view-holder factory are the navigation help ones.
            add(
                ApiSection.create(
                    "HORIZONTAL_CARDS",
                    NavigationHelpResponseMapper(
                        gson,
                        NavigationHelpResponse::class.java,
                        navigationHelpStorage!!
                    ),
                    NavigationHelpViewHolderFactory(),
                    navigationHelpStorage
                )
            )
        }.toTypedArray()
    }
}
