package com.yh.video.camera.bean

/**
 * Where captures go: the FileProvider authority for their uris, and the directory name under the
 * app's storage (and in the gallery when isPublic).
 */
class SaveStrategy(val isPublic: Boolean, val authority: String, val directory: String)
