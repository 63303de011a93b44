/*
 * Builds the set-point request, code 0xa1 0x04, by copying a Point's X and Y into two two-byte
 * fields at construction. The reply has no fields.
 */
package com.newland.me.a.display;

import com.newland.me.serializer.UnsignedShortCodec;
import com.newland.mtype.module.common.lcd.Point;
import com.newland.mtypex.command.DefaultCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandEntity;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntity;

/**
 * 点
 * 
 *
 */
@CommandEntity(code = { (byte) 0xa1, (byte) 0x04 }, response = PointPacket.PointPacketParams.class)
public class PointPacket extends DefaultCommand {
    @InstructionField(index = 0, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "X坐标")
    private int x;

    @InstructionField(index = 1, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "Y坐标")
    private int y;

    /**
     * 构造方法
     * @param point 
     *          点
     */
    public PointPacket(final Point point) {
        // A null point fails here with a NullPointerException, before any request exists.
        this.x = point.getX();
        this.y = point.getY();
    }

    @ResponseEntity
    public static class PointPacketParams extends AbstractResponse{
    }
}
