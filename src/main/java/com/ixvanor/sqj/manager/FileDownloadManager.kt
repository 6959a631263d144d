/*
 * Downloads files attached to chat messages and records their state in a local file-cache table.
 * loadFile looks up the cached row for a message id. If the row is finished and its local file
 * exists, it is returned at once. Otherwise the row is created or reset and passed to loadRealUrl,
 * which first fetches a download address from the server when the row has none. downloadFile keeps
 * one DownloadTasker per message id in a shared map, so repeat requests attach a new listener to
 * the running download instead of starting another; the tasker writes progress, success and
 * failure to the database.
 */
package com.ixvanor.sqj.manager

import android.text.TextUtils
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.lifecycle.ApplicationLifecycle
import com.diskkiller.http.listener.HttpCallback
import com.diskkiller.http.listener.OnDownloadListener
import com.diskkiller.http.model.HttpMethod
import com.ixvanor.sqj.db.AppDatabase
import com.ixvanor.sqj.db.entity.AppFileCache
import com.ixvanor.sqj.db.statu.ExtraStatus
import com.ixvanor.sqj.http.api.ChatDownLoadAddressApi
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.utils.FileUtils
import com.ixvanor.sqj.utils.Md5Utils
import java.io.File
import java.util.HashMap
import java.util.LinkedHashMap

object FileDownloadManager {
    /**
     * In-flight taskers keyed by messageOwnerId; entries are added in downloadFile and removed in
     * the tasker's onEnd.
     */
    private val mDownloadTasks: MutableMap<String, DownloadTasker> = LinkedHashMap()

    @Synchronized
    private fun removeDownloadTask(messageId: String) {
        // Detaching the listener here means no callback reaches the caller after the task has left
        // the map.
        mDownloadTasks.remove(messageId)?.run {
            setProgressListener(null)
        }
    }

    @Synchronized
    fun removeCallBack(messageId: String) {
        // Only the listener is dropped; the download keeps running and writing progress to the
        // database, and a later loadFile for the same id attaches again.
        mDownloadTasks[messageId]?.setProgressListener(null)
    }

    @Synchronized
    fun removeCallBacks() {
        // Same as removeCallBack for every tracked task; the downloads themselves are not stopped.
        mDownloadTasks.forEach {
            it.value.setProgressListener(null)
        }
    }

    class DownloadTasker {
        private var mProgressListener: LoadFileCallBack? = null
        fun setProgressListener(mProgressListener: LoadFileCallBack?) {
            this.mProgressListener = mProgressListener
            // Replays the last known progress at once, so a listener attached mid-download starts
            // from, say, 40 rather than 0.
            mProgressListener?.onProcess(currentProcess)
        }

        /**
         * Last percentage reported by onProgress; 0 until the first report.
         */
        private var currentProcess = 0
        private var mAppFileCache: AppFileCache? = null

        fun downLoad(appFileCache: AppFileCache) {
            this.mAppFileCache = appFileCache
            EasyHttp.download(ApplicationLifecycle())
                .method(HttpMethod.GET)
                .file(File(FileUtils.getFileCacheDir(),Md5Utils.generate(appFileCache.messageOwnerId)))
                .url(appFileCache.url)
                .tag(appFileCache.url)
                .listener(object : OnDownloadListener {
                    override fun onStart(file: File) {
                    }

                    override fun onProgress(file: File, progress: Int) {
                        // Progress is kept in three places: this field, the in-memory row, and the
                        // database row via updateProcess.
                        currentProcess = progress
                        mAppFileCache?.run {
                            this.process = progress
                            AppDatabase.INSTANCE.fileCacheDao()
                                .updateProcess(progress, this.messageOwnerId)
                        }
                        mProgressListener?.onProcess(currentProcess)
                    }

                    override fun onComplete(file: File) {
                        mAppFileCache?.run {
                            extraStatus = ExtraStatus.DOWN_SUCCESS.value
                            process = 100
                            locPath = file.absolutePath
                            fileLength = file.length()
                            // Inserts the whole row with success status, 100, local path and
                            // length, so loadFile's cache check can later return it directly.
                            AppDatabase.INSTANCE.fileCacheDao().insert(this)
                        }
                        mProgressListener?.onSuccess(appFileCache)
                    }

                    override fun onError(file: File, e: Exception) {
                        // Only the database row is reset to 0 and DOWN_FAILED; the in-memory row
                        // keeps its last values.
                        mAppFileCache?.run {
                            AppDatabase.INSTANCE.fileCacheDao()
                                .updateProcessAndStatus(0, ExtraStatus.DOWN_FAILED.value,
                                    this.messageOwnerId
                                )
                        }
                        mProgressListener?.onFailed()
                    }

                    override fun onEnd(file: File) {
                        mProgressListener=null
                        // Removing the task lets the next loadFile for this message create a fresh
                        // tasker and download again.
                        removeDownloadTask(appFileCache.messageOwnerId)
                    }
                }).start()
        }

        interface LoadFileCallBack {
            fun onProcess(process: Int)
            fun onSuccess(mFileCache: AppFileCache)
            fun onFailed()
        }
    }

    @Synchronized
    fun loadFile(
        messageId: String,
        url: String?,
        mLoadFileCallBack: DownloadTasker.LoadFileCallBack?
    ) {
        // The Runnable is run right away on the calling thread, still inside this object's lock.
        val send = Runnable {
            url?.run {
                var cached = AppDatabase.INSTANCE.fileCacheDao().query(messageId)
                // A cache hit needs a success status (download or upload) and an existing local
                // file; a success row whose file was deleted is downloaded again.
                if (null != cached && (cached.extraStatus == ExtraStatus.DOWN_SUCCESS.value || cached.extraStatus == ExtraStatus.UPLOAD_SUCCESS.value) && File(
                        cached.locPath
                    ).exists()
                ) {
                    mLoadFileCallBack?.onSuccess(cached)
                } else {
                    // "x/report.pdf" gives ".pdf"; with no dot, lastIndexOf is -1, so "abc" gives
                    // ".abc".
                    val type = "." + substring(lastIndexOf(".") + 1)
                    if (null == cached) {
                        // The new row exists only in memory here; it is first persisted in
                        // loadRealUrl once an address is resolved.
                        AppFileCache().run {
                            extraUrl = url
                            messageOwnerId = messageId
                            fileType = type
                            cached = this
                        }
                    }

                    cached?.run {
                        this.extraStatus = ExtraStatus.DOWN_LOADING.value
                        this.process = 0
                        // Status and progress are set in memory only; the database sees
                        // DOWN_LOADING when loadRealUrl inserts the row.
                        loadRealUrl(this, mLoadFileCallBack)
                    }
                }
            } ?: mLoadFileCallBack?.onFailed()
        }
        send.run()
    }

    // Resolves the real download address from the file id first when it is not cached yet.
    private fun loadRealUrl(
        mAppFileCache: AppFileCache,
        mLoadFileCallBack: DownloadTasker.LoadFileCallBack?
    ) {
        if (TextUtils.isEmpty(mAppFileCache.url)) {
            EasyHttp.post(ApplicationLifecycle())
                .api(ChatDownLoadAddressApi())
                .json(HashMap<String, Any?>().apply {
                    // extraUrl holds the value passed to loadFile as url, sent here as the file
                    // id.
                    this["fileId"] = mAppFileCache.extraUrl
                })
                .request(object : HttpCallback<HttpData<ChatDownLoadAddressApi.Bean?>>(null) {
                    override fun onSucceed(result: HttpData<ChatDownLoadAddressApi.Bean?>) {
                        super.onSucceed(result)
                        // A non-success response goes through onFail, so the row is marked failed
                        // and the caller hears onFailed.
                        if (!result.isRequestSucceed) return onFail(Exception(result.message))
                        mAppFileCache.url = result.data!!.address
                        // Persists the resolved address so a later attempt skips this request.
                        AppDatabase.INSTANCE.fileCacheDao().insert(mAppFileCache)
                        downloadFile(mAppFileCache, mLoadFileCallBack)
                    }

                    override fun onFail(e: Exception?) {
                        super.onFail(e)
                        AppDatabase.INSTANCE.fileCacheDao()
                            .updateProcessAndStatus(0, ExtraStatus.DOWN_FAILED.value,
                                mAppFileCache.messageOwnerId
                            )
                        mLoadFileCallBack?.onFailed()
                    }
                })
        } else {
            downloadFile(mAppFileCache, mLoadFileCallBack)
        }
    }

    fun downloadFile(
        mAppFileCache: AppFileCache,
        mLoadFileCallBack: DownloadTasker.LoadFileCallBack?
    ) {
        var downloadTask = mDownloadTasks[mAppFileCache.messageOwnerId]
        // When a tasker already exists, no second download starts; only the listener is replaced
        // below.
        if (null == downloadTask) {
            downloadTask = DownloadTasker().also {
                mDownloadTasks[mAppFileCache.messageOwnerId] = it
            }
            downloadTask.downLoad(mAppFileCache)
        }
        // Runs after downLoad has started; the setter reports current progress to the new listener
        // immediately.
        downloadTask.setProgressListener(mLoadFileCallBack)
    }

}
