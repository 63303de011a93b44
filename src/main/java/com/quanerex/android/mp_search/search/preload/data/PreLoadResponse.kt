package com.quanerex.android.mp_search.search.preload.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.mp_search.search.engine.configurations.SearchConfigurations
import com.quanerex.android.mp_search.search.engine.local.data.DatabaseResponse
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.tracking.data.TrackingConfigurations
import com.quanerex.android.mp_search.search.uistorage.defaultscreen.data.DefaultScreen
import com.quanerex.android.mp_search.search.uistorage.errorscreen.data.ErrorScreen
import com.quanerex.android.mp_search.search.uistorage.loadingscreen.data.LoadingScreen
import com.quanerex.android.mp_search.search.uistorage.noresultsscreen.data.NoResultsScreen
import com.quanerex.android.mp_search.widgets.searchbar.domain.SearchBar

/**
 * The response entity containing the configurations to be used downstream.
 *
 * @property searchConfigurations The search configurations
 * @property searchBar The search bar data
 * @property defaultScreen The default screen data
 * @property loadingScreen The loading screen data
 * @property noResultsScreen The no results screen data
 * @property errorScreen The connection problem screen data
 * @property supportSection The support section data
 * @property database The database data
 * @property trackingConfigurations The tracking configurations
 */
data class PreLoadResponse(
    @SerializedName("search_configurations")
    val searchConfigurations: SearchConfigurations? = null,
    @SerializedName("search_bar")
    val searchBar: SearchBar? = null,
    @SerializedName("default_screen")
    val defaultScreen: DefaultScreen? = null,
    @SerializedName("loading_screen")
    val loadingScreen: LoadingScreen? = null,
    @SerializedName("no_results_screen")
    val noResultsScreen: NoResultsScreen? = null,
    @SerializedName("connection_problem_screen")
    val errorScreen: ErrorScreen? = null,
    @SerializedName("support")
    val supportSection: SearchSection? = null,
    @SerializedName("database")
    val database: DatabaseResponse? = null,
    @SerializedName("tracking_info")
    val trackingConfigurations: TrackingConfigurations? = null
)
