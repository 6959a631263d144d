/*
 * Binds family member rows into a layout chosen by the caller, which must contain the ic_icon,
 * tv_name, tv_title, tv_fam and line_divider views. Each row shows the avatar, the name, the
 * formatted phone number and a marker controlled by flag.
 */
package com.ixvanor.sqj.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.http.api.FamilyDataApi;

public class FamilyAdapter extends BaseQuickAdapter<FamilyDataApi.Bean.VFamily, BaseViewHolder> {
    public FamilyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyDataApi.Bean.VFamily item) {
        ImageView iv_icon = helper.getView(R.id.ic_icon);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_fam = helper.getView(R.id.tv_fam);
        // The divider is hidden only on the last position; with three items, only position 2 hides
        // it.
        helper.setVisible(R.id.line_divider, helper.getLayoutPosition() != getItemCount() - 1);
        // The default user icon shows both while the avatar loads and when it fails to load.
        Glide.with(iv_icon).load(item.userAvatarUrl).error(R.drawable.ic_user_default).placeholder(R.drawable.ic_user_default).into(iv_icon);
        tv_name.setText(item.userName);
        tv_title.setText(String.format("手机号码:%s", item.phoneNum));
        // The marker view is shown only when flag is true and is removed from the layout
        // otherwise.
        tv_fam.setVisibility(item.flag ? View.VISIBLE : View.GONE);
    }
}
