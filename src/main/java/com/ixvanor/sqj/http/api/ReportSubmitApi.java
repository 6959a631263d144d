/*
 * Request descriptor for submitting a report; its address is API.REPORT_SUBMIT.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 *  description ：提交举报
 */
public final class ReportSubmitApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.REPORT_SUBMIT;
    }
}
