/*
 * Builds command 0x1D 0x0B, which sends a single one-byte behavior indicator and expects a reply
 * with no fields. The factories cover indicator values 1, 2 and 3, while the public constructor
 * accepts any int.
 */
package com.newland.me.message.request;

import com.newland.me.serializer.IntegerSerializer;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.instruction.AbstractResponse;
import com.newland.mtypex.instruction.CommandEntity;
import com.newland.mtypex.instruction.InstructionField;
import com.newland.mtypex.instruction.ResponseEntity;

@CommandEntity(commandCode = {
        0x1D,
        0x0B
}, responseClass = BehaviorRequest.BehaviorResponse.class)
public class BehaviorRequest extends AbstractCommand {

    // Min and max length are both 1, so the indicator always occupies exactly one byte.
    @InstructionField(name = "行为指示", index = 0, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class)
    private int cmd;

    public BehaviorRequest(int cmd) {
        this.cmd = cmd;
    }

    @ResponseEntity
    public static class BehaviorResponse extends AbstractResponse {
    }

    public static BehaviorRequest ofCode1(){
        return new BehaviorRequest(1);
    }

    public static BehaviorRequest ofCode2(){
        return new BehaviorRequest(2);
    }

    public static BehaviorRequest ofCode3(){
        return new BehaviorRequest(3);
    }
}
