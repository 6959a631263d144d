/*
 * Binds news items from HomeCloumnContentNewsApi to rows showing a title, a source, a creation
 * time and a Glide-loaded image. The view holder looks up its four views once in its constructor
 * and reuses them on every bind, so binding only sets values.
 */
package com.ixvanor.sqj.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.diskkiller.base.BaseAdapter;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.app.AppAdapter;
import com.ixvanor.sqj.http.api.HomeCloumnContentNewsApi;
import com.ixvanor.sqj.http.glide.GlideApp;

public final class HomeColumnContentNewsAdapter extends AppAdapter<HomeCloumnContentNewsApi.Bean.VContentNew> {

    public HomeColumnContentNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }
    /**
     * Each holder inflates sqj_fragment_home_new_item, which must contain item_title, item_type,
     * item_time and item_img.
     */
    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final TextView itemTitle;
        private final TextView itemType;
        private final TextView itemTime;
        private final ImageView itemImg;

        private ViewHolder() {
            super(R.layout.sqj_fragment_home_new_item);
            itemTitle = findViewById(R.id.item_title);
            itemType = findViewById(R.id.item_type);
            itemTime = findViewById(R.id.item_time);
            itemImg = findViewById(R.id.item_img);
        }

        @Override
        public void onBindView(int position) {
            HomeCloumnContentNewsApi.Bean.VContentNew vContentNew = getItem(position);
            itemTitle.setText(vContentNew.newsTile);
            // The type label shows the news source, not a category.
            itemType.setText(vContentNew.newsSource);
            // createdAt is shown as received, with no date formatting applied.
            itemTime.setText(vContentNew.createdAt);
            GlideApp.with(getContext())
                    .load(vContentNew.newsImageUrl)
                    .into(itemImg);
        }
    }
}
