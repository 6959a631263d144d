/*
 * Reads the user's registered residence from GetResidentInitApi into resident and fills the
 * read-only fields. When submit is shown, reSubmit posts the six ids of that same residence to
 * SubmitCommunityDataApi. A true status sets RESULT_OK and closes the screen, while a false one
 * only shows the server's message.
 */
package com.ixvanor.sqj.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.aop.SingleClick;
import com.ixvanor.sqj.app.AppActivity;
import com.ixvanor.sqj.bean.VResident;
import com.ixvanor.sqj.bean.VSucess;
import com.ixvanor.sqj.http.api.GetResidentInitApi;
import com.ixvanor.sqj.http.api.SubmitCommunityDataApi;
import com.ixvanor.sqj.http.model.HttpData;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the registered residence. Opened with RE_SUMBIT_KEY it submits the same residence again and
 * answers RESULT_OK, which closes ResidentNewActivity too.
 */
public class ResidentActivity extends AppActivity {

    private TextView cityValue;
    private TextView streetValue;
    private TextView communityValue;
    private TextView quartersValue;
    private TextView roomCheckStateValue;
    private EditText roomNameValue;
    private TextView submit;
    /**
     * Null until initData succeeds; reSubmit refuses to send while it or its provinceId is null.
     */
    private Bean resident;

    /**
     * The residence with the ids it was chosen by, as the submission takes them.
     */
    static final class Bean extends VResident {
        /**
         * The province, city and area ids are strings, while the street, zone and region ids are
         * longs, and they are sent with those types.
         */
        String provinceId;
        String cityId;
        String areaId;
        long streetId;
        long zoneId;
        long zoneRegionId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sqj_activity_resident;
    }

    @Override
    protected void initView() {
        cityValue = findViewById(R.id.city_value);
        streetValue = findViewById(R.id.street_value);
        communityValue = findViewById(R.id.community_value);
        quartersValue = findViewById(R.id.quarters_value);
        roomCheckStateValue = findViewById(R.id.room_check_state_value);
        roomNameValue = findViewById(R.id.room_name_value);
        submit = findViewById(R.id.submit);
        // The name field is an EditText but stays disabled, so it only displays.
        roomNameValue.setEnabled(false);
        // Without the flag the button is gone, and onClick never runs reSubmit.
        submit.setVisibility(getBoolean("RE_SUMBIT_KEY") ? View.VISIBLE : View.GONE);
        setOnClickListener(submit);
    }

    @Override
    protected void initData() {
        EasyHttp.post(this)
                .api(new GetResidentInitApi())
                .request(new HttpCallback<HttpData<Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Bean> data) {
                        if (data.getData() == null) {
                            // Without a payload the fields stay empty and reSubmit is refused.
                            return;
                        }
                        resident = data.getData();
                        // text() turns null parts into empty strings, so provinceName "A",
                        // cityName null and areaName "C" show as "A，，C" instead of containing
                        // "null".
                        cityValue.setText(String.format("%s，%s，%s", text(resident.provinceName), text(resident.cityName), text(resident.areaName)));
                        streetValue.setText(resident.streetName);
                        communityValue.setText(resident.zoneName);
                        quartersValue.setText(resident.zoneRegionName);
                        // Without review content only the status name shows; otherwise the two are
                        // joined by a space.
                        roomCheckStateValue.setText(resident.residentExamineContent == null ? resident.residentStatusName
                                : resident.residentStatusName + " " + resident.residentExamineContent);
                        roomNameValue.setText(resident.userName);
                    }
                });
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            reSubmit();
        }
    }

    private void reSubmit() {
        // A residence without provinceId cannot be submitted, so the user is asked to choose each
        // level.
        if (resident == null || resident.provinceId == null) {
            ToastUtils.show("请逐级选择对应信息");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("provinceId", resident.provinceId);
        map.put("cityId", resident.cityId);
        map.put("areaId", resident.areaId);
        map.put("streetId", resident.streetId);
        map.put("zoneId", resident.zoneId);
        map.put("zoneRegionId", resident.zoneRegionId);
        EasyHttp.post(this)
                .api(new SubmitCommunityDataApi())
                .json(map)
                .request(new HttpCallback<HttpData<VSucess>>(this) {
                    @Override
                    public void onSucceed(HttpData<VSucess> data) {
                        // No payload means no status, so nothing is shown and the screen stays
                        // open.
                        if (data.getData() == null) {
                            return;
                        }
                        ToastUtils.show(data.getData().message);
                        if (data.getData().status) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }
}
