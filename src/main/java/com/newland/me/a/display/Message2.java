/*
 * Builds the message-notification request, code 0xff 0x02. It carries a one-byte type and at most
 * 20 bytes of message; the constructor truncates longer messages so the payload stays within the
 * field's limit.
 */
package com.newland.me.a.display;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.ByteCodec;
import com.newland.mtypex.command.DefaultCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandEntity;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntity;

/**
 * 消息通知
 * 
 *
 */
@CommandEntity(code = { (byte) 0xff, (byte) 0x02 }, response = Message2.MessageParams.class)
public class Message2 extends DefaultCommand {
    @InstructionField(index = 0, maxLen = 1, minLen = 1, serializer = ByteCodec.class, description = "类型")
    private byte type;

    @InstructionField(index = 1, maxLen = 20, serializer = ByteArrayCodec.class, description = "消息")
    private byte[] message;

    /**
     * 构造方法
     * @param type
     *      消息类型
     * @param message
     *      消息内容，超过20字节时只取前20字节
     *      
     */
    public Message2(final byte type, final byte[] message) {
        this.type = type;
        // A 25-byte message keeps bytes 0 to 19. A null or shorter array is stored as given,
        // without copying.
        if (message != null && message.length > 20) {
            byte[] msg = new byte[20];
            System.arraycopy(message, 0, msg, 0, 20);
            this.message = msg;
        } else
            this.message = message;
    }

    @ResponseEntity
    public static class MessageParams extends AbstractResponse{
    }

}
