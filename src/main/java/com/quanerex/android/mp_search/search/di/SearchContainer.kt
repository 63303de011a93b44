/*
 * Builds the search feature's shared objects. These are one Gson set up for snake_case fields and
 * polymorphic sections, two SearchApi clients against the same base URL, the local data sources
 * for UI screens, actions, configurations and tracking, and a preload module over them. The screen
 * module is built lazily on the first getScreenModule call and then reused. It is handed the same
 * local data source instances as the preload module. The preload module gets the client without a
 * call timeout, and the screen module gets the 4-second one.
 */
package com.quanerex.android.mp_search.search.di

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.mp_search.search.engine.configurations.SearchConfigurationsStorage
import com.quanerex.android.mp_search.search.engine.local.data.actions.ActionsDatabaseStorage
import com.quanerex.android.mp_search.search.engine.remote.data.SearchApi
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.actions.data.ActionsSection
import com.quanerex.android.mp_search.search.sections.activities.data.ActivitiesCategory
import com.quanerex.android.mp_search.search.sections.faqs.data.FaqsSection
import com.quanerex.android.mp_search.search.sections.fujisdui.data.FujiSDUISection
import com.quanerex.android.mp_search.search.sections.horizontalcards.data.HorizontalCardsSection
import com.quanerex.android.mp_search.search.sections.support.data.SupportSection
import com.quanerex.android.mp_search.search.tracking.data.TrackingConfigurationsProperty
import com.quanerex.android.mp_search.search.uistorage.UiStorageRepositoryImpl
import com.quanerex.android.mp_search.search.uistorage.defaultscreen.data.DefaultScreenProperty
import com.quanerex.android.mp_search.search.uistorage.errorscreen.data.ErrorScreenProperty
import com.quanerex.android.mp_search.search.uistorage.loadingscreen.data.LoadingScreenProperty
import com.quanerex.android.mp_search.search.uistorage.noresultsscreen.data.NoResultsScreenProperty
import com.quanerex.android.mp_search.search.uistorage.searchbar.data.SearchBarProperty
import com.quanerex.android.mp_search.search.uistorage.support.data.SupportProperty
import com.quanerex.android.mp_search.search.utils.RuntimeTypeAdapterFactory
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

internal class SearchContainer {

    /**
     * Must exist before either module is built, since both take it.
     */
    val gson: Gson
    val searchApi: SearchApi
    /**
     * Private; only the screen module receives this client.
     */
    private val timeoutSearchApi: SearchApi
    /**
     * Null until getScreenModule first runs; afterwards it holds that first module for every later
     * call.
     */
    private var screenModule: ScreenModule? = null
    /**
     * The same instance goes to the preload module now and to the screen module later.
     */
    private val actionsLocalDataSource: ActionsDatabaseStorage
    val searchConfigurations: SearchConfigurationsStorage
    val trackingConfigurations: TrackingConfigurationsProperty
    val uiStorageRepository: UiStorageRepositoryImpl

    val preloadModule: PreloadModule

    init {

        // LOWER_CASE_WITH_UNDERSCORES maps a field such as searchBar to the JSON key search_bar,
        // both when reading and when writing.
        val gsonBuilder = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)

        // Sections are deserialized into their subtype by the value of the "type" field
        val sectionTypeAdapterFactory = RuntimeTypeAdapterFactory.of(SearchSection::class.java, "type", false)
        // Each label must match the JSON "type" value exactly; for example, an object with "type":
        // "FAQS" is read as a FaqsSection.
        sectionTypeAdapterFactory.registerSubtype(ActionsSection::class.java, "ACTIONS")
        sectionTypeAdapterFactory.registerSubtype(FaqsSection::class.java, "FAQS")
        sectionTypeAdapterFactory.registerSubtype(HorizontalCardsSection::class.java, "HORIZONTAL_CARDS")
        sectionTypeAdapterFactory.registerSubtype(ActivitiesCategory::class.java, "ACTIVITIES_MP3")
        sectionTypeAdapterFactory.registerSubtype(SupportSection::class.java, "SUPPORT")
        sectionTypeAdapterFactory.registerSubtype(FujiSDUISection::class.java, "FUJI_SDUI")

        // All subtypes are registered before the factory is handed to the builder, so every label
        // above is known when this Gson reads its first section.
        gson = gsonBuilder.registerTypeAdapterFactory(sectionTypeAdapterFactory).create()
        val configurator = RestClient.sharedConfigurator

        // No call timeout is set on this client; it is the one passed to the preload module.
        searchApi = RestClient.RestClientBuilder()
            .setBaseUrl("https://api.payments.example/mp-search/search/")
            .createService(SearchApi::class.java)

        // Same service, but calls give up after 4 seconds
        timeoutSearchApi = RestClient.RestClientBuilder().apply {
            setBaseUrl("https://api.payments.example/mp-search/search/")
            // 4L with TimeUnit.SECONDS is a 4000 ms limit per call.
            setCallTimeout(4L, TimeUnit.SECONDS)
        }.createService(SearchApi::class.java)

        // These sources and the support source are each created once and handed to both
        // uiStorageRepository and the preload module, so both hold the same objects.
        val searchBarLocalDataSource = SearchBarProperty()
        val defaultScreenLocalDataSource = DefaultScreenProperty()
        val loadingScreenLocalDataSource = LoadingScreenProperty()
        val noResultsScreenLocalDataSource = NoResultsScreenProperty()
        val errorScreenLocalDataSource = ErrorScreenProperty()

        actionsLocalDataSource = ActionsDatabaseStorage()
        searchConfigurations = SearchConfigurationsStorage()
        trackingConfigurations = TrackingConfigurationsProperty()
        val supportSectionLocalDataSource = SupportProperty()

        uiStorageRepository = UiStorageRepositoryImpl(
            searchBarLocalDataSource,
            defaultScreenLocalDataSource,
            loadingScreenLocalDataSource,
            noResultsScreenLocalDataSource,
            errorScreenLocalDataSource,
            supportSectionLocalDataSource
        )

        preloadModule = PreloadModule(
            gson,
            searchApi,
            actionsLocalDataSource,
            searchConfigurations,
            searchBarLocalDataSource,
            defaultScreenLocalDataSource,
            loadingScreenLocalDataSource,
            noResultsScreenLocalDataSource,
            errorScreenLocalDataSource,
            trackingConfigurations,
            supportSectionLocalDataSource
        )
    }

    /**
     * The context argument is used only on the first call. Later calls return the cached module
     * and ignore the context they pass.
     */
    fun getScreenModule(context: Context): ScreenModule {

        if (screenModule == null) {
            screenModule = ScreenModule(
                gson,
                timeoutSearchApi,
                actionsLocalDataSource,
                searchConfigurations,
                trackingConfigurations,
                uiStorageRepository,
                context
            )
        }

        // The branch above assigns screenModule whenever it is null, so here it holds either the
        // cached module or the one just built.
        return screenModule!!
    }
}
