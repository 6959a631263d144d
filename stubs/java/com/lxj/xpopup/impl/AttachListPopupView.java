// Stand-in for com.lxj.xpopup.impl.AttachListPopupView (XPopup library): a list of texts beside a view; a click
// dismisses and hands the item to the OnSelectListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class AttachListPopupView extends AttachPopupView {

    private final String[] mData;
    private final int[] mIconIds;
    private final OnSelectListener mListener;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener listener) {
        super(context);
        mData = data;
        mIconIds = iconIds;
        mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Rows are plain TextViews built in code on a white rounded card; the library's list and
        // item layouts are not used.
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(XPopupUtils.dp2px(getContext(), 6));
        list.setBackground(background);
        int padding = XPopupUtils.dp2px(getContext(), 12);
        for (int i = 0; i < mData.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(mData[i]);
            item.setTextColor(Color.parseColor("#222222"));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            if (mIconIds != null && i < mIconIds.length && mIconIds[i] != 0) {
                item.setCompoundDrawablesRelativeWithIntrinsicBounds(mIconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(padding);
            }
            final int position = i;
            item.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onSelect(position, mData[position]);
                }
            });
            list.addView(item);
        }
        getPopupImplView().addView(list);
    }
}
