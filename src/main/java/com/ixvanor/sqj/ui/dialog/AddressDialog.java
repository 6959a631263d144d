/*
 * Bottom sheet dialog for picking a province, city and district in turn. mLevels holds one list
 * per level shown so far and mSelected the pick made at each level; the tab row and the ViewPager2
 * each have one entry per element of mLevels. setProvinceList seeds level 0. A tapped area goes to
 * onItemSelected, which trims deeper levels, records the pick, and then either finishes at level 2
 * or requests the next level by the pick's areaId. The answer is appended to mLevels and refresh()
 * rebinds both adapters, while finish() closes the dialog and passes the three picks to
 * OnListener.
 */
package com.ixvanor.sqj.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.diskkiller.base.BaseDialog;
import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.bean.AddressBean;
import com.ixvanor.sqj.http.api.CityListApi;
import com.ixvanor.sqj.http.model.HttpData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * desc   : 省 → 市 → 区 三级地址选择。一页一级；选中一项后按其 areaId 取下一级（CityListApi，参数 areaPid），
 * 选到区时回调并关闭
 */
public final class AddressDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        /**
         * Indexed by tab position; at most three levels exist, because a pick at level 2 finishes
         * instead of loading a fourth.
         */
        private static final String[] LEVEL_HINTS = {"请选择省份", "请选择城市", "请选择区县"};

        private OnListener mListener;
        private final ViewPager2 mPager;
        private final TabAdapter mTabAdapter = new TabAdapter();
        private final PageAdapter mPageAdapter = new PageAdapter();
        /** 每一级的列表，及每一级选中的项 */
        private final List<List<AddressBean>> mLevels = new ArrayList<>();
        /**
         * Holds either as many entries as mLevels (a pick waiting for its next level) or one fewer
         * (the last level still awaits a pick).
         */
        private final List<AddressBean> mSelected = new ArrayList<>();

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.address_dialog);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            ((TextView) findViewById(R.id.tv_address_title)).setText("请选择地区");
            findViewById(R.id.iv_address_closer).setOnClickListener(v -> dismiss());
            RecyclerView tabView = findViewById(R.id.rv_address_tab);
            tabView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            tabView.setAdapter(mTabAdapter);
            mPager = findViewById(R.id.vp_address_pager);
            mPager.setAdapter(mPageAdapter);
        }

        /**
         * Restarts the selection from scratch, and a null list gives an empty province page;
         * without this call mLevels stays empty and no tab or page appears.
         */
        public Builder setProvinceList(List<AddressBean> list) {
            mLevels.clear();
            mSelected.clear();
            mLevels.add(list == null ? new ArrayList<>() : list);
            refresh();
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        private void refresh() {
            mTabAdapter.notifyDataSetChanged();
            mPageAdapter.notifyDataSetChanged();
            // Jumps without animation to the newest level.
            mPager.setCurrentItem(mLevels.size() - 1, false);
        }

        /**
         * E.g. with levels [provinces, cities, districts] and picks [P, C], a new pick at level 0
         * trims them to [provinces] and [], then records the new province and loads its cities.
         */
        private void onItemSelected(int level, AddressBean bean) {
            // Picking again at a higher level drops the levels below it.
            while (mLevels.size() > level + 1) {
                mLevels.remove(mLevels.size() - 1);
            }
            while (mSelected.size() > level) {
                mSelected.remove(mSelected.size() - 1);
            }
            mSelected.add(bean);
            // Level 2 is the district list, so a pick there completes the three picks and no
            // request is sent.
            if (level == 2) {
                finish();
                return;
            }
            // refresh runs before the request, so the tab of the new pick shows its name while the
            // next level loads.
            refresh();
            loadChildren(level + 1, bean);
        }

        private void loadChildren(final int level, AddressBean parent) {
            HashMap<String, Object> map = new HashMap<>();
            // The child list is looked up by the parent's areaId, sent as areaPid.
            map.put("areaPid", parent.areaId);
            EasyHttp.post(getDialog()).api(new CityListApi()).json(map)
                    .request(new HttpCallback<HttpData<List<AddressBean>>>(null) {
                @Override
                public void onSucceed(HttpData<List<AddressBean>> result) {
                    // A late answer for a choice that was since changed is dropped.
                    if (mSelected.size() != level || mSelected.get(level - 1) != parent) {
                        return;
                    }
                    if (!result.isRequestSucceed()) {
                        ToastUtils.show(result.getMessage());
                        return;
                    }
                    if (result.getData() == null || result.getData().isEmpty()) {
                        // An area without a lower level stands for the missing ones.
                        while (mSelected.size() < 3) {
                            mSelected.add(parent);
                        }
                        finish();
                        return;
                    }
                    // The list goes in at index level, which equals mSelected.size(), so the rule
                    // on mSelected's size still holds.
                    mLevels.add(result.getData());
                    refresh();
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
        }

        private void finish() {
            // The dialog closes before the listener runs; every call reaches here with mSelected
            // at size 3.
            dismiss();
            if (mListener != null) {
                mListener.onSelected(getDialog(), mSelected.get(0), mSelected.get(1), mSelected.get(2));
            }
        }

        /**
         * Builds the plain text row used by both tabs and area lists; padding is given in dp and
         * converted to pixels for all four sides.
         */
        private static TextView newItemView(Context context, int padding) {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setTextColor(Color.parseColor("#333333"));
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding,
                    context.getResources().getDisplayMetrics());
            view.setPadding(px, px, px, px);
            return view;
        }

        /** 顶部每级一个标签：已选的名称，或当前级的提示 */
        private final class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(newItemView(parent.getContext(), 12)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView view = (TextView) holder.itemView;
                // Tabs for levels already picked show the chosen name in dark gray; the open level
                // shows its hint in blue.
                boolean picked = position < mSelected.size();
                view.setText(picked ? mSelected.get(position).areaName : LEVEL_HINTS[position]);
                view.setTextColor(picked ? Color.parseColor("#333333") : Color.parseColor("#1E7FFF"));
                // The position is read at click time, since the holder may have moved after this
                // bind.
                view.setOnClickListener(v -> mPager.setCurrentItem(holder.getBindingAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return mLevels.size();
            }
        }

        /** 每级一页，页内为该级的地址列表 */
        private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                RecyclerView list = new RecyclerView(parent.getContext());
                list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                return new RecyclerView.ViewHolder(list) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((RecyclerView) holder.itemView).setAdapter(new AreaAdapter(position));
            }

            @Override
            public int getItemCount() {
                return mLevels.size();
            }
        }

        private final class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            private final int mLevel;
            private final List<AddressBean> mData;

            /**
             * Keeps the level's list as it was at bind time; a later refresh replaces the whole
             * adapter.
             */
            private AreaAdapter(int level) {
                mLevel = level;
                mData = mLevels.get(level);
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = newItemView(parent.getContext(), 14);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                AddressBean bean = mData.get(position);
                TextView view = (TextView) holder.itemView;
                view.setText(bean.areaName);
                // Compared by identity, so only the very object stored in mSelected is shown in
                // blue.
                boolean picked = mLevel < mSelected.size() && mSelected.get(mLevel) == bean;
                view.setTextColor(picked ? Color.parseColor("#1E7FFF") : Color.parseColor("#333333"));
                // A tap on any row, including one on an earlier page, goes through onItemSelected,
                // which drops the levels below it.
                view.setOnClickListener(v -> onItemSelected(mLevel, bean));
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        }
    }

    /**
     * When a level has no children, its entry repeats the parent area.
     */
    public interface OnListener {

        /**
         * 选择完成后回调
         */
        void onSelected(BaseDialog dialog, AddressBean province, AddressBean city, AddressBean area);
    }
}
