/*
 * Shows a looping VideoView for the path passed in the intent extras. open uses a plain start when
 * only playing and startActivityForResult otherwise. Playback starts in onResume, pauses in
 * onPause and is released in onDestroy. On confirm, the video is copied to a new file from the
 * camera's video MediaStoreCompat and its width, height and duration are read with
 * MediaMetadataRetriever. The copy is then registered through MediaStoreUtils.displayToGallery,
 * and a LocalFile with the new path, size, id and uri is returned with RESULT_OK.
 */
package com.yh.video.camera

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.yh.video.R
import com.yh.video.camera.bean.LocalFile
import com.yh.video.camera.utils.FileIOUtils
import com.yh.video.camera.utils.MediaStoreUtils
import java.io.File
import java.io.FileInputStream

/**
 * Plays a video in a loop. Opened from the camera, it returns the video under "LOCAL_FILE" on
 * confirm: copied into the video store and added to the gallery, since the camera deletes its own
 * recording afterwards. Opened with isOnlyPlay it only plays.
 */
class PreviewVideoActivity : AppCompatActivity() {

    companion object {
        const val REQUEST_CODE = 4001
        const val LOCAL_FILE = "LOCAL_FILE"
        private const val PATH = "PATH"
        private const val ONLY_PLAY = "ONLY_PLAY"

        fun open(activity: Activity, path: String?, isOnlyPlay: Boolean = false) {
            val intent = Intent(activity, PreviewVideoActivity::class.java)
                .putExtra(PATH, path)
                .putExtra(ONLY_PLAY, isOnlyPlay)
            if (isOnlyPlay) {
                activity.startActivity(intent)
            } else {
                // The LocalFile result comes back to the calling activity under REQUEST_CODE.
                activity.startActivityForResult(intent, REQUEST_CODE)
            }
        }
    }

    private lateinit var mVideoView: VideoView
    private var mPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_video)
        mPath = intent.getStringExtra(PATH)
        mVideoView = ActivityCompat.requireViewById(this, R.id.mPreviewVideo)
        if (intent.getBooleanExtra(ONLY_PLAY, false)) {
            ActivityCompat.requireViewById<View>(this, R.id.mPreviewMenu).visibility = View.GONE
        }
        ActivityCompat.requireViewById<View>(this, R.id.mPreviewCancel).setOnClickListener { finish() }
        ActivityCompat.requireViewById<View>(this, R.id.mPreviewConfirm).setOnClickListener { confirm() }
        // Looping is set once the player is prepared, because the underlying MediaPlayer only
        // exists from then on.
        mVideoView.setOnPreparedListener { it.isLooping = true }
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own.
        mVideoView.setOnErrorListener { _, _, _ ->
            Toast.makeText(this, "视频无法播放", Toast.LENGTH_SHORT).show()
            true
        }
        // With no path the view stays empty, and confirm returns at once.
        if (mPath != null) {
            mVideoView.setVideoPath(mPath)
        }
    }

    override fun onResume() {
        super.onResume()
        mVideoView.start()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView.stopPlayback()
    }

    private fun confirm() {
        val source = File(mPath ?: return)
        val store = CameraHelper.mCameraSpec.mVideoMediaStoreCompat
        // Type 1 gives the file the video prefix, and false places it in the app files directory
        // rather than the cache.
        val file = store.createFile(1, false, "mp4")
        // writeFileFromIS closes the input stream itself, both on success and when setting up the
        // target fails.
        if (!FileIOUtils.writeFileFromIS(file, FileInputStream(source), false, null)) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_LONG).show()
            return
        }
        val localFile = LocalFile()
        localFile.path = file.absolutePath
        localFile.size = file.length()
        localFile.mimeType = "video/mp4"
        // -1 marks an unknown duration; displayToGallery then leaves the DURATION column out.
        var duration = -1L
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file.absolutePath)
            // Metadata comes back as strings; a missing or non-numeric value becomes 0, which
            // displayToGallery treats as having no size.
            localFile.width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            localFile.height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: -1L
        } catch (e: RuntimeException) {
            // Size and duration stay unknown for a file the retriever cannot read.
        } finally {
            retriever.release()
        }
        // The returned uri is null when registration fails; getId then yields -1, and the result
        // is still returned.
        val uri = MediaStoreUtils.displayToGallery(
            this, file, 2, duration, localFile.width, localFile.height,
            store.saveStrategy.directory, store
        )
        localFile.id = MediaStoreUtils.getId(uri)
        // This is the FileProvider uri of the copied file, not the gallery row's uri.
        localFile.uri = store.getUri(file.absolutePath)
        setResult(RESULT_OK, Intent().putExtra(LOCAL_FILE, localFile))
        finish()
    }
}
