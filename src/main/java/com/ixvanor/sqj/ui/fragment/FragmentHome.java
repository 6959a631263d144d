/*
 * Home tab showing the chosen community name in the title area and a pull-to-refresh news list.
 * initView inflates the news page on its own and places it as the only page of the home ViewPager.
 * initData and each refresh pull call loadNews, which fills the adapter and always stops the
 * refresh animation. initOnResume reads the stored community name again each time the fragment
 * resumes.
 */
package com.ixvanor.sqj.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.listener.HttpCallback;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.app.ViewBindingTitleBarFragment;
import com.ixvanor.sqj.databinding.HomeFragmentBinding;
import com.ixvanor.sqj.databinding.SqjFragmentNewsColumnsBinding;
import com.ixvanor.sqj.http.api.HomeCloumnContentNewsApi;
import com.ixvanor.sqj.http.model.HttpData;
import com.ixvanor.sqj.ui.activity.HomeActivity;
import com.ixvanor.sqj.ui.activity.other.BrowserActivity;
import com.ixvanor.sqj.ui.adapter.HomeColumnContentNewsAdapter;
import com.ixvanor.sqj.utils.SPManager;

import okhttp3.Call;

/**
 * 首页：显示所选的社区和新闻列表
 */
public final class FragmentHome extends ViewBindingTitleBarFragment<HomeFragmentBinding, HomeActivity> {

    /** 游客选择的社区名称 */
    public static final String SP_KEY_TOURIST = "sp_key_tourist";

    /**
     * Inflated in initView and not attached until the pager's instantiateItem adds its root.
     */
    private SqjFragmentNewsColumnsBinding mNewsBinding;
    private HomeColumnContentNewsAdapter mNewsAdapter;

    @Override
    public HomeFragmentBinding initBinding() {
        return HomeFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mNewsBinding = SqjFragmentNewsColumnsBinding.inflate(getLayoutInflater());
        mNewsAdapter = new HomeColumnContentNewsAdapter(getContext());
        // A tap opens the item's URL in BrowserActivity, passing along its id, title, content and
        // image URL.
        mNewsAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            HomeCloumnContentNewsApi.Bean.VContentNew news = mNewsAdapter.getItem(position);
            BrowserActivity.open(getContext(), news.newsUrl, news.newsId, news.newsTile, news.newsContent, news.newsImageUrl);
        });
        mNewsBinding.rvList.setAdapter(mNewsAdapter);
        // A pull requests the same first page again and replaces the list.
        mNewsBinding.rlRefresh.setOnRefreshListener(layout -> loadNews());
        // 只有一页：新闻列表
        getViewBinding().vpHomePager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The same root view is reused for the only page; destroyItem removes it from the
                // container, which lets it be added again later, since a view can have only one
                // parent.
                container.addView(mNewsBinding.getRoot());
                return mNewsBinding.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void initData() {
        loadNews();
    }

    /** 新闻列表的第一页 */
    private void loadNews() {
        EasyHttp.post(this)
                .api(new HomeCloumnContentNewsApi())
                .request(new HttpCallback<HttpData<HomeCloumnContentNewsApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<HomeCloumnContentNewsApi.Bean> result) {
                        // With no data the current list is kept; otherwise it is replaced
                        // wholesale by the first page's content.
                        if (result.getData() != null) {
                            mNewsAdapter.setData(result.getData().content);
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        // onEnd runs after success and failure alike, so the refresh indicator
                        // always stops.
                        super.onEnd(call);
                        mNewsBinding.rlRefresh.finishRefresh();
                    }
                });
    }

    @Override
    protected void initOnResume() {
        // PersonDataBean carries no community, so a signed-in user also sees the community chosen on the login page.
        String community = SPManager.instance(getContext()).getString(SP_KEY_TOURIST, null);
        // A missing or empty stored name falls back to the app name; because this runs on every
        // resume, a change made elsewhere shows on return.
        getViewBinding().tvHomeAddress.setText(TextUtils.isEmpty(community) ? getString(R.string.app_name) : community);
    }
}
