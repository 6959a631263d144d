/*
 * Opens a file in another app through a view intent carrying a FileProvider content URI and the
 * caller's MIME type, or shows a toast when no activity can handle it.
 */
package com.ixvanor.sqj.utils

import android.content.Context
import android.content.Intent
import com.hjq.toast.ToastUtils
import java.io.File

object IntentUtils {

    fun openSystemView(context: Context, file: File, fileType: String) {
        val fileIntent = Intent("android.intent.action.VIEW")
        // NEW_TASK lets a non-activity context start the activity; the grant flags give the chosen
        // app access to the URI.
        fileIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        val contentUri = FileUtils.getFileUri(file, context)
        fileIntent.setDataAndType(contentUri, fileType)
        //检测是否有可打开该文件的应用
        val activities = context.packageManager.queryIntentActivities(fileIntent, 0)
        if (activities.isEmpty()) {
            ToastUtils.show("当前不支持此类型文件预览")
        } else {
            context.startActivity(fileIntent)
        }
    }

}
