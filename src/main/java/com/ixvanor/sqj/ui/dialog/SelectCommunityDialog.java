/*
 * Builds a bottom-sheet style picker that narrows a location step by step: first a province, city
 * and area, then a street within that area, then a community within that street. Each level's
 * options are fetched over HTTP on demand and cached in the builder's list fields, while the
 * chosen item at each level sits in the bean fields. Picking at one level clears the choices and
 * cached lists below it, so a street or community can never outlive the parent it came from.
 * Confirm hands the chosen community's display text to the registered OnListener.
 */
package com.ixvanor.sqj.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.diskkiller.base.BaseDialog;
import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.aop.SingleClick;
import com.ixvanor.sqj.bean.AddressBean;
import com.ixvanor.sqj.bean.VCommunity;
import com.ixvanor.sqj.dialog.PickerHightDialog;
import com.ixvanor.sqj.http.api.CommunityListApi;
import com.ixvanor.sqj.http.api.ProvinceDataApi;
import com.ixvanor.sqj.http.api.StreetListDataApi;
import com.ixvanor.sqj.http.model.HttpData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SelectCommunityDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private OnListener listener;
        private final TextView mTvAddressView;
        private final TextView mTvRoadView;
        private final TextView mTvCommunityView;
        private final TextView mTvConfirmView;
        /**
         * A null or empty list means the level has not been loaded yet; CollectionUtils.isEmpty
         * treats both alike, so a fetch that returned nothing is retried on the next tap.
         */
        private List<AddressBean> provinceList = null;
        private List<VCommunity> streetList = null;
        private List<VCommunity> communities = null;
        /**
         * The current selection at each level; each is null until chosen and reset to null
         * whenever a level above it changes.
         */
        AddressBean provinceBean;
        AddressBean cityBean;
        AddressBean areaBean;
        VCommunity streetBean;
        VCommunity community;


        public Builder(Context context) {
            super(context);

            this.setContentView(R.layout.dialog_select_community);
            this.setCanceledOnTouchOutside(true);
            this.setAnimStyle(-1);
            this.mTvAddressView = this.findViewById(R.id.tv_address);
            this.mTvRoadView = this.findViewById(R.id.tv_road);
            this.mTvCommunityView = this.findViewById(R.id.tv_community);
            this.mTvConfirmView = this.findViewById(R.id.tv_confirm);
            this.setOnClickListener(new View[]{this.mTvAddressView, this.mTvRoadView, this.mTvCommunityView, this.mTvConfirmView});
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Each view first checks that the level above is chosen, then either reuses its cached
            // list or fetches it.
            if (view == this.mTvAddressView) {
                if (CollectionUtils.isEmpty(provinceList)) {
                    getProvinceList();
                } else {
                    showAddressDialog();
                }

            } else if (view == this.mTvRoadView) {
                if (provinceBean == null || cityBean == null || areaBean == null) {
                    ToastUtils.show("请先选择城市");
                    return;
                }
                if (CollectionUtils.isEmpty(streetList)) {
                    getStreetList(true);
                } else {
                    showSelect(streetList, 2);
                }
            } else if (view == this.mTvCommunityView) {
                if (streetBean == null) {
                    ToastUtils.show("请先选择街道");
                    return;
                }
                if (CollectionUtils.isEmpty(communities)) {
                    // The community request only fills the cache and opens no picker, so on this
                    // path the list appears on a later tap once the response has arrived.
                    getResidentCommunity(3, streetBean.key);
                } else {
                    showSelect(communities, 3);
                }
            } else if (view == this.mTvConfirmView) {
                // All three levels are checked in top-down order, so the toast names the highest
                // missing level.
                if (provinceBean == null || cityBean == null || areaBean == null) {
                    ToastUtils.show("请先选择城市");
                    return;
                }
                if (streetBean == null) {
                    ToastUtils.show("请先选择街道");
                    return;
                }
                if (community == null) {
                    ToastUtils.show("请先选择社区");
                    return;
                }

                if (this.listener != null) {
                    // The community's display value is passed, not its key. The dialog is not
                    // dismissed here; the listener receives it instead.
                    this.listener.onConfirm(this.getDialog(), community.value);
                }
            }
        }

        /**
         * A list supplied here lets the first address tap open the address dialog directly and
         * skip ProvinceDataApi.
         */
        public Builder setProvinceList(List<AddressBean> list) {
            this.provinceList = list;
            return this;
        }

        private void getProvinceList() {
            EasyHttp.post(this.getDialog()).api(new ProvinceDataApi()).request(new HttpCallback<HttpData<List<AddressBean>>>(null) {
                @Override
                public void onSucceed(HttpData<List<AddressBean>> result) {
                    // An empty or failed response leaves provinceList unchanged and shows nothing,
                    // so the next tap requests again.
                    if (result.isRequestSucceed() && result.getData() != null && result.getData().size() > 0) {
                        provinceList = result.getData();
                        showAddressDialog();
                    }

                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
        }

        private void getStreetList(final boolean isShowDialog) {
            // Relies on all three area beans being non-null. onClick checks this, and
            // showAddressDialog sets them just before it calls this method.
            HashMap map = new HashMap();
            map.put("streetProv", provinceBean.areaId);
            map.put("streetCity", cityBean.areaId);
            map.put("streetArea", areaBean.areaId);

            EasyHttp.post(this.getDialog()).api(new StreetListDataApi()).json(map).request(new HttpCallback<HttpData<List<VCommunity>>>(null) {
                @Override
                public void onSucceed(HttpData<List<VCommunity>> data) {
                    // The list is cached even when isShowDialog is false, which is how the call
                    // after an area choice preloads streets silently. A null payload leaves
                    // streetList null, so the next tap fetches again.
                    if (data.isRequestSucceed()) {
                        streetList = data.getData();
                        if (isShowDialog) {
                            if (streetList == null || streetList.size() == 0) {
                                ToastUtils.show("暂无街道数据");
                                return;
                            }
                            showSelect(streetList, 2);
                        }
                    }

                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
        }

        private void getResidentCommunity(final int level, long streetId) {
            HashMap map = new HashMap();
            map.put("streetId", streetId);

            EasyHttp.post(this.getDialog()).api(new CommunityListApi()).json(map)
                    .request(new HttpCallback<HttpData<List<VCommunity>>>(null) {
                @Override
                public void onSucceed(HttpData<List<VCommunity>> result) {
                    // Only level 3 fills a cache; any other level value discards the response.
                    if (result.getData() != null && level == 3) {
                        communities = result.getData();
                    }
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
        }


        private void showSelect(final List<VCommunity> models, final int level) {
            if (models != null && models.size() != 0) {

                // Labels are added in the same order as models, so the position the picker reports
                // indexes straight back into models.
                List<String> list = new ArrayList();
                int i = 0;
                for (int size = models.size(); i < size; ++i) {
                    list.add(models.get(i).value);
                }

                PickerHightDialog.Builder mViewDataPickerDialog = new PickerHightDialog.Builder(this.getContext()).setTitle("请选择")
                        .setData(list)
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setGravity(Gravity.BOTTOM).setListener(new PickerHightDialog.OnListener() {
                            @Override
                            public void onConfirm(String text, int position) {
                                // level tells setData which selection the picked item replaces: 2
                                // for a street, 3 for a community.
                                setData(models.get(position), level);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        });

                mViewDataPickerDialog.show();
            }
        }

        private void setData(VCommunity viewData, int level) {
            if (viewData == null) {
                return;

            }
            // Any level other than 2 or 3 is ignored.
            switch (level) {
                case 2:
                    streetBean = viewData;
                    mTvRoadView.setText(viewData.value);
                    // A new street makes the old community and its list invalid, so both are
                    // cleared before the new street's communities are fetched.
                    mTvCommunityView.setText("");
                    community=null;
                    communities = null;
                    getResidentCommunity(3, viewData.key);
                    break;
                case 3:
                    community = viewData;
                    this.mTvCommunityView.setText(viewData.value);
                    break;
            }
        }

        private void showAddressDialog() {
            AddressDialog.Builder mAddressDialog = new AddressDialog.Builder(this.getContext());
            mAddressDialog.setProvinceList(provinceList);
            mAddressDialog.show();
            // The new area invalidates the earlier street and community, and the street list is
            // preloaded with isShowDialog false.
            mAddressDialog.setListener(new AddressDialog.OnListener() {
                @Override
                public void onSelected(BaseDialog dialog, AddressBean province, AddressBean city, AddressBean area) {
                    provinceBean = province;
                    cityBean = city;
                    areaBean = area;
                    // A new area clears the street, the community and their cached lists.
                    streetBean = null;
                    streetList = null;
                    mTvRoadView.setText("");
                    community = null;
                    communities = null;
                    mTvCommunityView.setText("");
                    // Uses a full-width comma, so a Guangdong, Shenzhen, Nanshan choice reads as
                    // those three area names joined by "，".
                    mTvAddressView.setText(String.format("%s，%s，%s", province.areaName, city.areaName, area.areaName));
                    getStreetList(false);
                }
            });
        }

        @Override
        public BaseDialog create() {
            return super.create();
        }

        public OnListener getListener() {
            return this.listener;
        }

        /**
         * Without a listener, Confirm still runs its checks but reports nothing.
         */
        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }



    }

    /**
     * Called once all three levels are chosen and Confirm is tapped. data is the community's
     * display value.
     */
    public interface OnListener {
        void onConfirm(BaseDialog dialog, String data);
    }
}
