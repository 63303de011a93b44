/*
 * Queries the screen's pixel size and panel type, code 0xa1 0x06. The request carries no payload.
 * The reply ScreenInfo decodes a two-byte width, a two-byte height and a one-byte ScreenType
 * through the nested ScreenTypeCodec. toScreenInfo packs all three values into one ScreenSpec for
 * callers that want them together.
 */
package com.newland.me.a.display;

import com.newland.me.serializer.UnsignedShortCodec;
import com.newland.mtype.module.common.lcd.ScreenSpec;
import com.newland.mtype.module.common.lcd.ScreenType;
import com.newland.mtypex.command.DefaultCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandEntity;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntity;
import com.newland.mtypex.serializer.EnumSerializer;

/**
 * 像素信息
 * 
 *
 */
@CommandEntity(code = { (byte) 0xa1, (byte) 0x06 }, response = Screen2.ScreenInfo.class)
public class Screen2 extends DefaultCommand{

    public Screen2() {

    }

    @ResponseEntity
    public static class ScreenInfo extends AbstractResponse{
        @InstructionField(index = 0, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "像素宽度")
        private int width;
        @InstructionField(index = 1, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "像素高度")
        private int height;
        /**
         * Decoded from a single byte through the nested ScreenTypeCodec.
         */
        @InstructionField(index = 2, maxLen = 1, minLen = 1, serializer = ScreenTypeCodec.class, description = "液晶屏类型")
        private ScreenType screenType;

        /**
         * 转成像素信息
         * @return
         */
        public ScreenSpec toScreenInfo() {
            // The argument order (width, height, type) matches the field indexes.
            return new ScreenSpec(this.width, this.height, this.screenType);
        }


        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
        public ScreenType getScreenType() {
            return screenType;
        }
    }

    /**
     * 液晶屏类型编解码器
     *
     */
    public static class ScreenTypeCodec extends
            EnumSerializer {
        /**
         * Registers 0x00 and 0x01 as the one-byte codes for ScreenType.
         */
        public ScreenTypeCodec() {
            super(
                    ScreenType.class,
                    new byte[][] { new byte[]{0x00},
                            new byte[]{0x01} });
        }
    }
}
