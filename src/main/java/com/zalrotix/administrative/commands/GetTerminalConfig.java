/*
 * Reads a terminal configuration value from the device, chosen by a caller-supplied sub-command
 * such as the APDU, trace or card polling timeout constants, and returns the reply payload as raw
 * bytes.
 */
package com.zalrotix.administrative.commands;

import com.zalrotix.softpos.BaseCommand;
import com.zalrotix.softpos.Callback;
import com.zalrotix.softpos.CommandExecutor;
import com.zalrotix.softpos.Converter;
import com.zalrotix.softpos.Device;
import com.zalrotix.softpos.ExecutableCommand;
import com.zalrotix.softpos.Response;

public class GetTerminalConfig extends BaseCommand
  implements ExecutableCommand {
  
  public static final Converter CONVERTER = new CommandConverter(8);
  
  public static final int COMMAND = 0xF9;
  
  // subcommands
  public static final int SCMD_APDU = 0x01;
  public static final int SCMD_TRACE = 0x02;
  public static final int SCMD_CARD_POLLING_TIMEOUT = 0x03;


  /**
   * Command constructor.
   */
  public GetTerminalConfig(int subCommand, byte[] data) {
    super(COMMAND, subCommand, data);
  }

  public static CommandExecutor getExecutor(
      Device device, Callback callback, int subCommand, byte[] data) {
    CommandExecutor executor = new CommandExecutor(
        new GetTerminalConfig(subCommand, data), device, callback);
    // The request carries the caller's sub-command and data, while the executor itself is set to
    // SCMD_SUCCESS with no retries and priority 2, where the other commands here use priority 0.
    executor.subCommand = SCMD_SUCCESS;
    executor.retries = 0;
    executor.priority = 2;
    return executor;
  }
  
  public GetTerminalConfig(Response response) {
    super(response);
  }
  
  @Override
  public byte[] getExecutionResult() throws Exception {
    // No decoding is done here; callers interpret the bytes according to the sub-command they
    // sent.
    return getCommandData().toByteArray();
  }
  
  @Override
  public String getCommandName() {
    return "GetTerminalConfig";
  }

}
