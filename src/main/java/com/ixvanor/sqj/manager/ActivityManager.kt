/*
 * Keeps a list of live activities by registering itself as the application's lifecycle callbacks:
 * onActivityCreated appends each new activity and onActivityDestroyed removes it. Activities
 * created before init are therefore never in the list. finishAllActivities walks that list to
 * close the app's screens, and the other lifecycle hooks do nothing.
 */
package com.ixvanor.sqj.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * desc    : Activity 管理（通过 ActivityLifecycleCallbacks 记录存活的 Activity）
 */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * The lazy delegate creates the single instance on the first getInstance call and is
         * synchronized by default.
         */
        private val sInstance by lazy { ActivityManager() }

        @JvmStatic
        fun getInstance(): ActivityManager = sInstance
    }

    /** 应用对象，init 之前为空 */
    private var mApplication: Application? = null

    /** 存活的 Activity，按创建顺序 */
    private val mActivities: MutableList<Activity> = ArrayList()

    fun init(application: Application) {
        // Calling init again with the same application does nothing, so the callbacks are never
        // registered twice.
        if (mApplication === application) {
            return
        }
        // A different application replaces the old one, and the old one is unregistered first.
        mApplication?.unregisterActivityLifecycleCallbacks(this)
        mApplication = application
        application.registerActivityLifecycleCallbacks(this)
    }

    fun getApplication(): Application? = mApplication

    /**
     * 销毁所有的 Activity
     */
    fun finishAllActivities() {
        // Copied first: finish() does not remove the entry at once, onActivityDestroyed does.
        for (activity in ArrayList(mActivities)) {
            // Activities already finishing are skipped, so finish is not requested twice.
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mActivities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        mActivities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
