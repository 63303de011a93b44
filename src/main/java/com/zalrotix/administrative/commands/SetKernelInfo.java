/*
 * Enables or disables a kernel on the device with a one-byte payload: the kernel id, with its top
 * bit used as the on/off flag. The response side checks the command value and returns null.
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

@Deprecated
public class SetKernelInfo extends BaseCommand
    implements ExecutableCommand {

  public static final Converter CONVERTER = new CommandConverter(15);

  public static final int COMMAND = 0xF3;

  /**
   * Command constructor.
   */
  private SetKernelInfo(Kernel k, boolean enable) {
    // The request sub-command is 0x00, while the executor below is set to SCMD_SUCCESS.
    super(COMMAND, 0x00, null);
    byte kernelId = (byte) (k.getKernelIdAsInt() & 0xFF);
    // Clearing bit 7 first makes the flag depend only on enable. Id 0x02 is sent as 0x02 when
    // disabled and as 0x82 when enabled, the same bit GetKernelInfos masks off when reading. Ids
    // above 0x7F lose their top bit.
    kernelId = (byte) (kernelId & 0x7F); // off
    if (enable) {
      kernelId = (byte) (kernelId | 0x80); // on
    }
    setData(new byte[] {kernelId});
  }

  public static SetKernelInfo fromResponse(Response response) {
    return new SetKernelInfo(response);
  }
  
  public static CommandExecutor getExecutor(Device device, Callback callback,
      Kernel kernel, boolean enable) {
    CommandExecutor executor = new CommandExecutor(
        new SetKernelInfo(kernel, enable), device, callback);
    // Like the other executors here, it uses no retries and priority 0.
    executor.subCommand = SCMD_SUCCESS;
    executor.retries = 0;
    executor.priority = 0;
    return executor;
  }

  private SetKernelInfo(Response response) {
    super(response);
    checkCommandValue(response, COMMAND);
  }
  
  @Override
  public Void getExecutionResult() throws Exception {
    return null;
  }
  
  @Override
  public String getCommandName() {
    return "SetKernelInfo";
  }
}
