// Stand-in for com.igexin.push.core.command.CommandSender (Getui push SDK), with what the first commit's
// CommandSender$19 calls. No vendor connection is here: a sent command is only logged.
package com.igexin.push.core.command;

import android.util.Log;

import java.nio.charset.StandardCharsets;

public class CommandSender {

    private static final CommandSender INSTANCE = new CommandSender();

    public static CommandSender getInstance() {
        return INSTANCE;
    }

    public static boolean send(String task, int command, byte[] data) {
        Log.i("CommandSender", "command " + command + " for task " + task + ": " + (data == null ? 0 : data.length) + " bytes not sent, no push service");
        return false;
    }

    static byte[] access$7200(String data) {
        return data == null ? null : data.getBytes(StandardCharsets.UTF_8);
    }
}
