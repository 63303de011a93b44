/*
 * Builds the display-mode request, command code 0xa1 0x02. Its single payload field is the chosen
 * DispType, encoded as one byte through DispTypeCodec, and its reply type carries no fields of its
 * own.
 */
package com.newland.me.a.display;

import com.newland.me.serializer.DispTypeCodec;
import com.newland.mtype.module.common.lcd.DispType;
import com.newland.mtypex.command.DefaultCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandEntity;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntity;

/**
 * 显示模式
 * 
 *
 */
@CommandEntity(code = { (byte) 0xa1, (byte) 0x02 }, response = DisplayMode.DisplayModeParams.class)
public class DisplayMode extends DefaultCommand {
    // Fixed at exactly one byte. The constructor stores whatever DispType it is given, without any
    // check.
    @InstructionField(index = 0, maxLen = 1, minLen = 1, serializer = DispTypeCodec.class, description = "显示模式")
    private DispType dispType;

    /**
     * 构造方法
     * @param dispType
     *          显示模式
     */
    public DisplayMode(final DispType dispType) {
        this.dispType = dispType;
    }

    @ResponseEntity
    public static class DisplayModeParams extends AbstractResponse{

    }
}
