/*
 * Builds command 0x1D 0x26, which sets three device timeouts, for entering standby, sleep and
 * shutdown, each sent as a 2-byte unsigned value; the reply carries no fields.
 */
package com.newland.me.message.request;

import com.newland.me.serializer.UnsignedShortCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.instruction.AbstractResponse;
import com.newland.mtypex.instruction.CommandEntity;
import com.newland.mtypex.instruction.InstructionField;
import com.newland.mtypex.instruction.ResponseEntity;

@CommandEntity(commandCode = {
        0x1D,
        0x26
}, responseClass = PowerTimeoutRequest.PowerTimeoutResponse.class)
public class PowerTimeoutRequest extends AbstractCommand {

    @InstructionField(name = "进入待机时间", index = 0, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class)
    private int deviceStandbyTime;

    @InstructionField(name = "进入睡眠时间", index = 1, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class)
    private int deviceSleepTime;

    @InstructionField(name = "进入关机时间", index = 2, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class)
    private int deviceShowndownTime;

    // Argument order matches field indexes 0, 1 and 2 (standby, sleep, shutdown); each value must
    // fit the unsigned 16-bit range 0 to 65535 of its field.
    public PowerTimeoutRequest(int deviceStandbyTime, int deviceSleepTime, int deviceShowndownTime) {
        this.deviceStandbyTime = deviceStandbyTime;
        this.deviceSleepTime = deviceSleepTime;
        this.deviceShowndownTime = deviceShowndownTime;
    }

    @ResponseEntity
    public static class PowerTimeoutResponse extends AbstractResponse {
    }
}
