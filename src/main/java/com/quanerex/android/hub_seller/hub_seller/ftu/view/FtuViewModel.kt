/*
 * Loads a first-use screen description by id and exposes the outcome as one observable UI state.
 * handleFtuId runs on the main dispatcher and hands the repository request to Resource.callService
 * with the io dispatcher. It then maps the result onto one of five UIState variants, while
 * handleNoFtuId sets the not-found state directly. Both methods write the private mutable flow,
 * and observers read it through uiState. Each UIState variant is Parcelable through its own
 * hand-written CREATOR.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.view

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.hub_seller.hub_seller.ftu.data.model.Ftu
import com.quanerex.android.hub_seller.hub_seller.ftu.data.model.ScreenContent
import com.quanerex.android.hub_seller.hub_seller.ftu.data.repository.FtuRepository
import com.quanerex.android.hub_seller.hub_seller.ftu.utils.Resource
import com.quanerex.android.navigation_manager.tabbar.refresh.TabBarRefreshStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The starting state and both dispatchers are constructor parameters; by default, state updates
 * run on Dispatchers.Main and the request runs on Dispatchers.IO.
 */
class FtuViewModel(
    initialState: UIState = UIState.Loading,
    internal val ftuRepository: FtuRepository,
    private val io: CoroutineDispatcher = Dispatchers.IO,
    private val main: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {

    /**
     * Declared without an initializer and assigned in the init block at the end of the class body,
     * which runs before any method can be called.
     */
    private val _uiState: MutableStateFlow<UIState>

    val uiState: StateFlow<UIState>

    /**
     * Each call launches a new coroutine without cancelling an earlier one, so with overlapping
     * calls the last request to finish sets the final state.
     */
    fun handleFtuId(
        ftuId: String,
        context: Context,
    ) {
        viewModelScope.launch(main) {
            // Loading is set first, so a retry after an error shows the loading state again until
            // the new result arrives.
            _uiState.update { UIState.Loading }
            when (val resource = Resource.callService(io) { ftuRepository.ftuRequest(ftuId) }) {
                is Resource.Success2 -> {
                    when (val ftu = resource.data) {
                        is Ftu.Updated -> {
                            // A non-null refreshTo is parsed and saved to TabBarRefreshStorage
                            // with true before Updated is published; a null refreshTo skips both
                            // steps.
                            ftu.screenContent.refreshTo
                                ?.let { Uri.parse(it) }
                                ?.let { TabBarRefreshStorage.saveModel(it, true) }
                            _uiState.update { UIState.Updated(ftu.screenContent) }
                        }

                        is Ftu.NotFound -> {
                            // NotFound and Failed carry no exception, so one is built here with
                            // the Ftu's toString as its message.
                            _uiState.update { UIState.NotFoundError(Exception(ftu.toString())) }
                        }

                        is Ftu.Failed -> {
                            _uiState.update { UIState.ServerError(Exception(ftu.toString())) }
                        }
                    }
                }

                is Resource.Error -> {
                    val error = resource.error
                    // Errors without an HTTP status are treated as a generic server failure.
                    val httpCode = if (error is HttpException) error.code() else 599
                    when (httpCode) {
                        // 401, 403 and 503 become FailedRequestError. For example, an
                        // HttpException with code 404, or any non-HTTP error mapped to 599,
                        // becomes ServerError.
                        UNAUTHORIZED,
                        FORBIDDEN,
                        UNAVAILABLE,
                            -> { _uiState.update { UIState.FailedRequestError(error) } }

                        else -> _uiState.update { UIState.ServerError(error) }
                    }
                }
            }
        }
    }

    /**
     * Updates the state directly on the calling thread without a coroutine, unlike handleFtuId.
     */
    fun handleNoFtuId() {
        _uiState.update { UIState.NotFoundError(Exception("No Ftu id")) }
    }

    /**
     * Each variant's writeToParcel writes only its payload and no tag naming the variant, so
     * reading it back needs that variant's own CREATOR.
     */
    sealed class UIState : Parcelable {
        object Loading : UIState() {
            @JvmField
            val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
                override fun createFromParcel(source: Parcel): Loading {
                    return source.run {
                        // The int written by writeToParcel is read and discarded to keep the
                        // parcel position in step, and the singleton is returned.
                        readInt()
                        Loading
                    }
                }

                override fun newArray(size: Int): Array<Loading?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                dest.writeInt(1)
            }
        }

        class Updated(
            val screenContent: ScreenContent,
        ) : UIState() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Updated> = object : Parcelable.Creator<Updated> {
                    override fun createFromParcel(source: Parcel): Updated {
                        // Reading is delegated to ScreenContent.CREATOR to pair with the
                        // screenContent.writeToParcel call in this class.
                        return Updated(source.run { ScreenContent.CREATOR.createFromParcel(this) })
                    }

                    override fun newArray(size: Int): Array<Updated?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                dest.run {
                    screenContent.writeToParcel(this, flags)
                }
            }
        }

        class NotFoundError(val error: Throwable) : UIState() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NotFoundError> = object :
                    Parcelable.Creator<NotFoundError> {
                    override fun createFromParcel(source: Parcel): NotFoundError {
                        // The cast expects the Throwable stored by writeSerializable at this
                        // position; any other object there throws ClassCastException.
                        return source.run { NotFoundError(source.readSerializable() as Throwable) }
                    }

                    override fun newArray(size: Int): Array<NotFoundError?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                // Relies on Throwable being Serializable. FailedRequestError and ServerError use
                // the same write and read pair.
                dest.writeSerializable(error)
            }
        }

        class FailedRequestError(val error: Throwable) : UIState() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FailedRequestError> = object :
                    Parcelable.Creator<FailedRequestError> {
                    override fun createFromParcel(source: Parcel): FailedRequestError {
                        return source.run { FailedRequestError(source.readSerializable() as Throwable) }
                    }

                    override fun newArray(size: Int): Array<FailedRequestError?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                dest.writeSerializable(error)
            }
        }

        class ServerError(val error: Throwable) : UIState() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ServerError> = object :
                    Parcelable.Creator<ServerError> {
                    override fun createFromParcel(source: Parcel): ServerError {
                        return source.run { ServerError(source.readSerializable() as Throwable) }
                    }

                    override fun newArray(size: Int): Array<ServerError?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                dest.writeSerializable(error)
            }
        }
    }

    /**
     * HTTP status codes that handleFtuId maps to FailedRequestError.
     */
    companion object {
        private const val UNAUTHORIZED = 401
        private const val FORBIDDEN = 403
        private const val UNAVAILABLE = 503
    }

    /**
     * uiState is a read-only wrapper over _uiState, so collectors see every update made through
     * _uiState.
     */
    init {
        _uiState = MutableStateFlow(initialState)
        uiState = _uiState.asStateFlow()
    }
}
