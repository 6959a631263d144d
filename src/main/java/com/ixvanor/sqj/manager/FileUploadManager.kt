/*
 * Uploads chat attachments (image, file, voice, video) and records each upload's progress and
 * status in the file-cache table, keyed by message id. The public uploadX methods build a request
 * API object and pass it to the private upload. That method checks the local file and the cached
 * row, then starts an UpLoadTasker or reuses the one already running for that message. The tasker
 * turns EasyHttp callbacks into database writes, copies server-returned ids into the message
 * extras and forwards events to the listener. When the request ends, the tasker removes itself
 * from the shared task map, and callers can detach listeners without stopping the upload.
 */
package com.ixvanor.sqj.manager

import android.text.TextUtils
import android.util.Log
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.config.IRequestApi
import com.diskkiller.http.lifecycle.ApplicationLifecycle
import com.diskkiller.http.listener.OnUpdateListener
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.ixvanor.sqj.db.AppDatabase
import com.ixvanor.sqj.db.entity.AppFileCache
import com.ixvanor.sqj.db.statu.ExtraStatus
import com.ixvanor.sqj.http.api.ChatUpdateFileApi
import com.ixvanor.sqj.http.api.ChatUpdateImageApi
import com.ixvanor.sqj.http.api.ChatUpdateVideoFileApi
import com.ixvanor.sqj.http.api.ChatUpdateVoiceFileApi
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.push.bean.msg.MessageBean
import okhttp3.Call
import java.io.File

object FileUploadManager {
    enum class FileType {
        FILE, IMAGE, VOICE, VIDEO
    }

    private val mUploadTasks = mutableMapOf<String, UpLoadTasker>()

    /**
     * 回调
     */
    abstract class ProgressListener {

        // Has an empty default, so callers that only care about success can ignore failures.
        open fun onError() {

        }

        // Called either when the cache already shows UPLOAD_SUCCESS, without any request, or after
        // the type-specific success handler has run.
        abstract fun onSucceed()
        open fun onProgress(progress: Int) {

        }
    }

    /**
     * Called from the tasker's onEnd so a later upload for the same message creates a fresh tasker
     * instead of reusing a finished one.
     */
    @Synchronized
    private fun removeUploadTask(messageOwnerId: String) {
        mUploadTasks.remove(messageOwnerId)
    }

    /**
     * 执行上传任务
     */
    class UpLoadTasker {
        private var mListener: ProgressListener? = null
        private var mIMsgBean: MessageBean? = null
        private var mAppFileCache: AppFileCache? = null
        private var currentProcess: Int = 0

        /**
         * Replaces the current listener and immediately reports currentProcess to it. Passing null
         * detaches the listener, and the tasker keeps running.
         */
        fun setProgressListener(
            mProgressListener: ProgressListener?
        ) {
            mListener = mProgressListener
            if (mProgressListener != null) {
                mProgressListener.onProgress(currentProcess)
            }
        }


        fun upload(
            upLoadType: FileType,
            mIMsgBean: MessageBean,
            mIRequestApi: IRequestApi
        ) {
            this@UpLoadTasker.mIMsgBean = mIMsgBean
            EasyHttp.post(ApplicationLifecycle())
                .api(mIRequestApi)
                .request(object : OnUpdateListener<HttpData<JsonElement>> {
                    override fun onStart(call: Call?) {
                        super.onStart(call)
                        // Loads the row that FileUploadManager.upload inserted or reused. If it is
                        // missing, every later database write in these callbacks is skipped, and
                        // only the listener is notified.
                        mAppFileCache = AppDatabase.INSTANCE.fileCacheDao().query(mIMsgBean.id)
                        mAppFileCache?.let {
                            it.process = 0
                            it.extraStatus = ExtraStatus.UPLOADING.value
                            AppDatabase.INSTANCE.fileCacheDao().insert(it)
                        }
                    }

                    // extraStatus is set on the in-memory row before the type-specific handler
                    // runs, so the handler's insert writes UPLOAD_SUCCESS together with the
                    // returned file data.
                    override fun onSucceed(result: HttpData<JsonElement>) {
                        mAppFileCache?.extraStatus = ExtraStatus.UPLOAD_SUCCESS.value
                        val gson = Gson()
                        // The JSON data element is parsed into the Bean type chosen by upLoadType,
                        // then handed to the matching handler.
                        when(upLoadType){
                            FileType.FILE -> onSuccessFile(gson.fromJson(result.data, ChatUpdateVoiceFileApi.Bean::class.java))
                            FileType.IMAGE -> onSuccessImage(gson.fromJson(result.data, ChatUpdateImageApi.Bean::class.java))
                            FileType.VOICE -> onSuccessVoice(gson.fromJson(result.data, ChatUpdateVoiceFileApi.Bean::class.java))
                            FileType.VIDEO -> onSucceedVideo(gson.fromJson(result.data, ChatUpdateVideoFileApi.Bean::class.java))
                        }
                        // Fires only after the cache row and message extras have been updated, so
                        // the listener sees the final values.
                        mListener?.onSucceed()
                    }

                    // The failed status and zero progress are written through an update by message
                    // id, not through the in-memory row.
                    override fun onFail(e: Exception?) {
                        if (mAppFileCache != null) {
                            AppDatabase.INSTANCE.fileCacheDao().updateProcessAndStatus(
                                0,
                                ExtraStatus.UPLOAD_FAILED.value,
                                mIMsgBean.id
                            )
                        }
                        mListener?.onError()
                    }

                    override fun onProgress(progress: Int) {

                        // Each progress tick is written straight to the database, so a screen that
                        // detached its listener can still read progress from the row.
                        if (mAppFileCache != null) {
                            AppDatabase.INSTANCE.fileCacheDao().updateProcess(
                                progress,
                                mIMsgBean.id
                            )
                        }
                        mListener?.onProgress(progress)
                    }

                    // Runs after success or failure. It removes the task from the map and clears
                    // its references so a finished tasker does not keep the message or listener
                    // alive.
                    override fun onEnd(call: Call?) {
                        super.onEnd(call)
                        removeUploadTask(mIMsgBean.id)
                        mListener = null
                        mAppFileCache = null
                        this@UpLoadTasker.mIMsgBean = null
                    }
                })
        }

        /**
         * A dot is prepended to the extension, so "mp4" is stored as ".mp4". The message's video
         * extras are changed in place, and nothing here saves the MessageBean itself.
         */
        private fun onSucceedVideo(result: ChatUpdateVideoFileApi.Bean) {
            if(mAppFileCache!=null){
                mAppFileCache!!.let {
                    it.fileType = "."+result.fileExtension
                    it.fileLength = result.fileSize
                    it.extraUrl = result.fileId
                    AppDatabase.INSTANCE.fileCacheDao().insert(it)
                }
            }

            if(mIMsgBean!=null){
                mIMsgBean!!.extras?.run {
                    video?.run {
                        url = result.fileId
                        thumbnailUrl = result.thumbnail
                        width = result.thumbnailWidth
                        height = result.thumbnailHeight
                    }
                }
            }
        }

        fun onSuccessFile(result: ChatUpdateVoiceFileApi.Bean) {
            if(mAppFileCache!=null){
                mAppFileCache!!.let {
                    it.fileType = "."+ result.fileExtension
                    // A null size from the server is stored as 0.
                    it.fileLength = result.fileSize?: 0L
                    it.extraUrl = result.fileId
                    Log.d("FileUploadManager","插入前的数据  $it")
                    AppDatabase.INSTANCE.fileCacheDao().insert(it)
                    // Reads the row back by messageOwnerId to log what was actually persisted.
                    Log.d("FileUploadManager","插入后的数据  ${AppDatabase.INSTANCE.fileCacheDao().query(it.messageOwnerId)}")
                }
            }
            if(mIMsgBean!=null){
                mIMsgBean!!.extras?.run {
                    file?.run {
                        url = result.fileId
                        size = result.fileSize
                    }
                }
            }
        }

        fun onSuccessImage(result: ChatUpdateImageApi.Bean) {
            // Saves the row so the UPLOAD_SUCCESS status set in onSucceed is written. No file
            // fields are copied for images.
            mAppFileCache?.let {
                AppDatabase.INSTANCE.fileCacheDao().insert(it)
            }
            if(mIMsgBean!=null){
                mIMsgBean!!.extras?.run {
                    image?.run {
                        thumbnailUrl = result.thumbnail
                        url = result.fileId
                        width = result.thumbnailWidth
                        height = result.thumbnailHeight
                    }
                }
            }
        }

        /**
         * Saves the server file id, the dotted extension and the size (0 when absent), then sets
         * the audio url and duration on the message.
         */
        fun onSuccessVoice(result: ChatUpdateVoiceFileApi.Bean) {
            if(mAppFileCache!=null){
                mAppFileCache!!.let {
                    it.extraUrl = result.fileId
                    it.fileType = "."+ result.fileExtension
                    it.fileLength = result.fileSize?: 0L
                    AppDatabase.INSTANCE.fileCacheDao().insert(it)
                }
            }
            if(mIMsgBean!=null){
                mIMsgBean!!.extras?.run {
                    audio?.run {
                        url = result.fileId
                        duration = result.duration
                    }
                }
            }
        }
    }

    /**
     * Detaches only the listener. The request goes on and keeps writing progress and status to the
     * database.
     */
    @Synchronized
    fun removeCallBack(messageOwnerId: String) {
        mUploadTasks[messageOwnerId]?.setProgressListener(null)
    }

    @Synchronized
    fun removeCallBacks() {
        mUploadTasks.forEach {
            it.value.setProgressListener(null)
        }
    }

    @Synchronized
    private fun upload(
        mIMsgBean: MessageBean,
        filePath: String,
        uploadType: FileType,
        mProgressListener: ProgressListener,
        mIRequestApi: IRequestApi,
    ) {
        // An empty path or a missing file fails at once, before any cache row is written or a
        // request is started.
        if (TextUtils.isEmpty(filePath) || !File(filePath).exists()) {
            mProgressListener.onError()
            return
        }
        val cached = AppDatabase.INSTANCE.fileCacheDao().query(mIMsgBean.id)
        // A row already marked UPLOAD_SUCCESS ends the call with onSucceed. Rows with any other
        // status are reused, and the tasker's onStart resets them.
        cached?.run {
            if (extraStatus == ExtraStatus.UPLOAD_SUCCESS.value) {
                mProgressListener.onSucceed()
                return
            }
        } ?: run {
            // When no row exists, a new one is inserted with the local path and message id, so the
            // tasker's onStart finds it.
            AppDatabase.INSTANCE.fileCacheDao().insert(AppFileCache().apply {
                locPath = filePath
                messageOwnerId = mIMsgBean.id
            })
        }
        var upLoadTasker = mUploadTasks[mIMsgBean.id]
        // If a tasker is already running for this message, no second request is started and
        // mIRequestApi is not used. The new listener simply takes over the running upload.
        if (upLoadTasker == null) {
            upLoadTasker = UpLoadTasker()
            mUploadTasks[mIMsgBean.id] = upLoadTasker
            upLoadTasker.upload(uploadType,mIMsgBean,mIRequestApi)
        }
        upLoadTasker.setProgressListener(mProgressListener)
    }

    /**
     * The request object is built with File(filePath) before upload checks whether that path
     * exists.
     */
    fun uploadPic(
        mIMsgBean: MessageBean,
        filePath: String,
        mProgressListener: ProgressListener,
    ) {
        upload(
            mIMsgBean,
            filePath,
            FileType.IMAGE,
            mProgressListener,
            ChatUpdateImageApi().setImage(File(filePath))
        )
    }

    fun uploadFile(
        mIMsgBean: MessageBean,
        filePath: String,
        mProgressListener: ProgressListener,
    ) {
        upload(
            mIMsgBean,
            filePath,
            FileType.FILE,
            mProgressListener,
            ChatUpdateFileApi().setFile(File(filePath))
        )
    }

    fun uploadVoiceFile(
        mIMsgBean: MessageBean,
        filePath: String,
        mProgressListener: ProgressListener,
    ) {
        upload(
            mIMsgBean,
            filePath,
            FileType.VOICE,
            mProgressListener,
            ChatUpdateVoiceFileApi().setFile(File(filePath))
        )
    }

    fun uploadVideoFile(
        mIMsgBean: MessageBean,
        filePath: String,
        mProgressListener: ProgressListener,
    ) {
        upload(
            mIMsgBean,
            filePath,
            FileType.VIDEO,
            mProgressListener,
            ChatUpdateVideoFileApi().setFile(File(filePath))
        )
    }
}
