/*
 * Abstract quick-adapter base that binds items of type T through BaseViewHolder, using the one
 * item layout given to its constructor.
 */
package com.ixvanor.sqj.app;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class myAppAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder>{
    public myAppAdapter(int layoutId) {
        super(layoutId);
    }

}
