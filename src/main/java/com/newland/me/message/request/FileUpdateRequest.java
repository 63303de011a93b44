/*
 * Builds command 0x1D 0x09, used stage by stage to send application or firmware content to the
 * device. Each request carries a stage code, a chunk of content, the chunk's offset and the total
 * file size. The reply returns a state, a 2-length code and a 20-byte hash, decoded in that index
 * order.
 */
package com.newland.me.message.request;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.IntCodec;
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
        0x09
}, responseClass = FileUpdateRequest.FileUpdateResponse.class)
public class FileUpdateRequest extends AbstractCommand {
    //请求状态
    @InstructionField(name = "请求状态", index = 0, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class)
    private int requestState;

    //应用或固件内容
    @InstructionField(name = "应用/固件内容", index = 1, maxLen = 1024, serializer = ByteArrayCodec.class)
    private byte[] content;

    //偏移量
    @InstructionField(name = "偏移量", index = 2, maxLen = 4, minLen = 4, serializer = IntCodec.class)
    private int offset;

    //文件大小
    @InstructionField(name = "文件大小", index = 3, maxLen = 4, minLen = 4, serializer = IntCodec.class)
    private int fileSize;

    // Maps the stage to its request state: CLEAN 0, START 1, UPDATING 2, END 3, CHECK 5.
    public FileUpdateRequest(UpdateStage stage, byte[] content, long offset, int count, long fileSize){
        switch (stage){
            case START:
                this.requestState = 1;
                break;
            case UPDATING:
                this.requestState = 2;
                break;
            case END:
                this.requestState = 3;
                break;
            case CLEAN:
                this.requestState = 0;
                break;
            case CHECK:
                this.requestState = 5;
                break;
            default:
                throw new DeviceInvokeException("illegal argument!" + this.requestState);
        }
        // Chunk fields are set only when content is non-null and offset, count and fileSize are
        // all non-negative; otherwise content stays null and offset and size stay 0. The first
        // count bytes of content are copied, so count above content.length makes arraycopy throw
        // IndexOutOfBoundsException; offset and size are cast to int for their 4-byte fields.
        if (content != null && offset >= 0 && count >= 0 && fileSize >= 0) {
            this.content = new byte[count];
            this.offset = (int) offset;
            this.fileSize = (int) fileSize;
            System.arraycopy(content, 0, this.content, 0, count);
        }
    }

    // 设备端的处理使用的阶段
    public enum UpdateStage {
        START, UPDATING, END, CLEAN, CHECK
    }

    // Hash has min and max length 20, so it is always read as exactly 20 bytes.
    @ResponseEntity
    public static class FileUpdateResponse extends AbstractResponse {

        //响应状态
        @InstructionField(name = "响应状态", index = 0, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class)
        private int state;

        //响应码
        @InstructionField(name = "响应码", index = 1, maxLen = 2, minLen = 2, serializer = StringSerializer.class)
        private String code;

        //哈希值
        @InstructionField(name = "哈希值", index = 2, maxLen = 20, minLen = 20, serializer = ByteArrayCodec.class)
        private byte[] hash;

        public int getState() {
            return state;
        }

        public String getCode(){
            return code;
        }

        public byte[] getHash() {
            return hash;
        }
    }
}
