/*
 * Shows a sequence of guide images, where each item is a drawable resource id. Each holder uses
 * the whole guide_item layout as its ImageView and sets the item's resource id on it at bind time.
 */
package com.ixvanor.sqj.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.diskkiller.base.BaseAdapter;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.app.AppAdapter;

public final class GuideAdapter extends AppAdapter<Integer> {

    public GuideAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GuideAdapter.ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView mImageView;

        private ViewHolder() {
            super(R.layout.guide_item);

            // The cast requires the root view of guide_item to be an ImageView; any other root
            // throws ClassCastException here.
            mImageView = (ImageView) getItemView();
        }

        @Override
        public void onBindView(int position) {
            mImageView.setImageResource(getItem(position));
        }
    }
}
