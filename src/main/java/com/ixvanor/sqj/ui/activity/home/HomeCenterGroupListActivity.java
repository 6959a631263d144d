/*
 * Lists chat rooms from HomeCenterApi and lets the user ask to join one. initData loads the list
 * into the adapter. A tap on a room's status button either calls requestGroup or shows a toast. A
 * successful join request calls initData again, so the whole list is replaced with fresh state.
 */
package com.ixvanor.sqj.ui.activity.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.app.AppActivity;
import com.ixvanor.sqj.bean.HomeCenterBean;
import com.ixvanor.sqj.http.api.HomeCenterApi;
import com.ixvanor.sqj.http.api.RequestGroupApi;
import com.ixvanor.sqj.http.model.HttpData;
import com.ixvanor.sqj.ui.adapter.HomeCenterGroupListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The home centre's chat rooms; the status button of a room that needs verification applies to join it.
 */
public class HomeCenterGroupListActivity extends AppActivity {

    /**
     * Created in initView, then filled and refilled by setNewInstance in initData.
     */
    private HomeCenterGroupListAdapter mAdapter;

    public interface OnFinishResultListener {
        void onSucceed(String date);

        /**
         * Empty default so callers only need to implement onSucceed.
         */
        default void onFail() {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sqj_activity_home_center_group;
    }

    @Override
    protected void initView() {
        RecyclerView rvGroup = findViewById(R.id.rv_group);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvGroup.setLayoutManager(manager);
        // Starts empty; the rows appear when the request in initData returns.
        mAdapter = new HomeCenterGroupListAdapter(new ArrayList<>());
        mAdapter.setLayoutManager(manager);
        rvGroup.setAdapter(mAdapter);
        // Only taps on the status view reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_group_status);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeCenterBean.ChatRoomVOList bean = mAdapter.getItem(position);
            // A join request goes out only for a room that needs verification and does not already
            // include the user; every other state only shows the toast.
            if (bean.isVerify() && !bean.isInGroup()) {
                requestGroup(bean);
            } else {
                ToastUtils.show("已在群中");
            }
        });
    }

    @Override
    protected void initData() {
        EasyHttp.post(this)
                .api(new HomeCenterApi())
                .request(new HttpCallback<HttpData<HomeCenterBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<HomeCenterBean> data) {
                        // A missing payload or room list leaves whatever the adapter already
                        // shows.
                        if (data.getData() != null && data.getData().chatRoomVOList != null) {
                            mAdapter.setNewInstance(data.getData().chatRoomVOList);
                        }
                    }
                });
    }

    private void requestGroup(HomeCenterBean.ChatRoomVOList bean) {
        HashMap<String, Object> map = new HashMap<>();
        // The request body is {"chatGroupId": id of the tapped room}.
        map.put("chatGroupId", bean.chatGroupId);
        EasyHttp.post(this)
                .api(new RequestGroupApi())
                .json(map)
                .request(new HttpCallback<HttpData<RequestGroupApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RequestGroupApi.Bean> data) {
                        // Without a payload, the envelope's message is shown instead.
                        if (data.getData() == null) {
                            ToastUtils.show(data.getMessage());
                            return;
                        }
                        // The server's message is shown whether or not status is true.
                        ToastUtils.show(data.getData().message);
                        // The list is read again, so the joined room shows its new state.
                        if (data.getData().status) {
                            initData();
                        }
                    }
                });
    }
}
