/*
 * Builds the refresh-mode request, code 0xa1 0x03. It holds a single FlushType, encoded as one
 * byte by the nested FlushTypeCodec, and the reply has no fields.
 */
package com.newland.me.a.display;

import com.newland.mtype.module.common.lcd.FlushType;
import com.newland.mtypex.command.DefaultCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandEntity;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntity;
import com.newland.mtypex.serializer.EnumSerializer;

/**
 * 刷新模式
 * 
 *
 */
@CommandEntity(code = { (byte) 0xa1, (byte) 0x03 }, response = FlushMode.FlushModeParams.class)
public class FlushMode extends DefaultCommand {
    // Fixed at one byte, so each code the codec supplies must be a single byte.
    @InstructionField(index = 0, maxLen = 1, minLen = 1, serializer = FlushTypeCodec.class, description = "刷新模式")
    private FlushType flushType;

    /**
     * 构造方法
     * @param flushType
     *      刷新模式
     */
    public FlushMode(final FlushType flushType) {
        this.flushType = flushType;
    }

    @ResponseEntity
    public static class FlushModeParams extends AbstractResponse{
    }

    /**
     * 刷新类型编解码器
     *
     */
    public static class FlushTypeCodec extends
            EnumSerializer {
        /**
         * Supplies 0x00 and 0x01, in that order, as the byte codes for FlushType.
         */
        public FlushTypeCodec() {
            super(FlushType.class,
                    new byte[][] { new byte[] { 0x00 }, new byte[] { 0x01 } });
        }
    }

}
