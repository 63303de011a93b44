/*
 * Frames a command's payload for the reader. Subclasses supply the payload through toString.
 * asBytes converts it to bytes and wraps it in a leading 22 and a trailing 23, with the CRC bytes
 * last. isBlockingCommand defaults to false.
 */
package com.mercadopago.point.sdk.pax.protocol.commands;

import com.mercadopago.point.pos.utils.HexUtils;
import com.mercadopago.point.sdk.pax.protocol.utils.Dc3Packager;

import java.util.ArrayList;

public abstract class BaseCommand implements PaxCommand {

    /**
     * Width of the numeric length fields that subclasses write before their body.
     */
    protected static final int FORMAT_LENGHT = 3;

    protected String commandId;

    @Override
    public byte[] asBytes() {
        String command = this.toString();

        byte[] commandBytes = HexUtils.stringToHexBytes(command);
        ArrayList<Byte> commandByteArray = new ArrayList<>();
        commandByteArray.add((byte) 22);

        // Escape payload bytes that collide with the frame control bytes
        ArrayList<Byte> byteDataFixes = new ArrayList<>();
        // Each byte matches at most one of the three values, so it adds one or two bytes: 22 in
        // the payload becomes 22 then 0x36.
        for (byte commandByte : commandBytes) {
            boolean isTransformed = false;

            if (commandByte == 19) {
                byteDataFixes.add((byte) 19);
                byteDataFixes.add((byte) 0x33);
                isTransformed = true;
            }

            if (commandByte == 22) {
                byteDataFixes.add((byte) 22);
                byteDataFixes.add((byte) 0x36);
                isTransformed = true;
            }

            if (commandByte == 23) {
                byteDataFixes.add((byte) 23);
                byteDataFixes.add((byte) 0x37);
                isTransformed = true;
            }

            if (!isTransformed) {
                byteDataFixes.add(commandByte);
            }

        }
        commandByteArray.addAll(byteDataFixes);

        commandByteArray.add((byte) 23);
        // The CRC covers the unescaped payload plus the trailing 23, not the leading 22 or the
        // escape bytes; for a payload containing 22, the CRC sees one byte where the frame holds
        // two.
        commandBytes = java.util.Arrays.copyOf(commandBytes, commandBytes.length + 1);
        commandBytes[commandBytes.length - 1] = 23;

        byte[] crc16 = HexUtils.computeCrc16(commandBytes);

        for (byte crcByte : crc16) {
            commandByteArray.add(crcByte);
        }

        return Dc3Packager.toByteArray(commandByteArray);
    }

    @Override
    public String getCommandId() {
        return commandId;
    }

    @Override
    public boolean isBlockingCommand() {
        return false;
    }

    public String toHexString() {
        return HexUtils.toHexString(this.asBytes());
    }

}
