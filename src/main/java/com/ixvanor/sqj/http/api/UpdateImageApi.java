/*
 * Image upload request at API.COMMON_IMAGE_UPLOAD; setImage stores the file and returns this so
 * calls can be chained.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

import java.io.File;

/**
 * @desc :   上传图片
 */
public final class UpdateImageApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.COMMON_IMAGE_UPLOAD;
    }

    private File file;

    public UpdateImageApi setImage(File image) {
        this.file = image;
        return this;
    }


    /**
     * Carries the host and the image path as separate strings.
     */
    public final static class Bean {
        public String httpHost;//主机地址
        public String imageUri;//图片地址
    }
}
