/*
 * Builds command 0x1D 0x06, which sends up to 1024 bytes of parameter data exactly as given,
 * without copying, and expects a reply with no fields.
 */
package com.newland.me.message.request;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.instruction.AbstractResponse;
import com.newland.mtypex.instruction.CommandEntity;
import com.newland.mtypex.instruction.InstructionField;
import com.newland.mtypex.instruction.ResponseEntity;

@CommandEntity(commandCode = {0x1D, 0x06}, responseClass = ParamsDataRequest.ParamsDataResponse.class)
public class ParamsDataRequest extends AbstractCommand {

    //参数数据
    @InstructionField(name = "参数数据", index = 0, maxLen = 1024, serializer = ByteArrayCodec.class)
    private byte[] Params;

    public ParamsDataRequest(byte[] params) {
        Params = params;
    }

    @ResponseEntity
    public static class ParamsDataResponse extends AbstractResponse {

    }
}
