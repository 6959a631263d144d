/*
 * Lets the user report a target whose type and id arrive as intent extras. initData fetches the
 * report reasons and flattens them into options. showOptions lists those reasons in a bottom
 * picker and stores the confirmed one in option. submit needs both a picked reason and a non-empty
 * trimmed description, then posts them with the type and id as JSON. The screen closes only when
 * the reply's status is true.
 */
package com.ixvanor.sqj.ui.activity.me.report;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.diskkiller.base.BaseActivity;
import com.diskkiller.base.BaseDialog;
import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.aop.SingleClick;
import com.ixvanor.sqj.app.AppActivity;
import com.ixvanor.sqj.bean.VSucess;
import com.ixvanor.sqj.dialog.PickerHightDialog;
import com.ixvanor.sqj.http.api.ReportOptionApi;
import com.ixvanor.sqj.http.api.ReportSubmitApi;
import com.ixvanor.sqj.http.model.HttpData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports a target of the given type (3000 for a browser page): a reason from the server's options and a
 * description.
 */
public class ReportSubmitActivity extends AppActivity {

    private TextView tvQuestionType;
    private EditText etDescribe;
    private int type;
    private long targetId;
    /**
     * Flattened reason list. Its order matches the picker rows, so a picker position indexes
     * straight into it.
     */
    private final List<ReportOptionApi.ReportItemBean> options = new ArrayList<>();
    /**
     * The last confirmed reason. It stays null until the user confirms a picker row, and submit
     * refuses to send while it is null.
     */
    private ReportOptionApi.ReportItemBean option;

    /**
     * Only the two extras are passed. The screen is started with startActivity, so the caller gets
     * no result back.
     */
    public static void start(BaseActivity activity, int type, long targetId) {
        Intent intent = new Intent(activity, ReportSubmitActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("targetId", targetId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sqj_activity_report_submit;
    }

    @Override
    protected void initView() {
        // type and targetId are sent unchanged in submit's body. targetId is read with -1 given as
        // the fallback for a missing extra.
        type = getInt("type");
        targetId = getLong("targetId", -1);
        tvQuestionType = findViewById(R.id.tvQuestionType);
        etDescribe = findViewById(R.id.et_describe);
        // One click handler serves both the reason field and the submit button, and onClick tells
        // them apart by view id.
        setOnClickListener(tvQuestionType, findViewById(R.id.tv_submit));
    }

    @Override
    protected void initData() {
        // Also called again from showOptions while the list is still empty, so the reasons can be
        // refetched without leaving the screen.
        EasyHttp.post(this)
                .api(new ReportOptionApi())
                .request(new HttpCallback<HttpData<List<ReportOptionApi.ReportItemBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ReportOptionApi.ReportItemBean>> data) {
                        // A null payload returns before the clear, so reasons from an earlier load
                        // are kept.
                        if (data.getData() == null) {
                            return;
                        }
                        // A reason with children is chosen by one of its children.
                        options.clear();
                        // For example, server reasons A (no children) and B (children B1, B2) give
                        // options A, B1, B2, and B itself is never offered. Only one level is
                        // flattened, and each child is added as it stands.
                        for (ReportOptionApi.ReportItemBean item : data.getData()) {
                            if (item.children == null || item.children.isEmpty()) {
                                options.add(item);
                            } else {
                                options.addAll(item.children);
                            }
                        }
                    }
                });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvQuestionType) {
            showOptions();
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    private void showOptions() {
        // With nothing loaded yet, a tap starts a fetch instead of opening an empty picker, so the
        // user has to tap again once the reasons arrive.
        if (options.isEmpty()) {
            initData();
            return;
        }
        List<String> names = new ArrayList<>();
        for (ReportOptionApi.ReportItemBean item : options) {
            names.add(item.name);
        }
        new PickerHightDialog.Builder(getContext())
                .setTitle("请选择举报类型")
                .setData(names)
                .setConfirm("确定")
                .setCancel("取消")
                .setGravity(Gravity.BOTTOM)
                .setListener(new PickerHightDialog.OnListener() {
                    @Override
                    public void onConfirm(String data, int position) {
                        // position is the row index in names, which was built in the same order as
                        // options, so it maps back to the same reason.
                        option = options.get(position);
                        tvQuestionType.setText(option.name);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    private void submit() {
        // The reason is checked before the description, so with both missing only the reason
        // prompt is shown.
        if (option == null) {
            ToastUtils.show("请选择举报类型");
            return;
        }
        String content = etDescribe.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请填写举报描述");
            return;
        }
        // reportType carries the picked reason's code, not the name shown in the picker.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("targetId", targetId);
        map.put("reportType", option.code);
        map.put("content", content);
        EasyHttp.post(this)
                .api(new ReportSubmitApi())
                .json(map)
                .request(new HttpCallback<HttpData<VSucess>>(this) {
                    @Override
                    public void onSucceed(HttpData<VSucess> data) {
                        // Without a payload, the envelope's message is shown and the form stays
                        // open.
                        if (data.getData() == null) {
                            ToastUtils.show(data.getMessage());
                            return;
                        }
                        ToastUtils.show(data.getData().message);
                        // The payload's message is shown in every case. Only a true status closes
                        // the screen, so a refused report keeps the form filled for another try.
                        if (data.getData().status) {
                            finish();
                        }
                    }
                });
    }
}
