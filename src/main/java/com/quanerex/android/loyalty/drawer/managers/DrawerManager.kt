package com.quanerex.android.loyalty.drawer.managers

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.loyalty.datamanager.dto.LoyaltyDataManagerInfo
import com.quanerex.android.loyalty.drawer.LoyaltyDrawerHandler
import com.quanerex.android.loyalty.drawer.LoyaltyDrawerRepository
import com.quanerex.android.loyalty.drawer.dto.LoyaltyDrawerData
import com.quanerex.android.loyalty.drawer.dto.LoyaltyInfo
import com.quanerex.android.restclient.RestClient
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Entry point of the loyalty drawer: requests the drawer info from the API and
 * keeps it in memory and in local storage.
 */
@Keep
class DrawerManager {

    companion object {

        private var instance: DrawerManager? = null
        /**
         * Held in the companion, so every DrawerManager shares the same info.
         */
        private var loyaltyDrawer: LoyaltyInfo? = null
        private const val LOYALTY_DRAWER_API_CALL = "0.2"

        private const val CURRENT_ENVIRONMENT_URL = "https://frontend.quanerex.com"

        private const val LOYALTY_DRAWER_INFO_SHARED_PREF = "LOYALTY_DRAWER_INFO_SHARED_PREF"
        private const val LOYALTY_DRAWER_TITLE = "LOYALTY_DRAWER_TITLE"
        private const val LOYALTY_DRAWER_SUBTITLE = "LOYALTY_DRAWER_SUBTITLE"
        private const val LOYALTY_DRAWER_ACTION = "LOYALTY_DRAWER_ACTION"
        private const val LOYALTY_DRAWER_PERCENTAGE = "LOYALTY_DRAWER_PERCENTAGE"
        private const val LOYALTY_DRAWER_PICTURE_URL = "LOYALTY_DRAWER_PICTURE_URL"
        private const val EMPTY_FLOAT = -1f

        /**
         * Double-checked locking creates the instance at most once across threads.
         */
        fun getInstance(): DrawerManager {
            var localInstance = instance
            if (localInstance == null) {
                synchronized(this) {
                    localInstance = instance
                    if (localInstance == null) {
                        localInstance = DrawerManager()
                        instance = localInstance
                    }
                }
            }

            return localInstance!!
        }
    }

    private fun getAPICallback(context: Context?, loyaltyDrawerHandler: LoyaltyDrawerHandler?): Callback<LoyaltyInfo> {
        return object : Callback<LoyaltyInfo> {
            override fun onResponse(call: Call<LoyaltyInfo>, response: Response<LoyaltyInfo>) {
                val tempLoyaltyDrawer = response.body()
                // Responses without basic info or drawer data leave the memory and storage
                // unchanged, just like failures.
                if (tempLoyaltyDrawer != null && tempLoyaltyDrawer.hasLoyaltyBasicInfo() && tempLoyaltyDrawer.loyaltyDrawerData != null) {
                    loyaltyDrawer = tempLoyaltyDrawer
                    loyaltyDrawer!!.timeStamp = Date()

                    // Persist the received info in local storage.
                    CoroutineScope(Dispatchers.IO).launch {
                        saveDrawerInfoToStorage(context, tempLoyaltyDrawer)
                    }
                    // Relies on loyaltyDrawer having been set just above.
                    updateLoyaltyDataManager()
                    loyaltyDrawerHandler?.setLoyaltyInfo(loyaltyDrawer)
                }
            }

            override fun onFailure(call: Call<LoyaltyInfo>, t: Throwable) {
                // Failures are ignored.
            }
        }
    }

    /**
     * Publishes the level, percentage and primary color of the drawer info
     * through the data dispatcher.
     */
    private fun updateLoyaltyDataManager() {
        val loyaltyDataManagerInfo = LoyaltyDataManagerInfo.Builder().apply {
            setLevel(
                loyaltyDrawer!!.level
            )
            setPercentage(loyaltyDrawer!!.percentage)
            setPrimaryColor(loyaltyDrawer!!.primaryColor)
        }.build()

        val bundle = Bundle()
        // Subscribers of the "loyalty_datamanager" topic read the info under this key.
        bundle.putParcelable("loyaltyDataManagerKey", loyaltyDataManagerInfo)
        DataDispatcher.publish("loyalty_datamanager", bundle)
    }

    /**
     * Removes the stored drawer info and clears the one kept in memory.
     *
     * @param context the context used to access the storage.
     */
    fun cleanDrawerStoragedInfo(context: Context?) {
        CoroutineScope(Dispatchers.IO).launch {
            val loyaltyDrawerStorageManager = LoyaltyDrawerStorageManager(context!!)
            LoyaltyDrawerStorageManager.delete(LOYALTY_DRAWER_INFO_SHARED_PREF)
            LoyaltyDrawerStorageManager.delete(LOYALTY_DRAWER_TITLE)
            LoyaltyDrawerStorageManager.delete(LOYALTY_DRAWER_SUBTITLE)
            LoyaltyDrawerStorageManager.delete(LOYALTY_DRAWER_ACTION)
            LoyaltyDrawerStorageManager.delete(LOYALTY_DRAWER_PERCENTAGE)
            LoyaltyDrawerStorageManager.delete(LOYALTY_DRAWER_PICTURE_URL)
            // Memory is cleared on the IO thread after the deletes, so getDrawerInfo can still
            // return the old info right after this call returns.
            loyaltyDrawer = null
        }
    }

    /**
     * Get the loyalty drawer info.
     *
     * @return the loyalty drawer info.
     */
    fun getDrawerInfo(): LoyaltyInfo? {
        // Returns the in-memory info only when it carries drawer data, otherwise null, even if a
        // percentage or level is held.
        return loyaltyDrawer?.loyaltyDrawerData?.let { loyaltyDrawer }
    }

    /**
     * Return the storaged info, inside the App.
     *
     * @return LoyaltyInfo stored in storage.
     */
    suspend fun getStoragedInfo(context: Context?): LoyaltyInfo {
        return coroutineScope {
            val loyaltyDrawerStorageManager = LoyaltyDrawerStorageManager(context!!)
            val loyaltyInfo = LoyaltyInfo()

            // Get the storaged info.
            val percentage = LoyaltyDrawerStorageManager.get(LOYALTY_DRAWER_PERCENTAGE, EMPTY_FLOAT) as? Float
            val title = LoyaltyDrawerStorageManager.get(LOYALTY_DRAWER_TITLE, "") as? String
            val subtitle = LoyaltyDrawerStorageManager.get(LOYALTY_DRAWER_SUBTITLE, "") as? String
            val action = LoyaltyDrawerStorageManager.get(LOYALTY_DRAWER_ACTION, "") as? String

            // Set the info into the loyaltyInfo.
            if (percentage!! >= 0) {
                loyaltyInfo.percentage = percentage
            }
            // Drawer data is rebuilt only when both title and subtitle are non-empty, while the
            // action may be empty.
            if (!title.isNullOrEmpty() && !subtitle.isNullOrEmpty()) {
                loyaltyInfo.loyaltyDrawerData = LoyaltyDrawerData(title, subtitle, action)
            }
            loyaltyInfo.pictureUrl = LoyaltyDrawerStorageManager.get(LOYALTY_DRAWER_PICTURE_URL, "") as? String

            loyaltyInfo
        }
    }

    /**
     * Requests the drawer info from the API when the user is logged in.
     *
     * @param context the context used to store the received info.
     * @param loyaltyDrawerHandler the handler of the drawer.
     */
    fun obtainInfo(context: Context, loyaltyDrawerHandler: LoyaltyDrawerHandler?) {
        // When the user is logged out, no request is made and the handler is never called.
        if (AuthenticationFacade.isUserLogged()) {
            val loyaltyDrawerRepository = RestClient.createBuilder(CURRENT_ENVIRONMENT_URL)
                .createService(LoyaltyDrawerRepository::class.java) as LoyaltyDrawerRepository

            loyaltyDrawerRepository.getLoyaltyDrawerInfo(
                AuthenticationFacade.getSiteId(),
                LOYALTY_DRAWER_API_CALL
            ).enqueue(getAPICallback(context, loyaltyDrawerHandler))
        }
    }

    /**
     * Save the info into the storage.
     *
     * @param context the context used to access the storage.
     * @param loyaltyInfo the loyalty info.
     */
    suspend fun saveDrawerInfoToStorage(context: Context?, loyaltyInfo: LoyaltyInfo) {
        val loyaltyDrawerStorageManager = LoyaltyDrawerStorageManager(context!!)
        // A null percentage leaves any previously stored value in place.
        loyaltyInfo.percentage?.let {
            LoyaltyDrawerStorageManager.put(LOYALTY_DRAWER_PERCENTAGE, loyaltyInfo.percentage!!)
        }

        // The subtitle is formatted with the level when basic info is present.
        loyaltyInfo.loyaltyDrawerData?.let { loyaltyDrawerData ->
            LoyaltyDrawerStorageManager.put(LOYALTY_DRAWER_TITLE, loyaltyDrawerData.title!!)
            // The subtitle is stored already formatted, so a subtitle of "Level %s" with level 3
            // is saved as "Level 3" and is not formatted again when read back.
            LoyaltyDrawerStorageManager.put(LOYALTY_DRAWER_SUBTITLE, if (!loyaltyInfo.hasLoyaltyBasicInfo()) loyaltyDrawerData.subtitle!! else String.format(loyaltyDrawerData.subtitle!!, loyaltyInfo.level))
            LoyaltyDrawerStorageManager.put(LOYALTY_DRAWER_ACTION, loyaltyDrawerData.action!!)
        }

        // Copies the basic info of the saved object into the in-memory one, and does nothing when
        // the memory was cleared in the meantime.
        loyaltyDrawer?.setLoyaltyBasicInfo(loyaltyInfo)
    }
}
