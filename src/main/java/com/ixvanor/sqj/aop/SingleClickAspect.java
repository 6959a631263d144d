/*
 * Drops a repeated call to a @SingleClick method when the same method with the same argument
 * strings was let through less than value() milliseconds ago. The one shared instance remembers
 * only the last call that proceeded, across all annotated methods.
 */
package com.ixvanor.sqj.aop;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.CodeSignature;

import timber.log.Timber;

/**
 * 防重复点击切面（织入代码已写在调用处，这里保留切面的单例和状态）
 */
@Aspect
public class SingleClickAspect {

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    /** 最后一次点击的时间 */
    private long mLastTime;

    /** 最后一次点击的标记 */
    private String mLastTag;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    @Around("execution(@com.ixvanor.sqj.aop.SingleClick * *(..)) && @annotation(singleClick)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        CodeSignature codeSignature = (CodeSignature) joinPoint.getSignature();
        // The tag joins the declaring class's full name, the method name and each argument's
        // toString(); two calls match only when all of these strings are equal.
        StringBuilder builder = new StringBuilder(codeSignature.getDeclaringType().getName() + "." + codeSignature.getName());
        builder.append("(");
        Object[] args = joinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            if (i != 0) {
                builder.append(", ");
            }
            builder.append(args[i]);
        }
        builder.append(")");
        String tag = builder.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // Example with value 1000: a call at 5000 ms proceeds, and the same tag at 5600 ms is
        // dropped (600 < 1000). A drop does not move mLastTime, so at 6100 ms the call proceeds
        // again. mLastTag starts null, so the first call always proceeds.
        if (currentTimeMillis - mLastTime < singleClick.value() && tag.equals(mLastTag)) {
            Timber.tag("SingleClick");
            Timber.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
            return;
        }
        mLastTime = currentTimeMillis;
        mLastTag = tag;
        joinPoint.proceed();
    }

    /**
     * These static accessors read or write mLastTime and mLastTag of the instance passed in.
     */
    public static long ajc$inlineAccessFieldGet$com_ixvanor_sqj_aop_SingleClickAspect$com_ixvanor_sqj_aop_SingleClickAspect$mLastTime(SingleClickAspect aspect) {
        return aspect.mLastTime;
    }

    public static void ajc$inlineAccessFieldSet$com_ixvanor_sqj_aop_SingleClickAspect$com_ixvanor_sqj_aop_SingleClickAspect$mLastTime(SingleClickAspect aspect, long value) {
        aspect.mLastTime = value;
    }

    public static String ajc$inlineAccessFieldGet$com_ixvanor_sqj_aop_SingleClickAspect$com_ixvanor_sqj_aop_SingleClickAspect$mLastTag(SingleClickAspect aspect) {
        return aspect.mLastTag;
    }

    public static void ajc$inlineAccessFieldSet$com_ixvanor_sqj_aop_SingleClickAspect$com_ixvanor_sqj_aop_SingleClickAspect$mLastTag(SingleClickAspect aspect, String value) {
        aspect.mLastTag = value;
    }
}
