/*
 * Queries the font metrics, code 0xa1 0x0c. The request has no payload fields. The reply FontInfo
 * decodes four one-byte values in this order: Chinese character width, Chinese character height,
 * character width, character height. Callers read them one at a time through the getters, or as a
 * single FontSize from toFontInfo.
 */
package com.newland.me.a.display;

import com.newland.me.serializer.IntegerSerializer;
import com.newland.mtype.module.common.lcd.FontSize;
import com.newland.mtypex.command.DefaultCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandEntity;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntity;

/**
 * 字库
 * 
 *
 */
@CommandEntity(code = { (byte) 0xa1, (byte) 0x0c }, response = Font2.FontInfo.class)
public class Font2 extends DefaultCommand {

    /**
     * 字库
     *
     */
    @ResponseEntity
    public static class FontInfo extends AbstractResponse {
        /**
         * Each of the four metrics is a fixed one-byte field, decoded in index order.
         */
        @InstructionField(index = 0, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class, description = "汉字宽度")
        private int chineseCharWidth;
        @InstructionField(index = 1, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class, description = "汉字高度")
        private int chineseCharHeight;
        @InstructionField(index = 2, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class, description = "字符宽度")
        private int charWidth;
        @InstructionField(index = 3, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class, description = "字符高度")
        private int charHeight;

        /**
         * 转成字库
         * @return
         *      字库
         */
        public FontSize toFontInfo() {
            // Arguments follow field index order, with the Chinese width and height before the
            // plain character width and height. Swapping them would mix up the two font sizes.
            return new FontSize(this.chineseCharWidth, this.chineseCharHeight,
                    this.charWidth, this.charHeight);
        }

        /**
         * Returns chineseCharWidth under a shorter name than the field.
         */
        public int getChineseWidth() {
            return chineseCharWidth;
        }

        public int getChineseHeight() {
            return chineseCharHeight;
        }

        public int getCharWidth() {
            return charWidth;
        }

        public int getCharHeight() {
            return charHeight;
        }
    }
}
