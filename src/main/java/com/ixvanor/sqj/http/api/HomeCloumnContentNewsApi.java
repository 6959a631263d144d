package com.ixvanor.sqj.http.api;

/**
 * 栏目新闻：与 HomeContentNewsApi 是同一个接口和数据结构
 */
public final class HomeCloumnContentNewsApi extends HomeContentNewsApi {
}
