/*
 * Runs the tab bar switch request and publishes its outcome as a single UIState stream. switch
 * first marks the state Loading, then calls the repository through Resource.callService with the
 * io dispatcher, and maps the result onto one SwitchStatus. An UPDATED reply gives TabOn or
 * TabOff, HTTP 401, 403 or 503 gives FailedRequestError, and everything else gives ServerError.
 * UIState and every SwitchStatus case implement Parcelable by hand, so the state can be written to
 * a Parcel and restored, with singleton cases read back as the same object.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.view

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.model.SwitchUpdateStatus
import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.repository.TabbarSwitchRepository
import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.utils.Resource
import com.quanerex.android.navigation_manager.tabbar.refresh.TabBarRefreshStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException

/**
 * view model to manage UIState
 * @param initialState set initial UIState
 * @param tabbarSwitchRepository repository used to update the switch status
 * @param io coroutine dispatcher to use in io operations
 * @param main coroutine dispatcher to use in ui operations
 */
class TabbarSwitchViewModel(
    initialState: UIState = UIState(SwitchStatus.InitialState),
    private val tabbarSwitchRepository: TabbarSwitchRepository,
    private val io: CoroutineDispatcher = Dispatchers.IO,
    private val main: CoroutineDispatcher = Dispatchers.Main
) : ViewModel() {
    /**
     * Only this class writes the state; observers get the read-only uiState view, so every
     * transition goes through switch.
     */
    private val _uiState: MutableStateFlow<UIState> = MutableStateFlow(initialState)
    val uiState = _uiState.asStateFlow()

    /**
     * Each call starts its own coroutine on main and returns at once, without cancelling an
     * earlier call, so with two calls in flight whichever finishes last sets the final state.
     * action is passed to the repository unchanged and also decides between TabOn and TabOff.
     */
    fun switch(action: String, context: Context) {
        viewModelScope.launch(main) {
            // Compare-and-set retry loop: it reads the current state and tries to replace it,
            // retrying if another writer changed the value in between. The new state does not
            // depend on the old one, so the result equals a plain assignment to Loading; the later
            // loops follow the same pattern.
            while (true) {
                val value = _uiState.value
                if (_uiState.compareAndSet(value, UIState(SwitchStatus.Loading))) {
                    break
                }
            }
            // The io dispatcher is handed to callService for the repository call, and the when
            // branches handle its Resource.Success and Resource.Error outcomes.
            when (val resource = Resource.callService(io) {
                tabbarSwitchRepository.switchStatus(action)
            }) {
                is Resource.Success -> {
                    // Only UPDATED counts as success; any other status falls to the else branch
                    // and becomes a ServerError even though the call itself returned normally.
                    if (resource.data == SwitchUpdateStatus.UPDATED) {
                        // Stores a refresh entry with value true, keyed by the home URI, before
                        // the new tab state is published.
                        TabBarRefreshStorage.saveModel(
                            Uri.parse("mercadopago://home"),
                            true
                        )
                        while (true) {
                            val value = _uiState.value
                            if (_uiState.compareAndSet(
                                    value, UIState(
                                        if (action == "turn_on") {
                                            SwitchStatus.TabOn
                                        } else {
                                            SwitchStatus.TabOff
                                        }
                                    )
                                )
                            ) {
                                break
                            }
                        }
                    } else {
                        while (true) {
                            val value = _uiState.value
                            // The status value's text becomes the exception message, so the error
                            // state still names which non-UPDATED status came back.
                            if (_uiState.compareAndSet(
                                    value,
                                    UIState(
                                        SwitchStatus.ServerError(
                                            Exception(
                                                resource.data.toString()
                                            )
                                        )
                                    )
                                )
                            ) {
                                break
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    // Only HTTP errors are split by status code; any other exception type goes
                    // straight to ServerError.
                    if (resource.exception is HttpException) {
                        val code = resource.exception.code()
                        // 401, 403 and 503 map to FailedRequestError, while every other HTTP code,
                        // for example 404 or 500, maps to ServerError, so the UI can tell the two
                        // groups apart.
                        if (code == UNAUTHORIZED || code == FORBIDDEN || code == UNAVAILABLE) {
                            while (true) {
                                val value = _uiState.value
                                if (_uiState.compareAndSet(
                                        value,
                                        UIState(SwitchStatus.FailedRequestError(resource.exception))
                                    )
                                ) {
                                    break
                                }
                            }
                        } else {
                            while (true) {
                                val value = _uiState.value
                                if (_uiState.compareAndSet(
                                        value,
                                        UIState(SwitchStatus.ServerError(resource.exception))
                                    )
                                ) {
                                    break
                                }
                            }
                        }
                    } else {
                        while (true) {
                            val value = _uiState.value
                            if (_uiState.compareAndSet(
                                    value,
                                    UIState(SwitchStatus.ServerError(resource.exception))
                                )
                            ) {
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * HTTP status codes that switch treats as FailedRequestError rather than ServerError.
     */
    companion object {
        private const val UNAUTHORIZED = 401
        private const val FORBIDDEN = 403
        private const val UNAVAILABLE = 503
    }

    /**
     * state for ui rendering
     */
    @Model
    data class UIState(
        val switchStatus: SwitchStatus
    ) : Parcelable {
        /**
         * Rebuilds the state from a Parcel written by writeToParcel. readParcelable reads back the
         * stored class name and uses that SwitchStatus case's creator, loaded with this class's
         * loader; the !! throws if a null status was read.
         */
        constructor(parcel: Parcel) : this(parcel.readParcelable<SwitchStatus>(UIState::class.java.classLoader)!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeParcelable records the concrete SwitchStatus class name before its contents,
            // which lets the constructor above pick the right case when reading.
            parcel.writeParcelable(switchStatus, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so Kotlin exposes it as the static CREATOR field that the Parcelable
         * framework looks up by reflection.
         */
        companion object CREATOR : Parcelable.Creator<UIState> {
            override fun createFromParcel(parcel: Parcel): UIState {
                return UIState(parcel)
            }

            override fun newArray(size: Int): Array<UIState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * switch status for ui rendering
     */
    @Model
    sealed class SwitchStatus : Parcelable {
        /**
         * initial state
         */
        object InitialState : SwitchStatus() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Singleton cases carry no data and write only the marker int 1. The matching
                // createFromParcel reads and discards that int, so the read position stays in step
                // with what was written, then returns the singleton itself.
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InitialState> = object : Parcelable.Creator<InitialState> {
                override fun createFromParcel(parcel: Parcel): InitialState {
                    parcel.readInt()
                    return InitialState
                }

                override fun newArray(size: Int): Array<InitialState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * tab on state
         */
        object TabOn : SwitchStatus() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<TabOn> = object : Parcelable.Creator<TabOn> {
                override fun createFromParcel(parcel: Parcel): TabOn {
                    parcel.readInt()
                    return TabOn
                }

                override fun newArray(size: Int): Array<TabOn?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * tab off state
         */
        object TabOff : SwitchStatus() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<TabOff> = object : Parcelable.Creator<TabOff> {
                override fun createFromParcel(parcel: Parcel): TabOff {
                    parcel.readInt()
                    return TabOff
                }

                override fun newArray(size: Int): Array<TabOff?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * server error state
         */
        class ServerError(
            val error: Throwable
        ) : SwitchStatus() {
            /**
             * The error travels through Java serialization, so readSerializable gives back a new
             * Throwable rather than the original instance, and the cast throws if the parcel holds
             * something else.
             */
            constructor(parcel: Parcel) : this(parcel.readSerializable() as Throwable) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(error)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ServerError> {
                override fun createFromParcel(parcel: Parcel): ServerError {
                    return ServerError(parcel)
                }

                override fun newArray(size: Int): Array<ServerError?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * loading state
         */
        object Loading : SwitchStatus() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
                override fun createFromParcel(parcel: Parcel): Loading {
                    parcel.readInt()
                    return Loading
                }

                override fun newArray(size: Int): Array<Loading?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * error state
         */
        class FailedRequestError(
            val error: Throwable
        ) : SwitchStatus() {
            /**
             * Parceled the same way as ServerError; only the class name written by the enclosing
             * writeParcelable tells the two apart when reading.
             */
            constructor(parcel: Parcel) : this(parcel.readSerializable() as Throwable) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(error)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FailedRequestError> {
                override fun createFromParcel(parcel: Parcel): FailedRequestError {
                    return FailedRequestError(parcel)
                }

                override fun newArray(size: Int): Array<FailedRequestError?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
