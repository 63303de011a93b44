/*
 * Builds command 0x1D 0x04, which sets the device clock from a Date serialized by DateSerializer;
 * the reply carries no fields.
 */
package com.newland.me.message.request;

import com.newland.me.message.serializer.DateSerializer;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.instruction.AbstractResponse;
import com.newland.mtypex.instruction.CommandEntity;
import com.newland.mtypex.instruction.InstructionField;
import com.newland.mtypex.instruction.ResponseEntity;

import java.util.Date;

@CommandEntity(commandCode = {0x1D, 0x4}, responseClass = DateSetRequest.DateSetResponse.class)
public class DateSetRequest extends AbstractCommand {

    // Min and max length are both 14, so the serialized date must fill the field exactly.
    @InstructionField(name = "时间", index = 0, maxLen = 14, minLen = 14, serializer = DateSerializer.class)
    private Date deviceDate;



    public DateSetRequest(Date deviceDate) {
        this.deviceDate = deviceDate;
    }

    @ResponseEntity
    public static class DateSetResponse extends AbstractResponse {

    }
}
