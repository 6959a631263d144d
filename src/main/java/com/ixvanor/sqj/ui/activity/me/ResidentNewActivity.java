/*
 * Screen where a user picks a place of residence through a cascade. Province, city and area come
 * from one address dialog; street, community and a sub-area are then each chosen from a bottom
 * picker that a POST request fills, keyed on the previous choice. Each pick stores the chosen
 * record, clears every lower level's selection, list and label, and requests the next level's
 * list, so lists only exist once the level above is chosen. Clicks reach dispatchClick only after
 * checkSingleClick drops repeats. Confirm checks that all six levels are set, then submits their
 * ids.
 */
package com.ixvanor.sqj.ui.activity.me;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.diskkiller.base.BaseActivity;
import com.diskkiller.base.BaseDialog;
import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.config.IRequestApi;
import com.diskkiller.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.aop.SingleClick;
import com.ixvanor.sqj.aop.SingleClickAspect;
import com.ixvanor.sqj.app.AppActivity;
import com.ixvanor.sqj.bean.AddressBean;
import com.ixvanor.sqj.bean.VCommunity;
import com.ixvanor.sqj.bean.VSucess;
import com.ixvanor.sqj.dialog.PickerHightDialog;
import com.ixvanor.sqj.http.api.CommunityListApi;
import com.ixvanor.sqj.http.api.ProvinceDataApi;
import com.ixvanor.sqj.http.api.RegionListApi;
import com.ixvanor.sqj.http.api.StreetListDataApi;
import com.ixvanor.sqj.http.api.SubmitCommunityDataApi;
import com.ixvanor.sqj.http.model.HttpData;
import com.ixvanor.sqj.ui.activity.HomeActivity;
import com.ixvanor.sqj.ui.activity.home.HomeCenterGroupListActivity;
import com.ixvanor.sqj.ui.dialog.AddressDialog;
import com.ixvanor.sqj.utils.LogUtil;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.CodeSignature;
import org.aspectj.runtime.reflect.Factory;

import timber.log.Timber;

public class ResidentNewActivity extends AppActivity
{

    /**
     * Request code used when confirm opens ResidentActivity; onActivityResult finishes this screen
     * too when that screen returns RESULT_OK.
     */
    public static final int REQUEST_CODE_RESIDENT = 1005;

    private TextView m_tvAddressView;
    private TextView m_tvRoadView;
    private TextView m_tv_community;
    private TextView m_tv_area;
    private TextView m_tvConfirmView;
    private TextView tv_jump;
    /**
     * Province, city and area are assigned together, only from the address dialog's callback;
     * getStreetList needs all three to be non-null.
     */
    AddressBean provinceBean;
    AddressBean cityBean;
    AddressBean areaBean;
    /**
     * Chosen street, community and sub-area records; their key fields become streetId, zoneId and
     * zoneRegionId in the submit request.
     */
    VCommunity streetVC = null;
    VCommunity communityVCommunity = null;
    VCommunity quartersVCommunity = null;
    /**
     * Option lists for the community and sub-area pickers; null means not loaded yet, and each is
     * reset to null whenever a higher level changes.
     */
    List<VCommunity> communitys = null;
    List<VCommunity> quarters = null;

    public static final int RESIDENT_STATUS_REFUCE = 3;
    /**
     * Starts at -1, so confirm takes the submit path unless this field holds
     * RESIDENT_STATUS_REFUCE.
     */
    int residentStatus = -1;


    /**
     * Holds the province list only after a successful, non-empty reply; while null, tapping the
     * address field requests it again instead of opening the dialog.
     */
    private List<AddressBean> provinceList = null;
    private List<VCommunity> streetList = null;

    public static final String RE_SUMBIT_KEY = "RE_SUMBIT_KEY";

    /**
     * When true, the skip button opens HomeActivity before finishing; read from the intent in
     * initView.
     */
    private boolean isNeedToHome = false;


    public static void start(BaseActivity activity, boolean isNeedToHome)
    {
        Intent intent = new Intent(activity, ResidentNewActivity.class);
        intent.putExtra("isNeedToHome", isNeedToHome);
        activity.startActivity(intent);
    }


    /**
     * Opens the screen for a result and always sets isNeedToHome; RESULT_OK calls onSucceed with
     * the "string_date" extra, or null when no data intent comes back, and any other code calls
     * onFail.
     */
    public static void start(BaseActivity activity, HomeCenterGroupListActivity.OnFinishResultListener listener)
    {
        Intent intent = new Intent(activity, ResidentNewActivity.class);
        intent.putExtra("isNeedToHome", true);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null)
            {
                return;
            }
            LogUtil.i("ResidentNewActivity","startActivityForResult resultCode = " + resultCode);
            if (resultCode == RESULT_OK)
            {
                listener.onSucceed(data == null ? null : data.getStringExtra("string_date"));
            }
            else
            {
                listener.onFail();
            }
        });
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.sqj_activity_resident_new;
    }

    @Override
    protected void initView()
    {
        initListener();
        // Falls back to false when the screen was started without the extra.
        isNeedToHome = getIntent().getBooleanExtra("isNeedToHome", false);
    }

    private void initListener()
    {
        m_tvAddressView = findViewById(R.id.tv_address);
        m_tvRoadView = findViewById(R.id.tv_road);
        m_tv_community = findViewById(R.id.tv_community);
        m_tv_area = findViewById(R.id.tv_area);
        m_tvConfirmView = findViewById(R.id.tv_confirm);
        tv_jump = findViewById(R.id.tv_jump);
        setOnClickListener(m_tvAddressView, m_tvRoadView, m_tv_area, m_tv_community, m_tvConfirmView);
        setOnClickListener(tv_jump);
    }

    @Override
    public void initData()
    {
        // Only provinces load up front; each lower level loads when the level above is picked.
        getProvinceList();
    }


    private void getProvinceList()
    {
        EasyHttp.post(this).api(new ProvinceDataApi()).request(new HttpCallback<HttpData<List<AddressBean>>>(this)
        {

            @Override
            public void onSucceed(HttpData<List<AddressBean>> data)
            {
                // A failed, null or empty reply leaves provinceList unchanged, so a later address
                // tap retries the request.
                if (data.isRequestSucceed())
                {
                    if (data.getData() != null)
                    {
                        if (data.getData().size() > 0)
                        {
                            provinceList = data.getData();
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e)
            {
                super.onFail(e);
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    /**
     * Assumes provinceBean, cityBean and areaBean are set; both callers guarantee this. With
     * isShowDialog true, as from a street tap, the picker opens once the list arrives; after an
     * address pick it only preloads.
     */
    private void getStreetList(boolean isShowDialog)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("streetProv", provinceBean.areaId);
        map.put("streetCity", cityBean.areaId);
        map.put("streetArea", areaBean.areaId);
        EasyHttp.post(this)
                .api(new StreetListDataApi())
                .json(map)
                .request(new HttpCallback<HttpData<List<VCommunity>>>(this)
                {

                    @Override
                    public void onSucceed(HttpData<List<VCommunity>> data)
                    {
                        if (data.isRequestSucceed())
                        {
                            // Replaces the list even when the reply carries no data; showSelect
                            // quietly ignores a null or empty list.
                            streetList = data.getData();
                            if (isShowDialog)
                            {
                                showSelect(streetList, 2);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e)
                    {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Level 3 fetches communities of a street by streetId; level 4 fetches sub-areas of a
     * community by zoneId. The reply is stored in communitys or quarters by the same level, and a
     * null data body leaves the old list in place.
     */
    private void getResidentCommunity(final int level, long id)
    {
        Map<String, Object> map = new HashMap<>();
        IRequestApi api = null;
        if (level == 3)
        {
            map.put("streetId", id);
            api = new CommunityListApi();
        }
        else if (level == 4)
        {
            api = new RegionListApi();
            map.put("zoneId", id);
        }
        EasyHttp.post(this)
                .api(api)
                .json(map)
                .request(new HttpCallback<HttpData<List<VCommunity>>>(this)
                {

                    @Override
                    public void onSucceed(HttpData<List<VCommunity>> data)
                    {
                        if (null != data.getData())
                        {
                            if (level == 3)
                            {
                                communitys = data.getData();
                            }
                            else if (level == 4)
                            {
                                quarters = data.getData();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e)
                    {
                        super.onFail(e);
                    }
                });
    }

    /**
     * The three area codes come from the address dialog's areaId strings; the three long ids are
     * the keys of the street, community and sub-area records.
     */
    private void submitResidentCommunity(String provinceCode, String cityCode,
                                         String areaCode, long streetId, long zoneId, long zoneRegionId)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("provinceId", provinceCode);
        map.put("cityId", cityCode);
        map.put("areaId", areaCode);
        map.put("streetId", streetId);
        map.put("zoneId", zoneId);
        map.put("zoneRegionId", zoneRegionId);
        EasyHttp.post(this)
                .api(new SubmitCommunityDataApi())
                .json(map)
                .request(new HttpCallback<HttpData<VSucess>>(this)
                {

                    @Override
                    public void onSucceed(HttpData<VSucess> data)
                    {
                        if (null != data.getData())
                        {
                            VSucess sucess = data.getData();
                            if (null != sucess)
                            {
                                boolean isSucess = sucess.status;
                                String msg = sucess.message;
                                // The server's message is shown whether or not status is true; on
                                // false the screen stays open so the user can change the choice.
                                ToastUtils.show(msg);
                                if (isSucess)
                                {
                                    // HomeActivity opens here on success whatever isNeedToHome
                                    // holds; RESULT_OK carries no data intent, so a listener
                                    // passed to start receives null.
                                    startActivity(new Intent(getActivity(), HomeActivity.class));
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e)
                    {
                        super.onFail(e);
                    }
                });
    }

    // AspectJ-woven state for the @SingleClick advice around onClick
    private static Annotation singleClickAnnotation;
    /**
     * Static part of the join point for onClick, built once in the static initializer and reused
     * for every click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static
    {
        initJoinPoints();
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("ResidentNewActivity.java", ResidentNewActivity.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.ixvanor.sqj.ui.activity.me.ResidentNewActivity", "android.view.View", "view", "", "void"), 264);
    }

    @Override
    @SingleClick
    public void onClick(View view)
    {
        try
        {
            // Each click gets a new join point carrying this activity and the clicked view as its
            // only argument, which checkSingleClick turns into a tag.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The SingleClick annotation is looked up by reflection on the first click and then
            // kept in a static field, so later clicks skip the lookup.
            Annotation annotation = singleClickAnnotation;
            if (annotation == null)
            {
                annotation = ResidentNewActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            checkSingleClick(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        }
        catch (Throwable th)
        {
            // Any throwable, checked ones included, leaves onClick unchanged, through rethrow.
            throw rethrow(th);
        }
    }

    // Drops a click if the same method with the same arguments ran within the configured interval
    private static final void checkSingleClick(final ResidentNewActivity residentNewActivity, final View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, final ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick)
    {
        // The tag is the declaring class, method name and argument strings, such as
        // "com.ixvanor.sqj.ui.activity.me.ResidentNewActivity.onClick(" plus the view's string
        // form and ")", so taps on different views give different tags.
        CodeSignature codeSignature = (CodeSignature) proceedingJoinPoint.getSignature();
        String className = codeSignature.getDeclaringType().getName();
        String methodName = codeSignature.getName();
        StringBuilder sb = new StringBuilder();
        sb.append(className);
        sb.append(".");
        sb.append(methodName);
        StringBuilder sb2 = new StringBuilder(sb.toString());
        sb2.append("(");
        for (int i = 0; i < proceedingJoinPoint.getArgs().length; i++)
        {
            Object obj = proceedingJoinPoint.getArgs()[i];
            if (i == 0)
            {
                sb2.append(obj);
            }
            else
            {
                sb2.append(", ");
                sb2.append(obj);
            }
        }
        sb2.append(")");
        String tag = sb2.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // A click is dropped only when both the time and the tag match. With a value of 1000 ms
        // and a last time of 5000, a same-tag click at 5600 gives 600 < 1000 and is dropped; one
        // at 6200 gives 1200 and passes.
        if (currentTimeMillis - SingleClickAspect.ajc$inlineAccessFieldGet$com_ixvanor_sqj_aop_SingleClickAspect$com_ixvanor_sqj_aop_SingleClickAspect$mLastTime(singleClickAspect) < singleClick.value() && tag.equals(SingleClickAspect.ajc$inlineAccessFieldGet$com_ixvanor_sqj_aop_SingleClickAspect$com_ixvanor_sqj_aop_SingleClickAspect$mLastTag(singleClickAspect)))
        {
            Timber.tag("SingleClick");
            Timber.i("%s \u6beb\u79d2\u5185\u53d1\u751f\u5feb\u901f\u70b9\u51fb\uff1a%s", Long.valueOf(singleClick.value()), tag);
            // A dropped click does not update the last time, so steady repeated taps are let
            // through once per interval measured from the last accepted one.
            return;
        }
        // Time and tag live on the aspect instance, so the next check compares against this
        // accepted click.
        SingleClickAspect.ajc$inlineAccessFieldSet$com_ixvanor_sqj_aop_SingleClickAspect$com_ixvanor_sqj_aop_SingleClickAspect$mLastTime(singleClickAspect, currentTimeMillis);
        SingleClickAspect.ajc$inlineAccessFieldSet$com_ixvanor_sqj_aop_SingleClickAspect$com_ixvanor_sqj_aop_SingleClickAspect$mLastTag(singleClickAspect, tag);
        dispatchClick(residentNewActivity, view, proceedingJoinPoint);
    }

    private static final void dispatchClick(final ResidentNewActivity residentNewActivity, final View view, JoinPoint joinPoint)
    {
        int id = view.getId();
        if (id == R.id.tv_address)
        {
            // When the province list is missing this tap only starts the request; a second tap
            // opens the dialog.
            if (residentNewActivity.provinceList == null || residentNewActivity.provinceList.size() == 0)
            {
                residentNewActivity.getProvinceList();
            }
            else
            {
                residentNewActivity.showAddressDialog();
            }
        }
        else if (id == R.id.tv_area)
        {
            // Sub-areas exist only after a community is picked, so this toasts and stops until
            // setData at level 3 has loaded them.
            if (residentNewActivity.isDataToast(residentNewActivity.quarters))
            {
                return;
            }
            residentNewActivity.showSelect(residentNewActivity.quarters, 4);
        }
        else if (id == R.id.tv_community)
        {
            if (residentNewActivity.streetVC == null)
            {
                ToastUtils.show("请先选择街道");
                return;
            }
            else
            {
                // An empty list only triggers the request here; the picker opens on the next tap
                // once communitys is filled.
                if (CollectionUtils.isEmpty(residentNewActivity.communitys))
                {
                    residentNewActivity.getResidentCommunity(3, residentNewActivity.streetVC.key);
                }
                else
                {
                    residentNewActivity.showSelect(residentNewActivity.communitys, 3);
                }
            }
        }
        else if (id == R.id.tv_confirm)
        {
            // The refused-status branch hands over to ResidentActivity with RE_SUMBIT_KEY set and
            // waits for its result instead of submitting here.
            if (residentNewActivity.residentStatus == RESIDENT_STATUS_REFUCE)
            {
                Intent intent = new Intent(residentNewActivity.getActivity(), ResidentActivity.class);
                intent.putExtra(RE_SUMBIT_KEY, true);
                residentNewActivity.startActivityForResult(intent, REQUEST_CODE_RESIDENT);
            }
            else
            {
                residentNewActivity.sumbitInfo();
            }
        }
        else if (id == R.id.tv_jump)
        {
            if (residentNewActivity.isNeedToHome)
            {
                residentNewActivity.startActivity(new Intent(residentNewActivity.getContext(), HomeActivity.class));
            }
            residentNewActivity.finish();
        }
        else if (id == R.id.tv_road)
        {
            if (residentNewActivity.provinceBean != null && residentNewActivity.cityBean != null && residentNewActivity.areaBean != null)
            {
                // An empty list fetches with isShowDialog true, so the picker opens as soon as the
                // street list arrives.
                if (CollectionUtils.isEmpty(residentNewActivity.streetList))
                {
                    residentNewActivity.getStreetList(true);
                }
                else
                {
                    residentNewActivity.showSelect(residentNewActivity.streetList, 2);
                }
            }
            else
            {
                ToastUtils.show("请先选择城市");
                return;
            }
        }
    }

    private void showAddressDialog()
    {
        AddressDialog.Builder dialogBuilder = new AddressDialog.Builder(getContext());
        dialogBuilder.setProvinceList(provinceList);
        dialogBuilder.show();
        // The selection resets every level below area, since street, community and sub-area ids
        // belong to the old area.
        dialogBuilder.setListener(new AddressDialog.OnListener()
        {
            @Override
            public void onSelected(BaseDialog dialog, AddressBean province, AddressBean city, AddressBean area)
            {
                provinceBean = province;
                cityBean = city;
                areaBean = area;
                streetVC = null;
                communityVCommunity = null;
                communitys = null;
                quarters = null;
                quartersVCommunity = null;
                m_tvRoadView.setText("");
                m_tv_community.setText("");
                m_tv_area.setText("");
                m_tvAddressView.setText(String.format("%s，%s，%s", province.areaName, city.areaName, area.areaName));
                if (streetList != null)
                {
                    // Clears the old street list before the new request replaces it, so a street
                    // tap before the reply arrives triggers a fresh fetch instead of offering
                    // stale streets.
                    streetList.clear();
                }
                getStreetList(false);
            }
        });
    }

    /**
     * Labels are copied in list order, so the picker's position indexes straight back into models;
     * for example position 2 selects models.get(2). A null or empty list opens nothing.
     */
    private void showSelect(final List<VCommunity> models, final int level)
    {
        if (models == null || models.size() == 0)
        {
            return;
        }
        List<String> lists = new ArrayList<>();
        int size = models.size();
        for (int i = 0; i < size; i++)
        {
            lists.add(models.get(i).value);
        }
        new PickerHightDialog.Builder(getContext())
                .setTitle("请选择")
                .setData(lists)
                .setConfirm("确定")
                .setCancel("取消")
                .setGravity(Gravity.BOTTOM)
                .setListener(new PickerHightDialog.OnListener()
                {
                    @Override
                    public void onConfirm(String data, int position)
                    {
                        setData(models.get(position), level);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog)
                    {

                    }
                })
                .show();

    }

    /**
     * Level 2 is a street, 3 a community and 4 a sub-area. Levels 2 and 3 clear everything below
     * and fetch the next level; level 4 is the last and fetches nothing.
     */
    private void setData(VCommunity record, int level)
    {
        if (record == null)
        {
            return;
        }
        switch (level)
        {
            case 2:
                streetVC = record;
                m_tvRoadView.setText(record.value);
                m_tv_community.setText("");
                m_tv_area.setText("");

                communityVCommunity = null;
                communitys = null;
                quarters = null;
                quartersVCommunity = null;
                // Passes the street key as streetId, so the community list belongs to this street.
                getResidentCommunity(3, record.key);
                break;
            case 3:
                communityVCommunity = record;
                m_tv_community.setText(record.value);
                m_tv_area.setText("");

                quarters = null;
                quartersVCommunity = null;
                // Passes the community key as zoneId to load its sub-areas into quarters.
                getResidentCommunity(4, record.key);
                break;
            case 4:
                quartersVCommunity = record;
                m_tv_area.setText(record.value);
                break;
        }
    }

    /**
     * Checks run from top to bottom and stop at the first missing level, so the toast names the
     * highest unfilled field.
     */
    private void sumbitInfo()
    {
        if (provinceBean == null || cityBean == null || areaBean == null)
        {
            ToastUtils.show("请先选择城市");
            return;
        }
        if (streetVC == null)
        {
            ToastUtils.show("请先选择街道");
            return;
        }
        if (communityVCommunity == null)
        {
            ToastUtils.show("请选择社区");
            return;
        }
        if (quartersVCommunity == null)
        {
            ToastUtils.show("请选择小区");
            return;
        }
        submitResidentCommunity(provinceBean.areaId, cityBean.areaId, areaBean.areaId,
                streetVC.key, communityVCommunity.key, quartersVCommunity.key);
    }


    /**
     * Returns true, after showing a toast, when the list is null or empty, so the caller can
     * return at once.
     */
    private boolean isDataToast(List<VCommunity> list)
    {
        boolean isEmpty = true;
        if (list != null && list.size() > 0)
        {
            isEmpty = false;
        }
        if (isEmpty)
        {
            ToastUtils.show("请逐级选择对应信息");
        }
        return isEmpty;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_RESIDENT)
        {
            if (resultCode == RESULT_OK)
            {
                finish();
            }
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased at run time, so the original throwable propagates as is;
        // declaring a RuntimeException return lets callers write throw rethrow(th) to satisfy flow
        // analysis.
        throw (T) thrown;
    }

}
