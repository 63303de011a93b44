/*
 * Builds the draw-picture request, code 0xa1 0x07, from a PicBitmap. The request holds four
 * two-byte values for the start point, width and height, followed by up to 1024 bytes of image
 * data. The constructor copies the geometry and chooses the image source, so the request is
 * complete once constructed. The reply carries no fields.
 */
package com.newland.me.a.display;

import com.newland.me.serializer.BitmapSerializer;
import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.UnsignedShortCodec;
import com.newland.mtype.module.common.lcd.PicBitmap;
import com.newland.mtypex.command.DefaultCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandEntity;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntity;

/**
 * 画图片
 * 
 *
 */
@CommandEntity(code = { (byte) 0xa1, (byte) 0x07 }, response = DrawBitmap.DrawBitmapParams.class)
public class DrawBitmap extends DefaultCommand {
    @InstructionField(index = 0, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "X坐标")
    private int x;

    @InstructionField(index = 1, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "Y坐标")
    private int y;

    @InstructionField(index = 2, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "图片宽度")
    private int width;

    @InstructionField(index = 3, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "图片高度")
    private int height;

    // Variable length with no minimum, capped at 1024 bytes. It holds either the PicBitmap's raw
    // buffer or the JPEG bytes produced in the constructor.
    @InstructionField(index = 4, maxLen = 1024, serializer = ByteArrayCodec.class, description = "图片")
    private byte[] bitmap;

    /**
     * 构造方法
     * @param picBitmap
     *          图片
     */
    public DrawBitmap(final PicBitmap picBitmap) {
        this.x = picBitmap.getStartPoint().getX();
        this.y = picBitmap.getStartPoint().getY();
        this.width = picBitmap.getWidth();
        this.height = picBitmap.getHeight();
        // A PicBitmap with no bitmap object falls back to its prepared byte buffer. Otherwise
        // BitmapSerializer turns the bitmap into JPEG bytes.
        if (picBitmap.getBitmap() == null) {
            this.bitmap = picBitmap.getBuffer();
        } else {
            BitmapSerializer serializer = new BitmapSerializer();
            try {
                this.bitmap = serializer.toJpegBytes(picBitmap.getBitmap());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @ResponseEntity
    public static class DrawBitmapParams extends AbstractResponse {

    }
}
