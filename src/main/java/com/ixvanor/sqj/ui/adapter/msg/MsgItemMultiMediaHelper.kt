/*
 * Gives a chat screen its media actions: picking album items, playing audio, opening a full-size
 * image from a server address, choosing a file and recording from the camera. Each action uses the
 * shared nullable activity as its context, and most results go back through the listener passed
 * in. The system file picker and the camera screen return through the activity's result lambda.
 * The audio methods share one AudioPlayManager singleton, so starting playback stops any earlier
 * clip. After onDestroy clears the activity, the methods that use activity!! throw a
 * NullPointerException.
 */
package com.ixvanor.sqj.ui.adapter.msg

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.ixvanor.sqj.R
import com.ixvanor.sqj.aop.Permissions
import com.ixvanor.sqj.app.AppActivity
import com.ixvanor.sqj.http.api.ChatDownLoadAddressApi
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.manager.AppFileConfigManager
import com.ixvanor.sqj.ui.activity.msg.ShowBigImageActivity
import com.ixvanor.sqj.utils.FileUtils
import com.ixvanor.sqj.utils.GlideEngine
import com.ixvanor.sqj.utils.LogUtil
import com.ixvanor.sqj.utils.UriUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.yh.video.camera.CameraActivity
import com.yh.video.camera.bean.LocalFile
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.AudioPlayManager
import com.zlw.main.recorderlib.recorder.IAudioPlayListener
import java.io.File
import java.util.HashMap

/**
 * The activity may be set to null by onDestroy, so callers must not use the helper after that.
 */
class MsgItemMultiMediaHelper(var activity: AppActivity?) {
    /*文件选择回调*/
    interface OnFileResultListener {
        /**
         * path is an absolute filesystem path and name is that file's own name.
         */
        fun onSuccess(path: String, name: String)
        fun onFail(msg: String)
    }
    /*视频录制回调*/
    interface OnVideoResultListener {
        /**
         * isVideo comes from the "video" result extra and is false when that extra is absent.
         */
        fun onSuccess(isVideo: Boolean, mLocalMedia: LocalMedia)
        fun onFail(msg: String)
    }
    /*图片选择*/
    @Permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    fun openAlbum(mOnResultCallbackListener: OnResultCallbackListener<LocalMedia>){
        val glideEngine = GlideEngine.createGlideEngine()
        // Opens a multi-select gallery of up to 9 images or videos with a camera entry and no
        // cropping. It filters out files above IMAGE_MAX_SIZE and compresses images, then hands
        // the chosen items to the listener.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofAll())
            .imageEngine(glideEngine)
            .isWithVideoImage(true)
            .isCamera(true)
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(9)
            .isEnableCrop(false)
            .isWeChatStyle(true)
            .isGif(true)
            .isBmp(true)
            .isWebp(true)
            .isCompress(true)
            .filterMaxFileSize(AppFileConfigManager.IMAGE_MAX_SIZE)
            .minimumCompressSize(200)
            .isReturnEmpty(true)
            .isAndroidQTransform(true)
            .forResult(mOnResultCallbackListener)
    }
    /*播放音频*/
    @Permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun playAudio(file: File, mIAudioPlayListener: IAudioPlayListener?) {
        // Stopping first means only one clip plays at a time through the shared player.
        stopAudio()
        AudioPlayManager.getInstance().startPlay(activity, FileUtils.getFileUri(file, activity!!), mIAudioPlayListener)
    }
    /*打开超大图*/
    fun openBigImage(fileId: String){
        val params = HashMap<String, String>()
        params["fileId"] = fileId
        // Posts the fileId as JSON to get a download address, then opens the full-size viewer with
        // that address.
        EasyHttp.post(activity!!).api(ChatDownLoadAddressApi()).json(params).request(object : HttpCallback<HttpData<ChatDownLoadAddressApi.Bean>>(activity) {
            override fun onSucceed(result: HttpData<ChatDownLoadAddressApi.Bean>) {
                // A reply that is not a business success goes to the callback's onFail with the
                // server message, so the viewer is not opened.
                if (!result.isRequestSucceed) return onFail(Exception(result.message))
                ShowBigImageActivity.open(activity!!, result.data.address)
            }
        })
    }
    /*停止音频播放*/
    fun stopAudio(){ AudioPlayManager.getInstance().stopPlay() }
    /*打开文件选择*/
    fun openFileSelect(listener: OnFileResultListener) {
        //get all file
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("*/*")
        // A null result Intent, as when the picker is dismissed, returns without calling the
        // listener.
        activity!!.startActivityForResult(intent) { resultCode, data ->
            if (null == data) {
                return@startActivityForResult
            }
            if (resultCode == Activity.RESULT_OK) {
                val uri = data.data
                if (uri != null) {
                    LogUtil.i("ChatFragment", uri.toString() + " " + uri.path + " " + uri.authority)
                    /*大小限制为100MB*/
                    val absolutePath = UriUtils.getFileAbsolutePath(activity!!, uri)
                    val file = File(absolutePath)
                    if (file.exists()) {
                        // Files at or above FILE_MAX_SIZE are rejected through onFail, while a
                        // non-OK result or a null Uri reports nothing.
                        if (FileUtils.isLessThanMaxSizeMb(file, AppFileConfigManager.FILE_MAX_SIZE)) {
                            LogUtil.i("ChatFragment", "选择文件路径是 $absolutePath ")
                            if (absolutePath != null) {
                                val fileName = file.name
                                listener.onSuccess(absolutePath, fileName)
                            }
                        } else listener.onFail("仅支持小于100M文件")
                    } else listener.onFail("文件不存在")
                }
            }
        }
    }
    /*打开摄像机和录音*/
    fun openVideo(mOnVideoResultListener: OnVideoResultListener){
        activity!!.startActivityForResult(
            Intent(activity, CameraActivity::class.java)
        ) { resultCode, data ->
                if (data == null) return@startActivityForResult
                if (resultCode == Activity.RESULT_OK) {
                    val video = data.getBooleanExtra("video", false)
                    // The recorded file arrives as a parcelable LocalFile, and the !! below throws
                    // if that extra is missing.
                    val mLocalFile = data.getParcelableExtra<LocalFile>("extra_result_selection_local_file")
                    // compressPath is set to the original path and isCompressed to true, so
                    // readers of compressPath get the recorded file as it is.
                    val localMedia = LocalMedia.parseLocalMedia(mLocalFile!!.path, 0, 0)
                    localMedia.compressPath = mLocalFile.path
                    localMedia.fileName = File(mLocalFile.path).name
                    localMedia.isCompressed = true
                    mOnVideoResultListener.onSuccess(video, localMedia)
                }
            }
        // Sets the entry animation for the camera screen right after it is launched.
        activity!!.overridePendingTransition(R.anim.activity_open_zjh, 0)
    }
    /*结束资源*/
    fun onDestroy(){
        // The recorder singleton is released here as well as the player.
        activity = null
        stopAudio()
        RecordManager.getInstance().onDestroy()
    }
}
