package com.quanerex.android.gamification.gamification.flows.mission.viewmodel

import androidx.lifecycle.viewModelScope
import com.quanerex.android.gamification.gamification.core.handleResult
import com.quanerex.android.gamification.gamification.flows.mission.repository.MissionRepositoryImpl
import kotlinx.coroutines.launch

// Fetches the mission and publishes the outcome to the view model's result live data.
fun MissionViewModel.getView(missionId: String) {
    viewModelScope.launch {
        // The cast requires repository to be a MissionRepositoryImpl; any other implementation
        // throws ClassCastException here.
        handleResult((repository as MissionRepositoryImpl).fetchMission(missionId), result)
    }
}
