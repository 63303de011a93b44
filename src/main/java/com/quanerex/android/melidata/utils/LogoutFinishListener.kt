package com.quanerex.android.melidata.utils

import com.quanerex.android.melidata.MeliDataExperiments
import com.quanerex.android.melidata.MeliDataTracker

internal class LogoutFinishListener {

    fun onLogoutSuccess() {
        MeliDataExperiments.getInstance().refreshFF()
        // Starts a new session id, so tracking after logout does not continue the previous
        // session.
        MeliDataTracker.getInstance().getTrackInformationHelper().restartSessionId()
    }
}
