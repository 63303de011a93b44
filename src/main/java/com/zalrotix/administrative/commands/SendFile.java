/*
 * Builds three message kinds: an init message with a file type and total size under SCMD_SET_CONF,
 * data parts under SCMD_DATA, and an empty end message under SCMD_SUCCESS. Unlike the other
 * commands here it offers no executor and no execution result, so only the message objects are
 * produced.
 */
package com.zalrotix.administrative.commands;

import com.zalrotix.softpos.BaseCommand;
import com.zalrotix.softpos.Converter;
import com.zalrotix.softpos.Response;

import java.nio.ByteBuffer;

@Deprecated
public class SendFile extends BaseCommand {

  public static final Converter CONVERTER = new CommandConverter(12);
  public static final int COMMAND = 0xEE;

  public static final int SCMD_DATA = 0x01;
  public static final int SCMD_SET_CONF = 0x8D;

  private SendFile(int subcmd, byte[] data) {
    super(COMMAND, subcmd, data);
  }

  public static SendFile fromResponse(Response response) {
    return new SendFile(response);
  }

  /**
   * Command constructor.
   */
  private SendFile(Response response) {
    super(response);
    checkCommandValue(response, COMMAND);
  }

  public static SendFile data(byte[] dataPart) {
    // The chunk array goes straight to the base constructor; splitting a file into parts is left
    // to the caller.
    return new SendFile(SCMD_DATA, dataPart);
  }

  public static SendFile end() {
    return new SendFile(SCMD_SUCCESS, new byte[0]);
  }

  public static SendFile init(int fileType, int fullSize) {
    // Five bytes: one type byte followed by the size as a big-endian int, so a fullSize of 1000
    // becomes 00 00 03 E8.
    ByteBuffer bb = ByteBuffer.allocate(5);
    // Only the low byte of fileType is kept, so 0x1FF would be sent as 0xFF.
    bb.put((byte) fileType); // File type
    bb.putInt(fullSize); // Size
    return new SendFile(SCMD_SET_CONF, bb.array());
  }

  @Override
  public String getCommandName() {
    return "SendFile";
  }

}
