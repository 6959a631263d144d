// Stand-in for com.igexin.push.task.BaseTask (Getui push SDK): a task that the SDK runs once.
package com.igexin.push.task;

public abstract class BaseTask {

    protected String pushTask;

    public BaseTask() {}

    public abstract void execute() throws Exception;
}
