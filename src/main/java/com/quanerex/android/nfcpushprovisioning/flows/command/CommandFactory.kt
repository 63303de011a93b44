/*
 * Builds the map from action type strings to the Command objects that CommandExecutor looks up.
 * The tracker, network service and networking repository are created once per factory instance in
 * init, so every action of a given type reuses the same command object. The navigate command keeps
 * the given context and uses it to launch its intents.
 */
package com.quanerex.android.nfcpushprovisioning.flows.command

import android.content.Context
import com.quanerex.android.nfcpushprovisioning.flows.command.base.Command
import com.quanerex.android.nfcpushprovisioning.flows.command.navigate.NavigateCommand
import com.quanerex.android.nfcpushprovisioning.flows.command.networking.NetworkingCommand
import com.quanerex.android.nfcpushprovisioning.flows.command.networking.repository.NetworkingRepositoryImpl2
import com.quanerex.android.nfcpushprovisioning.flows.command.networking.service.NetworkService
import com.quanerex.android.nfcpushprovisioning.flows.command.track.TrackCommand
import com.quanerex.android.nfcpushprovisioning.flows.core.apiadapter.ServiceFactory
import com.quanerex.android.nfcpushprovisioning.flows.tracker.MeliDataTrackerWrapper2
import com.quanerex.android.nfcpushprovisioning.flows.tracker.MeliDataTypeTrackerImpl

class CommandFactory(context: Context) {
    val commands: HashMap<String, Command>

    init {
        val tracker = MeliDataTypeTrackerImpl(MeliDataTrackerWrapper2.getInstance())
        val networkService = ServiceFactory.createService(NetworkService::class.java)
        val networkingRepository = NetworkingRepositoryImpl2(service = networkService)
        // Keys must match Action.type values exactly. An action whose type has no key here is
        // logged by the executor and skipped.
        commands = hashMapOf(
            "track" to TrackCommand(tracker),
            "navigate" to NavigateCommand(context),
            "request" to NetworkingCommand(repository = networkingRepository)
        )
    }
}
