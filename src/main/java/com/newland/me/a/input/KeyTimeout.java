/*
 * Waits for a key press with a time limit, code 0xb1 0x02. The request sends a four-byte timeout
 * in milliseconds, and the reply KeyResult decodes the one-byte key code.
 */
package com.newland.me.a.input;

import com.newland.me.serializer.ByteCodec;
import com.newland.me.serializer.IntCodec;
import com.newland.mtypex.command.DefaultCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandEntity;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntity;

/**
 * 界面按键,超时退出
 */
@CommandEntity(code = { (byte) 0xb1, (byte) 0x02 }, response = KeyTimeout.KeyResult.class)
public class KeyTimeout extends DefaultCommand {

    /**
     * 超时时间 (ms)
     */
    @InstructionField(index = 0, maxLen = 4, minLen = 4, serializer = IntCodec.class, description = "超时时间(ms)")
    int timeoutMs;

    /**
     * 构造方法
     * @param timeoutMs
     *          超时时间（ms）
     */
    public KeyTimeout(final int timeoutMs) {
        // Stored as given in milliseconds, unlike Menu2, which converts its timeout to seconds.
        this.timeoutMs = timeoutMs;
    }

    /**
     * 键盘值
     *
     */
    @ResponseEntity
    public static class KeyResult extends AbstractResponse {
        /**
         * One byte. getKeyCode returns it as a signed Java byte, so codes above 0x7f read as
         * negative.
         */
        @InstructionField(index = 0, maxLen = 1, minLen = 1, serializer = ByteCodec.class, description = "键值")
        private byte keyCode;

        /**
         * 获取键盘键值
         * @return
         *      键盘键值
         */
        public byte getKeyCode() {
            return keyCode;
        }
    }
}
