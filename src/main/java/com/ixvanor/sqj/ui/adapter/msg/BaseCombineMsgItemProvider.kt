/*
 * Base row binder for a multi-type message list. convert fills the fields every row shares (sender
 * nickname, avatar, bottom divider margins, date header and time text), then hands off to the
 * subclass's bindData. On holder creation it registers mContentLayout as a child click target, and
 * onChildClick routes those clicks to the subclass's onClickContentLayout. The adapter must be a
 * CombineMsgAdapter, which supplies the list size, the date string and the same-year and same-day
 * flags.
 */
package com.ixvanor.sqj.ui.adapter.msg

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.utils.TimeUtils
import com.shehuan.niv.NiceImageView

abstract class BaseCombineMsgItemProvider(val mItemListener: ItemListener) :
    BaseItemProvider<MessageBean>() {

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        onHolderCreateInit(viewHolder, viewType)
    }

    private fun onHolderCreateInit(viewHolder: BaseViewHolder, viewType: Int) {
        // Registering the id is what lets onChildClick receive clicks on this view.
        addChildClickViewIds(R.id.mContentLayout)
    }

    override fun convert(helper: BaseViewHolder, item: MessageBean) {
        // Subclass binding runs last, so bindData can overwrite anything set by the shared steps.
        initCommon(helper,item)
        bindDateAndTime(helper,item)
        bindData(helper,item)
    }

    private fun initCommon(holder: BaseViewHolder, message: MessageBean){
        holder.getView<TextView>(R.id.mNickname).text = message?.extras?.sender?.nickName
        // The avatar URL is the files_url string resource with the sender's avatarUrl appended;
        // both the placeholder and the error image are the app logo.
        Glide.with(context).load("${context.getString(R.string.files_url)}${message.extras?.sender?.avatarUrl}")
            .placeholder(R.mipmap.icon_logo)
            .error(R.mipmap.icon_logo)
            .into(holder.getView<NiceImageView>(R.id.mAvater))
        val lineParams = holder.getView<View>(R.id.mLineBottom).layoutParams as ViewGroup.MarginLayoutParams
        // The last row's divider runs full width and every other row's is inset; with 5 items,
        // only position 4 gets zero margins.
        if (holder.layoutPosition == msgAdapter.data.size -1 ){
            lineParams.leftMargin = 0
            lineParams.rightMargin = 0
        }else{
            lineParams.leftMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_67)
            lineParams.rightMargin =  context.resources.getDimensionPixelOffset(R.dimen.avater_edge_margin)
        }
    }

    private fun bindDateAndTime(helper: BaseViewHolder, item: MessageBean){
        //在时间轴前面显示日期
        if (helper.layoutPosition == 0){
            // setGone with false shows the layout, so only row 0 shows the date header, using the
            // adapter's mDateString.
            helper.setGone(R.id.mDateLayout,false)
            helper.setText(R.id.mDate, msgAdapter.mDateString)
        }else{
            helper.setGone(R.id.mDateLayout,true)
        }

        //在时间轴显示时间 如果同一天只显示时间(H:mm:ss)；如果是同一年只显示[月日 时:分:秒]；如果跨年只显示[年月日  时:分:秒]
        if (msgAdapter.isSameYear){
            // The year and day flags are read from the adapter, not the item, so every row uses
            // the same time format.
            if (msgAdapter.isSameDay){
                helper.setText(R.id.mTime, TimeUtils.formatTime(item.createTime,"H:mm:ss"))
            }else{
                helper.setText(R.id.mTime, TimeUtils.formatTime(item.createTime,"MM月dd日 HH:mm:ss"))
            }
        }else{
            helper.setText(R.id.mTime, TimeUtils.formatTime(item.createTime,"yyyy年MM月dd日  HH:mm:ss"))
        }
    }


    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int
    ) {
        if (view.id == R.id.mContentLayout){
            onClickContentLayout(helper, view, data, position)
        }
    }

    abstract fun onClickContentLayout(helper: BaseViewHolder,view: View,data: MessageBean,position: Int)

    abstract fun bindData(helper: BaseViewHolder,item: MessageBean)

    /**
     * The cast throws if this provider is attached to any other adapter type.
     */
    val msgAdapter : CombineMsgAdapter
        get() = getAdapter() as CombineMsgAdapter

}
