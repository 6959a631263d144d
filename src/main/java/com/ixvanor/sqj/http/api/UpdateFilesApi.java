/*
 * Upload request for any kind of file at API.COMMON_FILE_UPLOAD. Callers set the file and its
 * group through chained setters, and the Bean describes where the stored file lives.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

import java.io.File;

/**
 * @desc :   同一文件上传地址
 */
public final class UpdateFilesApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.COMMON_FILE_UPLOAD;
    }

    private File file;
    /**
     * Stays 0 unless setFileGroup is called.
     */
    private int fileGroup;

    /**
     * Despite its name, this stores into the file field. It returns this so that setFileGroup can
     * follow, as in new UpdateFilesApi().setImage(f).setFileGroup(2).
     */
    public UpdateFilesApi setImage(File file) {
        this.file = file;
        return this;
    }

    public UpdateFilesApi setFileGroup(int fileGroup) {
        this.fileGroup = fileGroup;
        return this;
    }


    public final static class Bean {
        public String httpHost;//文件的主机地址
        public String imageUri;//文件的资源地址
        public long fileSize;//文件大小
        public String filename;//文件名称uuid
        public String fileAddr;//文件访问地址
        public String fileExtension;//文件后缀
        public String fileId;//文件id
    }
}
