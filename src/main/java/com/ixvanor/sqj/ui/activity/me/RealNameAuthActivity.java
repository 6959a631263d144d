/*
 * Collects and submits a person's real name and ID card number, or shows an existing record
 * read-only, depending on the status passed to start. With status 1, initView locks both fields
 * and hides the submit button, and initData fetches the saved name and card number. With any other
 * status, a submit click validates the fields and posts them as JSON. A successful verification
 * returns RESULT_OK with the string "0" to the caller's listener.
 */
package com.ixvanor.sqj.ui.activity.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.diskkiller.base.BaseActivity;
import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.aop.SingleClick;
import com.ixvanor.sqj.app.AppActivity;
import com.ixvanor.sqj.http.api.RealNameApi;
import com.ixvanor.sqj.http.api.RealNameSubmitApi;
import com.ixvanor.sqj.http.model.HttpData;
import com.ixvanor.sqj.utils.StringUtils;

import java.util.HashMap;

public class RealNameAuthActivity extends AppActivity {

    private String userName;
    private String cardNumber;
    private EditText etName;
    private EditText etIdCard;
    private TextView tv_submit;


    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_submit:
                realNameSubmit();
                break;
        }
    }

    /**
     * Launches this screen with title and status extras and turns the activity result into
     * listener calls, so callers never handle the Intent themselves.
     */
    public static void start(BaseActivity context,String title,int status,OnFinishResultListener listener) {
        Intent intent = new Intent(context, RealNameAuthActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("status",status);
        // RESULT_OK passes the "string_date" extra to onSucceed. Any other code goes to onFail,
        // including leaving the screen without finishForResult, which Android reports as
        // RESULT_CANCELED.
        context.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) return;
            if (resultCode == RESULT_OK){
                listener.onSucceed(data.getStringExtra("string_date"));
            }else {
                listener.onFail();
            }
        });
    }

    /**
     * onFail has an empty default body, so callers that only care about success need to implement
     * just onSucceed.
     */
    public interface OnFinishResultListener{
        void onSucceed(String date);

        default void onFail(){

        }
    }

    /**
     * Sets the result before finish so that start's callback sees RESULT_OK together with the
     * value under the key it reads.
     */
    public void finishForResult(String date) {
        setResult(RESULT_OK, new Intent().putExtra("string_date", date));
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sqj_activity_real_name_auth;
    }

    @Override
    public void initView() {
        String title = getString("title");
        //状态为 1 时不可编辑和提交
        int status = getInt("status");
        etName = findViewById(R.id.et_person_name);
        etIdCard = findViewById(R.id.et_person_card);
        tv_submit = findViewById(R.id.tv_submit);
        // Hiding the button and disabling both fields leaves this screen with no path to
        // realNameSubmit.
        if (status == 1) {
            tv_submit.setVisibility(View.GONE);
            etName.setFocusable(false);
            etName.setEnabled(false);
            etIdCard.setFocusable(false);
            etIdCard.setEnabled(false);
        }

        setOnClickListener(tv_submit);
    }

    @Override
    public void initData() {
        // Only the read-only mode loads the saved record; the editable mode starts with empty
        // fields.
        if (getInt("status") != 1) {
            return;
        }
        EasyHttp.post(this)
                .api(new RealNameApi())
                .request(new HttpCallback<HttpData<RealNameApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RealNameApi.Bean> data) {
                        // A response without data leaves both fields blank rather than throwing on
                        // the field reads.
                        if (data.getData() == null) {
                            return;
                        }
                        etName.setText(data.getData().userName);
                        etIdCard.setText(data.getData().cardNumber);
                    }
                });
    }

    /**
     * Checks run in order and stop at the first failure with a toast: name empty, name too long,
     * ID empty, ID invalid. Values are trimmed first, so input made only of spaces counts as
     * empty.
     */
    private void realNameSubmit() {
        userName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.show("姓名不能为空");
            return;
        }
        // A trimmed name of 21 characters fails here, while one of 20 passes.
        if (!(userName == null || userName.length() <= 20)) {
            ToastUtils.show("产权人姓名不能超过20位");
            return;
        }
        cardNumber = etIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.show("身份证号不能为空");
            return;
        }
        if (!(cardNumber == null || StringUtils.isRealIDCard(cardNumber))) {
            ToastUtils.show("身份证号码错误");
            return;
        }
        // These keys become the JSON request body.
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("cardNumber", cardNumber);
        EasyHttp.post(this)
                .api(new RealNameSubmitApi())
                .json(map)
                .request(new HttpCallback<HttpData<RealNameSubmitApi.Bean>>(RealNameAuthActivity.this) {
                    @Override
                    public void onSucceed(HttpData<RealNameSubmitApi.Bean> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        RealNameSubmitApi.Bean result = data.getData();
                        // A false status keeps the screen open and shows the server's message, so
                        // the user can correct the input and submit again.
                        if (result.status) {
                            ToastUtils.show("认证成功");
                            finishForResult("0");
                        } else {
                            ToastUtils.show(result.message);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failure handling is left entirely to the base callback; the screen stays
                        // open with its input intact.
                        super.onFail(e);
                    }
                });
    }
}
