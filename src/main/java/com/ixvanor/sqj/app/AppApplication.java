package com.ixvanor.sqj.app;

import android.app.Application;
import android.content.Context;

import com.ixvanor.sqj.viewmodel.ApplicationViewModel;

public class AppApplication extends Application {

    public static AppApplication instances;

    public static ApplicationViewModel mApplicationViewModel;

    public static AppApplication getInstances() {
        return instances;
    }

    public static Context getContext() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        mApplicationViewModel = new ApplicationViewModel();
    }
}
