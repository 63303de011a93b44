/*
 * Builds the draw-line request, code 0xa1 0x08. It copies a PicLine's start and end coordinates
 * and its colour into five fields, sent in index order: start X, start Y, end X, end Y, colour.
 * The coordinates are read once in the constructor, so later changes to the PicLine's points do
 * not reach the request.
 */
package com.newland.me.a.display;

import com.newland.me.serializer.ColorSerializer;
import com.newland.me.serializer.UnsignedShortCodec;
import com.newland.mtype.module.common.lcd.Color;
import com.newland.mtype.module.common.lcd.PicLine;
import com.newland.mtypex.command.DefaultCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandEntity;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntity;

/**
 * 画线
 * 
 *
 */
@CommandEntity(code = { (byte) 0xa1, (byte) 0x08 }, response = DrawLine.DrawLineParams.class)
public class DrawLine extends DefaultCommand {
    // Each coordinate takes exactly two bytes through UnsignedShortCodec.
    @InstructionField(index = 0, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "起点X坐标")
    private int startX;

    @InstructionField(index = 1, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "起点Y坐标")
    private int startY;

    @InstructionField(index = 2, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "终点X坐标")
    private int endX;

    @InstructionField(index = 3, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "终点Y坐标")
    private int endY;

    // ColorSerializer encodes the colour as two bytes, the same width used by DrawRect and
    // FontColor.
    @InstructionField(index = 4, maxLen = 2, minLen = 2, serializer = ColorSerializer.class, description = "颜色值")
    private Color color;

    /**
     * 构造方法
     * @param picLine
     *          直线
     */
    public DrawLine(final PicLine picLine) {
        this.startX = picLine.getStartPoint().getX();
        this.startY = picLine.getStartPoint().getY();
        this.endX = picLine.getEndPoint().getX();
        this.endY = picLine.getEndPoint().getY();
        this.color = picLine.getColor();
    }

    @ResponseEntity
    public static class DrawLineParams extends AbstractResponse {

    }
}
