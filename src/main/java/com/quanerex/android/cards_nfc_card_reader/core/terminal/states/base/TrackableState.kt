package com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base

import com.quanerex.android.cards_nfc_card_reader.core.reader.model.CardReadData
import com.quanerex.android.cards_nfc_card_reader.core.task.TaskResult
import com.quanerex.android.cards_nfc_card_reader.core.task.param.Params
import com.quanerex.android.cards_nfc_card_reader.core.task.track.Trackable
import com.quanerex.android.cards_nfc_card_reader.core.task.track.TrackSnapshot
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger
import com.quanerex.android.melidata.MeliDataTracker

/**
 * Wrapper class que adiciona funcionalidade de tracking aos estados do terminal.
 * Esta classe encapsula qualquer TerminalState e adiciona logs automáticos
 * de mudança de estado e tempo de processamento.
 */
internal class TrackableState(
    /**
     * O estado que está sendo rastreado.
     */
    private val wrappedState: TerminalState,
    
    /**
     * Tracker para logs e métricas.
     */
    private val stateTracker: Trackable = TrackSnapshot()
) : TerminalState {

    override fun getName(): String = wrappedState.getName()
    
    override fun getNextState(): TerminalState = wrappedState.getNextState()
    
    /**
     * The tracker must be a TrackSnapshot; passing any other Trackable makes this cast throw
     * ClassCastException.
     */
    override suspend fun getCommand(): CardReadData {
        val stateName = wrappedState.getName()
        val snapshot = stateTracker as TrackSnapshot
        // Read before overwriting, so from_state names the state that ran before this one.
        val previousState = snapshot.status
        snapshot.status = stateName
        // This holds the state's start time, not a duration. Every later elapsed time in this
        // class subtracts from it.
        snapshot.timeInState = System.currentTimeMillis()
        
        SensitiveDataLogger.log("State $stateName started")
        
        // Tracking da mudança de estado
        MeliDataTracker.d("/cards/nfc_card_reader/state_changed")
            .withData("from_state", previousState)
            .withData("to_state", stateName)
            .send()
        
        val command = wrappedState.getCommand()
        
        // Log do tempo de processamento
        SensitiveDataLogger.log("State ${wrappedState.getName()} command processed in ${System.currentTimeMillis() - snapshot.timeInState} ms")
        
        return command
    }
    
    override suspend fun onCommandResponse(dataField: ByteArray): TaskResult {
        val currentState = wrappedState.getName()
        val snapshot = stateTracker as TrackSnapshot
        // Measured from the start of getCommand, so this covers command building plus the card
        // round trip.
        SensitiveDataLogger.log("State $currentState card response received in ${System.currentTimeMillis() - snapshot.timeInState} ms")
        
        // Tracking adicional para PIN update se for o estado SendScript
        if (currentState == "SendScript") {
            MeliDataTracker.d("/cards/nfc_card_reader/pin_update_confirmed").send()
        }
        
        val result = wrappedState.onCommandResponse(dataField)
        
        // Total time in this state, again measured from the same start time.
        SensitiveDataLogger.log("State ${wrappedState.getName()} finished in ${System.currentTimeMillis() - snapshot.timeInState} ms")
        
        return result
    }
    
    override fun setParams(params: Params) {
        wrappedState.setParams(params)
    }
}
