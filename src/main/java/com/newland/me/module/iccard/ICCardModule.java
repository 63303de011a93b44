/*
 * Exposes IC card slot operations by building one command per call, running it synchronously and
 * unwrapping the typed result. The operations exchange data with a card, read slot states, power a
 * card on or off and set a slot's card type. Only the data exchange sets its own timeout; the
 * others call execute and use whatever wait the base module applies.
 */
package com.newland.me.module.iccard;

import com.newland.me.iccard.CardSlotStatus;
import com.newland.me.command.iccard.ICCardCallCommand;
import com.newland.me.command.iccard.PowerOffCommand;
import com.newland.me.command.iccard.PowerOnCommand;
import com.newland.me.command.iccard.SetICCardTypeCommand;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.iccard.ICCardReader;
import com.newland.mtype.module.common.iccard.ICCardSlot;
import com.newland.mtype.module.common.iccard.ICCardSlotState;
import com.newland.mtype.module.common.iccard.ICCardType;
import com.newland.mtypex.AbstractDeviceModule;
import com.newland.mtypex.BaseDevice;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * IC卡模块实现
 */
public class ICCardModule extends AbstractDeviceModule implements ICCardReader {
    public ICCardModule(BaseDevice baseDevice) {
        super(baseDevice);
    }

    @Override
    public byte[] call(ICCardSlot slotId, ICCardType iccType, byte[] data,
                       long timeout, TimeUnit timeunit) {
        // The timeout is truncated to whole seconds before the 3-second margin is added: 5 seconds
        // gives an 8-second host wait, and 500 ms gives 3.
        int internalTimeout = (int) timeunit.toSeconds(timeout);
        ICCardCallCommand command = new ICCardCallCommand(slotId,
                iccType, data);
        ICCardCallCommand.CallResult callResult =
                (ICCardCallCommand.CallResult) this.executeWithTimeout(command, internalTimeout + 3, TimeUnit.SECONDS);
        // The bytes the card sent back are returned from the parsed call result.
        return callResult.getResponseData();
    }

    @Override
    public Map<ICCardSlot, ICCardSlotState> checkSlotsState() {
        CardSlotStatus command = new CardSlotStatus();
        // The reply is cast to the status result type, and its slot-to-state map is returned to
        // the caller unchanged.
        CardSlotStatus.CardSlotStatusResult result =
                (CardSlotStatus.CardSlotStatusResult) this.execute(command);
        return result.getCardSlotStates();
    }

    @Override
    public void powerOff(ICCardSlot iccSlot, ICCardType iccType) {
        PowerOffCommand command = new PowerOffCommand(iccSlot, iccType);
        this.execute(command);
    }

    @Override
    public byte[] powerOn(ICCardSlot iccSlot, ICCardType iccType) {
        PowerOnCommand command = new PowerOnCommand(iccSlot, iccType);
        // The power-on reply is cast to its result type so the data the card returned on power-up
        // can be handed back.
        PowerOnCommand.PowerOnResult result = (PowerOnCommand.PowerOnResult) this.execute(
                command);
        return result.getPowerOnData();
    }

    @Override
    public void setICCardType(ICCardSlot slotId, ICCardType iccType) {
        SetICCardTypeCommand command = new SetICCardTypeCommand(slotId,
                iccType);
        this.execute(command);
    }

    @Override
    public ModuleType getStandardModuleType() {
        return ModuleType.COMMON_ICCARD;
    }

    @Override
    public String getExModuleType() {
        return null;
    }

    @Override
    public boolean isStandardModule() {
        return true;
    }
}
