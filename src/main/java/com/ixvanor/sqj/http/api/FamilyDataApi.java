/*
 * Request definition for API.ME_FAMILY_INIT; its Bean carries an address string and a list of
 * family member entries.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

import java.util.List;

/**
 * 用户家庭初始化相关信息
 */
public final class FamilyDataApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.ME_FAMILY_INIT;
    }

    public static final class Bean {

        /**
         * list-家人信息--userAvatarUrl 用户头像
         * list-家人信息--userName 用户名称
         */
        public List<VFamily> list;
        public String address;

        /**
         * VFamily is a non-static inner class, so each instance holds a reference to an enclosing
         * Bean instance.
         */
        public class VFamily{

            public String userAvatarUrl;
            public String userName;
            public String phoneNum;

            public boolean flag;

            public String flagName;
        }
    }
}
