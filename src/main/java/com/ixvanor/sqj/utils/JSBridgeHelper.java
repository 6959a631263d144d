/*
 * Lets JavaScript in a WebView read the stored token, open a chat screen, and pick an image or
 * video that is then uploaded and reported back to the page. A media request goes from
 * selectPhotoOrVideo (a permission check, with a dialog if permissions are missing) to
 * openSystemFileChooser. Its result callback turns the picked Uri into a file path, rejects videos
 * longer than five minutes, and then either calls the page's selectFile with an empty path or
 * hands the path to uploadImage. uploadImage calls selectFile with the file id and URL, or with
 * the text null on failure. The activity and WebView passed to the constructor serve every call.
 */
package com.ixvanor.sqj.utils;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.diskkiller.base.BaseActivity;
import com.diskkiller.base.BaseDialog;
import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.listener.HttpCallback;
import com.diskkiller.widget.dialog.MessageDialog;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.app.AppActivity;
import com.ixvanor.sqj.app.AppApplication;
import com.ixvanor.sqj.bean.UserData;
import com.ixvanor.sqj.commom.Constants;
import com.ixvanor.sqj.http.api.UpdateFilesApi;
import com.ixvanor.sqj.http.model.HttpData;
import com.ixvanor.sqj.other.PermissionCallback;
import com.ixvanor.sqj.ui.activity.msg.ChatActivity;

import java.io.File;
import java.util.List;

public class JSBridgeHelper {

    /**
     * Used for UI work, dialogs, permission requests and the picker result callback; the
     * turnToChat guard checks that it is still alive.
     */
    private AppActivity activity;
    /**
     * Page whose selectFile JavaScript function receives every picker and upload result.
     */
    private WebView webView;

    public JSBridgeHelper(AppActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    public String getToken() {
        // Returns the token from SPManager straight to the calling script.
        return SPManager.instance(activity).getToken();
    }

    /**
     * 跳转到聊天页面
     */
    @JavascriptInterface
    public void turnToChat(long chatId, String name, String avatarUrl, int chatType) {
        LogUtil.e("JSBridgeHelper", "turnToChat after chatId = " + chatId + ", name=" + name + ",avatarUrl= " + avatarUrl + ", chatType=" + chatType);
        // Drops the request when the activity is missing or closing, so no screen is started from
        // a dead activity.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        final long currentUserId = SPManager.instance(AppApplication.getInstances()).getModel(Constants.USERDATA, UserData.class).userId;
        LogUtil.e("JSBridgeHelper", "turnToChat after currentUserId = " + currentUserId + ", chatId="+chatId);
        // WebView runs JavascriptInterface methods on a background thread, so the new screen is
        // opened on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The smaller id always comes first in the conversation key, e.g. current user 5
                // and chatId 9 give "5-9", and current user 9 with chatId 5 also gives "5-9".
                if (chatId > currentUserId){
                    ChatActivity.openSocialWorker(activity,chatId, currentUserId + "-" + chatId, name, null);
                }else {
                    ChatActivity.openSocialWorker(activity,chatId, chatId + "-" + currentUserId, name, null);
                }
            }
        });
    }

    @JavascriptInterface
    public void turnToScan() {

    }

    /**
     * 选择图片和视频
     *
     * @param type image或者video
     */
    @JavascriptInterface
    public void selectPhotoOrVideo(String type) {
        LogUtil.e("JSBridgeHelper", "selectPhotoOrVideo type = " + type);
        // If both permissions are already held, the chooser opens at once; otherwise a dialog
        // explains why they are needed before requesting them.
        if (XXPermissions.isGranted(activity, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA)) {
            openSystemFileChooser(activity, type);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new MessageDialog.Builder(activity)
                            .setMessage("社区家APP需要获取您的相机和文件存储权限，用于拍照和上传图片视频资源")
                            .setConfirm(R.string.common_web_location_permission_allow)
                            .setCancel(R.string.common_web_location_permission_reject)
                            .setCancelable(false)
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    XXPermissions.with(activity)
                                            .permission(Permission.READ_EXTERNAL_STORAGE,
                                                    Permission.WRITE_EXTERNAL_STORAGE,
                                                    Permission.CAMERA)
                                            .request(new PermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // The chooser opens only when every requested
                                                    // permission is granted; on a partial grant, a
                                                    // denial or a dialog cancel, the page gets no
                                                    // selectFile call.
                                                    if (all) {
                                                        openSystemFileChooser(activity, type);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    super.onDenied(permissions, never);
                                                }
                                            });
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                }
                            }).show();
                }
            });
        }

    }

    private void openSystemFileChooser(AppActivity activity, String type) {
        // By default this picks from external images; the type checks below adjust it, and any
        // other type leaves this intent with an empty chooser title.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        String title = "";
        if ("image".equals(type)) {
            //设置请求类型。表示请求一个图片类型的数据
            intent.setType("image/*");
            String[] mimetypes = {"image/*"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            title = "选择图片";
        } else if ("video".equals(type)) {
            //设置请求类型。表示请求一个视频类型的数据
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            title = "选择视频";
        }
        Intent chooser = Intent.createChooser(intent, title);
        // This startActivityForResult overload takes a callback that receives the result code and
        // data intent.
        activity.startActivityForResult(chooser, (resultCode, data) -> {
            String path = "";
            //返回结果为OK
            if (resultCode == Activity.RESULT_OK && data != null) {
                //获取返回的数据地址
                Uri pickedUri = data.getData();
                LogUtil.e("JSBridgeHelper", "openSystemFileChooser uri = " + pickedUri);
                // The duration check and the upload both use this resolved file path rather than
                // the Uri.
                path = UriUtils.INSTANCE.getFileAbsolutePath(activity, pickedUri);
                if ("video".equals(type)) {//视频时长是否在5分钟以内
                    boolean innerFiveMinuteVideo = innerFiveMinuteVideo(activity, pickedUri, path);
                    if (!innerFiveMinuteVideo) {
                        ToastUtils.show("请选择5分钟以内的视频");
                        path = "";
                    }
                }
                LogUtil.e("JSBridgeHelper", "openSystemFileChooser after uri = " + path);
            }
            // A cancelled pick, a missing result or a rejected video all leave path empty, and the
            // page gets selectFile with that empty path in both value slots.
            if (StringUtils.isEmpty(path)) {//未选择图片/视频
                webView.evaluateJavascript("javascript:selectFile('" + type + "','" + path + "','" + path + "')", null);
            } else {//图片/视频上传服务器
                uploadImage(path, type);
            }
        });
    }

    /**
     * 视频时长是否在5分钟以内
     *
     * @return true在5分钟以内
     */
    private boolean innerFiveMinuteVideo(BaseActivity activity, Uri uri, String path) {
        // Returns true only when a duration can be read and is at most 300000 ms, e.g. 299000
        // passes and 301000 fails.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        String extractMetadata;
        try {
            mediaMetadataRetriever.setDataSource(path);
            extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (RuntimeException e) {
            extractMetadata = null;
        } finally {
            // The retriever is released on both the success and the failure path.
            try { mediaMetadataRetriever.release(); } catch (java.io.IOException ignored) { }
        }
        if (!TextUtils.isEmpty(extractMetadata)) {
            long duration = Long.parseLong(extractMetadata);
            LogUtil.e("JSBridgeHelper", "innerFiveMinuteVideo duration = " + duration);
            return duration <= 5 * 60 * 1000;
        }
        // A missing or empty duration counts as too long, so such a video is rejected.
        return false;
    }

    private void uploadImage(String path, String type) {
        // The progress dialog is shown only while the activity is not finishing; each callback
        // below hides it under the same check.
        if (!activity.isFinishing()) {
            activity.showDialog();
        }
        // Posts the file as a multipart upload; every outcome ends in one selectFile call to the
        // page.
        EasyHttp.post(activity)
                .api(new UpdateFilesApi().setImage(new File(path)).setFileGroup(2))
                .request(new HttpCallback<HttpData<UpdateFilesApi.Bean>>(null) {
                    @Override
                    public void onSucceed(HttpData<UpdateFilesApi.Bean> result) {
                        if (!activity.isFinishing()) {
                            activity.hideDialog();
                        }
                        if (result.getData() != null) {
                            UpdateFilesApi.Bean bean = result.getData();
                            // Both host and address must be non-empty; the URL is their plain
                            // concatenation with no separator added.
                            if (StringUtils.isNotEmpty(bean.httpHost) && StringUtils.isNotEmpty(bean.fileAddr)) {
                                String uri = bean.httpHost + bean.fileAddr;
                                LogUtil.e("JSBridgeHelper", "openSystemFileChooser uri = " + uri);
                                LogUtil.e("JSBridgeHelper", "openSystemFileChooser fileId = " + bean.fileId);
                                // Success passes the server file id as the second argument and the
                                // full URL as the third.
                                webView.evaluateJavascript("javascript:selectFile('" + type + "','" + bean.fileId + "','" + uri + "')", null);
                                return;
                            }
                        }
                        ToastUtils.show("上传失败");
                        // Concatenating a Java null yields the text null, so the page receives
                        // 'null' for both the id and the URL.
                        webView.evaluateJavascript("javascript:selectFile('" + type + "','" + null + "','" + null + "')", null);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Runs the base failure handling first, then clears the dialog and reports
                        // the failure to the page in the same form as an empty upload result.
                        super.onFail(e);
                        if (!activity.isFinishing()) {
                            activity.hideDialog();
                        }
                        ToastUtils.show("上传失败");
                        webView.evaluateJavascript("javascript:selectFile('" + type + "','" + null + "','" + null + "')", null);
                    }
                });

    }

}
