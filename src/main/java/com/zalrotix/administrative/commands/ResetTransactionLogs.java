/*
 * Sends the transaction-log reset command with an empty payload and a fixed sub-command of 0x8E,
 * and accepts the reply after checking its command value. getExecutionResult declares no checked
 * exception and returns null.
 */
package com.zalrotix.administrative.commands;

import com.zalrotix.softpos.BaseCommand;
import com.zalrotix.softpos.Callback;
import com.zalrotix.softpos.CommandExecutor;
import com.zalrotix.softpos.Converter;
import com.zalrotix.softpos.Device;
import com.zalrotix.softpos.ExecutableCommand;
import com.zalrotix.softpos.Response;

public class ResetTransactionLogs extends BaseCommand
    implements ExecutableCommand {

  public static final Converter CONVERTER = new CommandConverter(11);
  public static final int COMMAND = 0xF0;

  /**
   * Command constructor.
   */
  private ResetTransactionLogs() {
    // The request sub-command is the literal 0x8E, while the executor below is set to
    // SCMD_SUCCESS; the two are set independently.
    super(COMMAND, 0x8E, new byte[0]);
  }

  public static ResetTransactionLogs fromResponse(Response response) {
    return new ResetTransactionLogs(response);
  }

  public static CommandExecutor getExecutor(
      Device device, Callback callback) {
    CommandExecutor executor = new CommandExecutor(
        new ResetTransactionLogs(), device, callback);
    // Retries and priority are both 0, as in Reset and Ping.
    executor.retries = 0;
    executor.priority = 0;
    executor.subCommand = SCMD_SUCCESS;
    return executor;
  }
  
  private ResetTransactionLogs(Response response) {
    super(response);
    checkCommandValue(response, COMMAND);
  }
  
  @Override
  public Void getExecutionResult() {
    return null;
  }

  @Override
  public String getCommandName() {
    return "ResetTransactionLogs";
  }

}
