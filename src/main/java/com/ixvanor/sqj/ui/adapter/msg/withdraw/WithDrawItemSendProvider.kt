/*
 * Shows recalled messages on the sending side exactly like received ones, changing only the view
 * type.
 */
package com.ixvanor.sqj.ui.adapter.msg.withdraw

import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter

class WithDrawItemSendProvider(mItemListener: ItemListener) : WithDrawItemReceiveProvider(mItemListener){
    override val itemViewType: Int get() {
        return MsgAdapter.SEND_WITHDARW
    }
}
