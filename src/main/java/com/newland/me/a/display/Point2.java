/*
 * Queries a point, code 0xa1 0x05. The request carries no payload fields. The reply PointData
 * decodes two two-byte coordinates, X then Y, which callers read one at a time or together as a
 * Point.
 */
package com.newland.me.a.display;

import com.newland.me.serializer.UnsignedShortCodec;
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
@CommandEntity(code = { (byte) 0xa1, (byte) 0x05 }, response = Point2.PointData.class)
public class Point2 extends DefaultCommand {

    @ResponseEntity
    public static class PointData extends AbstractResponse {

        @InstructionField(index = 0, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "X坐标")
        private int x;
        @InstructionField(index = 1, maxLen = 2, minLen = 2, serializer = UnsignedShortCodec.class, description = "Y坐标")
        private int y;

        /**
         * 转成点
         * @return
         *      点
         */
        public com.newland.mtype.module.common.lcd.Point toPoint() {
            // Uses the fully qualified lcd Point type, since this file imports no Point.
            return new com.newland.mtype.module.common.lcd.Point(this.x,
                    this.y);
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }
}
