/*
 * Adapter whose item count and items come from the list last given to setData; a null list counts
 * as empty.
 */
package com.ixvanor.sqj.app;

import android.content.Context;

import com.diskkiller.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表数据适配器：持有 T 类型的数据列表
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    /** 列表数据 */
    private List<T> mDataSet;

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    public void setData(List<T> data) {
        mDataSet = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataSet;
    }

    /**
     * Expects setData to have been called with a list that holds position; otherwise the call
     * throws.
     */
    public T getItem(int position) {
        return mDataSet.get(position);
    }
}
