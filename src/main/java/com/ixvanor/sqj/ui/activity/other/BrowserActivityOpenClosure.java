/*
 * Carries open's arguments and join point through the logging aspect. run ignores its args
 * parameter and unpacks the stored state instead: slots 0 to 5 are open's parameters with newsId
 * unboxed, and slot 6 is the join point. It then calls openProceed.
 */
package com.ixvanor.sqj.ui.activity.other;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BrowserActivityOpenClosure extends AroundClosure {
    public BrowserActivityOpenClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BrowserActivity.openProceed((Context) state[0], (String) state[1], Conversions.longValue(state[2]), (String) state[3], (String) state[4], (String) state[5], (JoinPoint) state[6]);
        return null;
    }
}
