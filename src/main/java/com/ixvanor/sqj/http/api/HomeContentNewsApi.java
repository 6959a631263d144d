/*
 * Request definition for API.HOME_CONTENT_NEW whose Bean models one page of news items plus its
 * paging counters.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

import java.util.List;

public class HomeContentNewsApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.HOME_CONTENT_NEW;
    }

    /**
     * The paging counters and the first and last flags describe which slice of the whole result
     * the content list holds.
     */
    public static final class Bean {
        //总元素个数
        public int total;
        //总页数
        public int totalPages;
        //	页大小
        public int size;
        //页数
        public int page;
        //是否首页
        public boolean first;
        //是否尾页
        public boolean last;

        /**
         * Items of the current page; the element type is the static nested VContentNew, so it can
         * be created without an enclosing Bean.
         */
        public List<VContentNew> content;
        /**
         * newsType, newsJumpFlag, newsJumpType and newsStatus are plain ints holding the codes
         * listed beside them, so callers compare raw numbers rather than enum values.
         */
        public static final class VContentNew{
            //新闻id
            public int newsId;
            //新闻标题
            public String newsTile;
            //新闻内容
            public String newsContent;
            //新闻作者
            public String newsAuthor;
            //	新闻图片
            public String newsImageUrl;
            //新闻栏目编码
            public String newsColumnCode;
            //新闻类型（ 0-官方,1-社区）
            public int newsType;
            //新闻来源
            public String newsSource;
            //新闻跳转标志：（0-无需跳转，1-需跳转）
            public int newsJumpFlag;
            //新闻跳转类型：（0-内链，1-外链）
            public int newsJumpType;
            //新闻跳转链接
            public String newsJumpUrl;
            //新闻发布状态（0-待发布，1-已发布，2-已下架）
            public int newsStatus;
            //新闻序列号
            public int newsSort;
            //	新闻发布时间
            public String createdAt;
            //新闻栏目名称
            public String newsColumnName;
            //	新闻详情url
            public String newsUrl;

        }
    }
}
