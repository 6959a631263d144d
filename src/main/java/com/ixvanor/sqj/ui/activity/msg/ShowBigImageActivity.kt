/*
 * Full-screen image viewer: open puts the URL in the "image_url" extra, initView reads it and sets
 * up closing on any tap, and initData loads the image with Glide.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import com.ixvanor.sqj.R
import com.ixvanor.sqj.app.ViewBindingActivity
import com.ixvanor.sqj.databinding.ActivityShowBigImageBinding

class ShowBigImageActivity : ViewBindingActivity<ActivityShowBigImageBinding>() {
    var mImageUrl: String? = null
    override fun initBinding(): ActivityShowBigImageBinding {
        return ActivityShowBigImageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mImageUrl = intent.getStringExtra("image_url")
        // A tap on the photo or outside it closes the viewer.
        viewBinding.mPhotoView.setOnPhotoTapListener { _, _, _ -> finish() }
        viewBinding.mPhotoView.setOnOutsidePhotoTapListener { finish() }
    }

    override fun initData() {
        // The logo is both placeholder and error image, so a null or failing URL leaves the logo
        // on screen.
        Glide.with(context).load(mImageUrl)
            .placeholder(R.mipmap.icon_logo)
            .error(R.mipmap.icon_logo)
            .into(viewBinding.mPhotoView)
    }

    companion object {
        fun open(
            context: Context,
            image: String?
        ) {
            val intent = Intent(context, ShowBigImageActivity::class.java)
            intent.putExtra("image_url", image)
            context.startActivity(intent)
        }
    }
}
