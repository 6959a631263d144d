/*
 * Fragment base that defers data loading from view creation to resume. onViewCreated sets the
 * mLoading flag from preLoad. initOnResume calls lazyLoad when the flag is false or alwaysLoad
 * returns true, then sets the flag. resetLoading clears it so the next resume loads again.
 */
package com.ixvanor.sqj.app;

import android.os.Bundle;
import android.view.View;

/**
 *  重写fragment设置懒加载
 */
public abstract class LazyAppFragment<A extends AppActivity> extends AppFragment<A> {

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                mLoading=preLoad();
        }

        @Override
        protected void initOnResume() {
                if (alwaysLoad()||!mLoading) {
                        // The argument is true only when the flag still allowed the load, as on
                        // the first resume; repeat runs forced by alwaysLoad pass false.
                        lazyLoad(!mLoading); //mLoading控制该方法是否在initOnResume方法中运行
                        mLoading = true;
                }
        }

        /*
        重新加载
         */
        protected void resetLoading() {
                mLoading = false;
        }
        /**
         * 避免onResume 懒加载总是运行
         * 增加总是运行onResume中运行懒加载的方法
         */
        protected boolean alwaysLoad() {
                return false;
        }

        /**
         * 懒加载
         * @param isRefresh 是否第一次加载
         */
        protected abstract void lazyLoad(boolean isRefresh);

        @Override
        @Deprecated
        protected void initData() { }

        /**
         * preload初始化加载不运行lazyLoad加载方法
         * 当懒加载在初始化全部运行的时候，用这个方法控制
         */
        public boolean preLoad() {
                return false;
        }

}
