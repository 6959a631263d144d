/*
 * Task that sends one command via CommandSender when run, choosing the command code from the
 * captured flag and passing the captured string through a CommandSender helper first.
 */
package com.igexin.push.core.command;

import com.igexin.push.task.BaseTask;

public final class CommandSender$19 extends BaseTask
{
  final CommandSender this$0;
  final boolean val$flag;
  final String val$data;

  public CommandSender$19(CommandSender paramCommandSender, boolean paramBoolean, String paramString)
  {
    this$0 = paramCommandSender;
    val$flag = paramBoolean;
    val$data = paramString;
  }

  @Override
  public final void execute()
    throws Exception
  {
    // The returned instance is unused; send is called statically.
    CommandSender.getInstance();
    // command 50 when the flag is set, 49 otherwise
    CommandSender.send(this.pushTask, this.val$flag ? 50 : 49, CommandSender.access$7200(this.val$data));
  }
}
