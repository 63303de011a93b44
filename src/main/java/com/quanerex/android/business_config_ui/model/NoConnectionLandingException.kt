/*
 * LandingException for a missing connection: status and message are both the fixed text "No
 * Connection", and code keeps its default of 0.
 */
package com.quanerex.android.business_config_ui.model

class  NoConnectionLandingException: LandingException(STATUS, ERROR_MESSAGE){

    companion object NoConnectionCompanion{

        private const val ERROR_MESSAGE = "No Connection"
        private const val STATUS = "No Connection"
    }
}
