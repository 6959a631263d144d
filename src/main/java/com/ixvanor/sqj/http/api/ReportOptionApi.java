/*
 * Request descriptor that fetches report types from API.REPORT_TYPE_LIST.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

import java.io.Serializable;
import java.util.List;

/**
 *  description ：获取举报类型
 */
public final class ReportOptionApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.REPORT_TYPE_LIST;
    }

    /**
     * Forms a tree in which each item nests its sub-types in children, which stays null when not
     * filled; Serializable lets a whole tree go through Java serialization.
     */
    public static final class ReportItemBean implements Serializable {
        public int code;
        public String name;
        public List<ReportItemBean> children;
    }
}
