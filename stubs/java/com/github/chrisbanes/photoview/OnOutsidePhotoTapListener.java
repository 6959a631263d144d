// Stand-in for com.github.chrisbanes.photoview.OnOutsidePhotoTapListener (PhotoView library): a tap beside the photo.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {

    void onOutsidePhotoTap(ImageView view);
}
