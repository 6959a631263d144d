package com.yh.video.camera.videoedit

import com.yh.video.camera.coordinator.VideoCompressCoordinator

/**
 * The default compressor: recorded videos are kept as the camera wrote them.
 */
class VideoCompressManager : VideoCompressCoordinator
