package com.quanerex.android.mobile_actions.core.base

import java.io.Serializable

/**
 * Contract for an action that can be executed by a client.
 *
 */
interface Action<RESULT : Any> : Serializable {

    /**
     * This method defines the type of loading that must be displayed,
     * or if the loading should not be displayed at all.
     *
     * @return a [LoadingType] value.
     *
     * @see [LoadingType]
     */
    suspend fun getLoadingType(): LoadingType

    /**
     * This method will be executed to run the action logic.
     * The result determines if this task was successful.
     *
     * @param client [ActionClient] object with all info related to the caller of this method.
     * @return a [Result] object with success or failure value.
     */
    suspend fun execute(client: ActionClient): Result<RESULT>

    /**
     * This class represents how the loading view will be.
     *
     * @see [Action]
     */
    sealed class LoadingType {

        /**
         * Show the default loading type
         */
        object Default : LoadingType()

        /**
         * Disable loading view
         */
        object Disabled : LoadingType()

        /**
         * Customize the loading view
         *
         * @property loadingCustomization Set loading customization
         *
         * @see [LoadingCustomization]
         */
        data class Requested(
            val loadingCustomization: LoadingCustomization = LoadingCustomization()
        ) : LoadingType()
    }
}
