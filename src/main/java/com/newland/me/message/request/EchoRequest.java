/*
 * Builds command 0x1D 0x0A, which sends up to 1024 arbitrary bytes and reads the device's echoed
 * bytes back into EchoResponse, where a getter and setter expose them.
 */
package com.newland.me.message.request;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.instruction.AbstractResponse;
import com.newland.mtypex.instruction.CommandEntity;
import com.newland.mtypex.instruction.InstructionField;
import com.newland.mtypex.instruction.ResponseEntity;

@CommandEntity(commandCode = {0x1D, 0x0A}, responseClass = EchoRequest.EchoResponse.class)
public class EchoRequest extends AbstractCommand {

    //请求的任意内容
    @InstructionField(name = "请求的任意内容", index = 0, maxLen = 1024, serializer = ByteArrayCodec.class)
    private byte[] requestContent;

    // Keeps the caller's array itself rather than a copy.
    public EchoRequest(byte[] requestContent) {
        this.requestContent = requestContent;
    }

    @ResponseEntity
    public static class EchoResponse extends AbstractResponse {

        //回响内容
        @InstructionField(name = "回响内容", index = 0, maxLen = 1024, serializer = ByteArrayCodec.class)
        private byte[] requestContent;

        public void setRequestContent(byte[] requestContent) {
            this.requestContent = requestContent;
        }

        /**
         * Returns the echoed bytes as decoded, so they can be compared with what was sent.
         */
        public byte[] getRequestContent() {
            return requestContent;
        }
    }
}
