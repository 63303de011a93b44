/*
 * Builds the font-colour request, code 0xa1 0x0d. It carries a two-byte colour followed by a
 * one-byte colour mode, both stored exactly as passed to the constructor, and the reply carries no
 * fields.
 */
package com.newland.me.a.display;

import com.newland.me.serializer.ByteCodec;
import com.newland.me.serializer.ColorSerializer;
import com.newland.mtype.module.common.lcd.Color;
import com.newland.mtypex.command.DefaultCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandEntity;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntity;

/**
 * 字体颜色
 * 
 *
 */
@CommandEntity(code = { (byte) 0xa1, (byte) 0x0d }, response = FontColor.FontColorParams.class)
public class FontColor extends DefaultCommand {

    @InstructionField(index = 0, maxLen = 2, minLen = 2, serializer = ColorSerializer.class, description = "颜色值")
    private Color color;

    // The mode byte is sent as given; no range is checked here.
    @InstructionField(index = 1, maxLen = 1, minLen = 1, serializer = ByteCodec.class, description = "字体颜色模式")
    private byte type;

    /**
     * 构造方法
     * @param color
     *      颜色
     * @param type
     *      字体颜色模式
     */
    public FontColor(final Color color, final byte type) {
        this.color = color;
        this.type = type;
    }

    @ResponseEntity
    public static class FontColorParams extends AbstractResponse{
    }
}
