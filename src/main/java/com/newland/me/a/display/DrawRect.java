/*
 * Builds the draw-rectangle request, code 0xa1 0x09, from a PicRectangle. The start point, width
 * and height are sent as two-byte values, followed by a one-byte fill mode and a two-byte colour.
 * The constructor only copies values; encoding happens when the fields are serialized in index
 * order, with the nested FilledTypeCodec supplying the fill-mode byte. The reply carries no
 * fields.
 */
package com.newland.me.a.display;

import com.newland.me.serializer.ColorSerializer;
import com.newland.me.serializer.UnsignedShortCodec;
import com.newland.mtype.module.common.lcd.Color;
import com.newland.mtype.module.common.lcd.FilledType;
import com.newland.mtype.module.common.lcd.PicRectangle;
import com.newland.mtypex.command.DefaultCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandEntity;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntity;
import com.newland.mtypex.serializer.EnumSerializer;

/**
 * 画矩形
 * 
 *
 */
@CommandEntity(code = { (byte) 0xa1, (byte) 0x09 }, response = DrawRect.DrawRectParams.class)
public class DrawRect extends DefaultCommand {
    @InstructionField(index = 0, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "起点X坐标")
    private int x;

    @InstructionField(index = 1, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "起点Y坐标")
    private int y;

    @InstructionField(index = 2, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "矩形的宽")
    private int width;

    @InstructionField(index = 3, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "矩形的高")
    private int height;

    // Encoded by the nested FilledTypeCodec below rather than by a shared serializer.
    @InstructionField(index = 4, maxLen = 1, minLen = 1, serializer = FilledTypeCodec.class, description = "模式")
    private FilledType filledType;

    @InstructionField(index = 5, maxLen = 2, minLen = 2, serializer = ColorSerializer.class, description = "颜色值")
    private Color color;

    /**
     * 构造方法
     * @param picRectangle
     *      矩形
     */
    public DrawRect(final PicRectangle picRectangle) {
        super();
        this.x = picRectangle.getStartPoint().getX();
        this.y = picRectangle.getStartPoint().getY();
        this.width = picRectangle.getWidth();
        this.height = picRectangle.getHeight();
        this.filledType = picRectangle.getFilledType();
        this.color = picRectangle.getColor();
    }

    @ResponseEntity
    public static class DrawRectParams extends AbstractResponse {
    }

    /**
     * 矩形填充模式编解码器
     *
     */
    public static class FilledTypeCodec extends
            EnumSerializer {
        /**
         * The one-byte codes are listed as 0x01 then 0x00, the reverse of the listing in
         * FlushMode's codec. Each code must stay one byte to fit the field's fixed length.
         */
        public FilledTypeCodec() {
            super(FilledType.class,
                    new byte[][] { new byte[] { 0x01 }, new byte[] { 0x00 } });
        }
    }

}
