package com.yh.video.camera.coordinator

/**
 * The video compressor a CameraSpec carries.
 */
interface VideoCompressCoordinator
