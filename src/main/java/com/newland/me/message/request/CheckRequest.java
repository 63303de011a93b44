/*
 * Builds command 0x1D 0x10, which asks the device to check a named file against supplied data. The
 * reply returns a state, a 2-length code and returned data. The constructor maps the requested
 * mode to request state 5, the only mode the enum defines, and stores copies of the name and check
 * bytes.
 */
package com.newland.me.message.request;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.me.serializer.StringSerializer;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.instruction.AbstractResponse;
import com.newland.mtypex.instruction.CommandEntity;
import com.newland.mtypex.instruction.InstructionField;
import com.newland.mtypex.instruction.ResponseEntity;

@CommandEntity(commandCode = {
        0x1D,
        0x10
}, responseClass = CheckRequest.CheckResponse.class)
public class CheckRequest extends AbstractCommand {
    //请求状态
    @InstructionField(name = "请求状态", index = 0, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class)
    private int requestState;
    //文件名
    @InstructionField(name = "文件名", index = 1, maxLen = 64, serializer = ByteArrayCodec.class)
    private byte[] name;
    //校验内容
    @InstructionField(name = "校验内容", index = 2, maxLen = 1024, serializer = ByteArrayCodec.class)
    private byte[] checkData;

    // Copies both arrays, so later changes by the caller do not alter the stored fields; a null
    // array leaves its field null.
    public CheckRequest(CheckMode checkMode, byte[] name, byte[] checkData){
        switch (checkMode) {
            case CHECK:
                this.requestState = 5;
                break;
            // Reached only by a CheckMode constant other than CHECK, which then throws
            // DeviceInvokeException; a null mode fails earlier in the switch with
            // NullPointerException.
            default:
                throw new DeviceInvokeException("illegal argument!" + this.requestState);
        }
        if (name != null) {
            this.name = new byte[name.length];
            System.arraycopy(name, 0, this.name, 0, name.length);
        }
        if (checkData != null) {
            this.checkData = new byte[checkData.length];
            System.arraycopy(checkData, 0, this.checkData, 0, checkData.length);
        }
    }

    // 设备端的处理使用的阶段
    public enum CheckMode {
        CHECK,
    }
    // Fields are ordered by index, so state (index 0) comes before code (index 1) even though code
    // is declared first.
    @ResponseEntity
    public static class CheckResponse extends AbstractResponse {

        //响应码
        @InstructionField(name = "响应码", index = 1, maxLen = 2, minLen = 2, serializer = StringSerializer.class)
        private String code;

        //响应状态
        @InstructionField(name = "响应状态", index = 0, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class)
        private int state;

        //返回数据
        @InstructionField(name = "返回数据", index = 2, maxLen = 1024, serializer = ByteArrayCodec.class)
        private byte[] data;

        public int getState() {
            return state;
        }

        public String getCode(){
            return code;
        }

        public byte[] getData() {
            return data;
        }
    }
}
