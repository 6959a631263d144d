package com.ixvanor.sqj.ui.adapter;

import android.content.Context;

import com.ixvanor.sqj.bean.GroupMemberBean;

import java.util.List;

/**
 * The letter headers of SectionItemDecoration, for group members.
 */
public final class SectionItemDecoration3 extends SectionItemDecoration {

    public SectionItemDecoration3(Context context, List<GroupMemberBean> data) {
        super(context, data, GroupMemberBean::getSection);
    }
}
