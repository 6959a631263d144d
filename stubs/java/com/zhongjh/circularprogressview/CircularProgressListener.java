// Stand-in for com.zhongjh.circularprogressview.CircularProgressListener (CircularProgressView library).
package com.zhongjh.circularprogressview;

public interface CircularProgressListener {

    void onStart();

    void onClick();

    void onStop();

    void onDone();
}
