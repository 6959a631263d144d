/*
 * Wraps methods and constructors marked @Log. It logs an entry line with the arguments, runs the
 * target, then logs the elapsed time and, for non-void methods, the returned value, tagged with
 * the declaring class's simple name.
 */
package com.ixvanor.sqj.aop;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.CodeSignature;

import timber.log.Timber;

/**
 * 日志切面：打印方法名、参数、返回值和耗时
 */
@Aspect
public class LogAspect {

    private static final LogAspect INSTANCE = new LogAspect();

    public static LogAspect aspectOf() {
        return INSTANCE;
    }

    @Around("execution(@com.ixvanor.sqj.aop.Log * *(..)) && @annotation(log)")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, Log log) throws Throwable {
        CodeSignature signature = (CodeSignature) joinPoint.getSignature();
        String className = signature.getDeclaringType().getSimpleName();
        String methodName = signature.getName();
        String[] names = signature.getParameterNames();
        Object[] args = joinPoint.getArgs();
        StringBuilder builder = new StringBuilder("⇢ ").append(methodName).append('(');
        // Example: login(name, age) called with ("a", 3) logs "⇢ login(name=a, age=3)"; when
        // parameter names are unavailable only the values are listed.
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            if (names != null && i < names.length) {
                builder.append(names[i]).append('=');
            }
            builder.append(args[i]);
        }
        builder.append(')');
        // Set before each log call because a Timber tag applies only to the next message.
        Timber.tag(className);
        Timber.d("%s", builder);

        long startNanos = System.nanoTime();
        // If the target throws, the exception propagates from here and the exit line is never
        // logged.
        Object result = joinPoint.proceed();
        // Integer division truncates, so a call of 1.9 ms logs as 1ms.
        long lengthMillis = (System.nanoTime() - startNanos) / 1000000;

        Timber.tag(className);
        Timber.d("⇠ %s [%dms]%s", methodName, lengthMillis,
                signature instanceof org.aspectj.lang.reflect.MethodSignature
                        && ((org.aspectj.lang.reflect.MethodSignature) signature).getReturnType() != void.class
                        ? " = " + result : "");
        return result;
    }
}
