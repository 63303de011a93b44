/*
 * Writes a tag and value for a given kernel to the device. Two constructors build the payload, and
 * both start with the kernel id as TLV. The first appends the tag bytes and a length-prefixed
 * value. The second nests that tag and value inside an outer template, opened by 0xBF and two
 * caller bytes, with its own length byte. Each has a matching getExecutor with no retries and
 * priority 0, and replies are only checked for their command value.
 */
package com.zalrotix.administrative.commands;

import com.zalrotix.administrative.Kernel;
import com.zalrotix.softpos.BaseCommand;
import com.zalrotix.softpos.Callback;
import com.zalrotix.softpos.CommandExecutor;
import com.zalrotix.softpos.Converter;
import com.zalrotix.softpos.Device;
import com.zalrotix.softpos.ExecutableCommand;
import com.zalrotix.softpos.Response;

import java.nio.ByteBuffer;

public class SetEmvTags extends BaseCommand
    implements ExecutableCommand {
  
  public static final int COMMAND = 0x57;

  public static final Converter CONVERTER = new CommandConverter(14);
  
  public static final byte APPLICATION = (byte) 0x80;
  public static final byte DRL = (byte) 0x81;
  
  private SetEmvTags(Kernel kernel, byte[] tm, byte[] v) {
    super(COMMAND, SCMD_SUCCESS, null);
    
    byte[] kernelId = kernel.getKernelIdAsTlv();
    
    // Size example: a 3-byte kernel TLV, a 2-byte tag and a 4-byte value give 3 + 2 + 1 + 4 = 10
    // bytes. Because the length is a single byte, v must be at most 255 bytes for it to be
    // represented.
    ByteBuffer bb = ByteBuffer.allocate(
        kernelId.length + tm.length + 1 + v.length);
    bb.put(kernelId);
    bb.put(tm);
    bb.put((byte) v.length);
    bb.put(v);
    setData(bb.array());
  }
  
  public static SetEmvTags fromResponse(Response response) {
    return new SetEmvTags(response);
  }
  
  public static CommandExecutor getExecutor(Device device, Callback callback,
      Kernel kernel, byte[] tm, byte[] v) {
    CommandExecutor executor = new CommandExecutor(
        new SetEmvTags(kernel, tm, v), device, callback);
    executor.subCommand = SCMD_SUCCESS;
    executor.retries = 0;
    executor.priority = 0;
    return executor;
  }

  /**
   * Command constructor wrapping the tags in a 0xBF-prefixed template.
   */
  private SetEmvTags(Kernel kernel, byte[] tm, byte[] v, byte tm2, byte tm3) {
    super(COMMAND, SCMD_SUCCESS, null);
    // The two caller bytes go in reverse parameter order: tm3 comes before tm2 after 0xBF.
    byte[] head = new byte[] { // Head
        (byte) 0xBF, tm3, tm2};

    byte[] kernelId = kernel.getKernelIdAsTlv();
    ByteBuffer bb = ByteBuffer.allocate(
        kernelId.length + head.length + 1 + tm.length + 1 + v.length);
    bb.put(kernelId);
    bb.put(head);
    // The outer length covers the tag, the value-length byte and the value. With a 2-byte tag and
    // a 4-byte value it is 2 + 1 + 4 = 7, giving a full payload of the kernel TLV plus 3 + 1 + 7
    // bytes.
    bb.put((byte) (tm.length + v.length + 1));
    bb.put(tm);
    bb.put((byte) v.length);
    bb.put(v);
    setData(bb.array());
  }
  
  public static CommandExecutor getExecutor(Device device, Callback callback,
                                            Kernel kernel, byte[] tm, byte[] v, byte tm2, byte tm3) {
    CommandExecutor executor = new CommandExecutor(
        new SetEmvTags(kernel, tm, v, tm2, tm3), device, callback);
    executor.subCommand = SCMD_SUCCESS;
    executor.retries = 0;
    executor.priority = 0;
    return executor;
  }

  private SetEmvTags(Response response) {
    super(response);
    checkCommandValue(response, COMMAND);
  }
  
  @Override
  public Void getExecutionResult() throws Exception {
    return null;
  }
  
  @Override
  public String getCommandName() {
    return "SetEmvTags";
  }
}
