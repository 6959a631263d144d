/*
 * Makes the grid report its full content height instead of a clipped one, so an enclosing scroll
 * container can lay it out whole. It does this by replacing whatever height constraint the parent
 * passes with an AT_MOST bound far larger than any real content.
 */
package com.ixvanor.sqj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * gridview 在scrollview 中的显示问题解决
 * <p>
 * Y 轴选择MeasureSpec.AT_MOST 并给一个很大的高度 这样有多少数据就显示多大
 * <p>
 * 这个时候调用getMeasuredHeight就不会得到0了。就可以根据这个高度来调整其他视图的摆放位置了。
 */
public class ExpandGridView extends GridView {


    public ExpandGridView(Context context) {
        super(context);
    }

    public ExpandGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int spec = 0;
        //通过heightMeasureSpec的不同,进行重新调整高度
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.UNSPECIFIED://父容器没有明确高度,不用管我,我是wrap_content

            case MeasureSpec.AT_MOST://父容器给了我一个最大高度

            case MeasureSpec.EXACTLY://父容器已经指定了准确高度
                // All three modes land here, so the parent's height is always discarded. Under
                // AT_MOST, GridView sizes itself to the sum of its rows, and this bound fits
                // within the size bits of a MeasureSpec.
                spec = 536870911;
                break;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(spec, MeasureSpec.AT_MOST);
        //重新调整高度heightMeasureSpec,最大高度是Integer.MAX_VALUE >> 2.这个高度差不多了.

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//其他的由父亲按照规则解析


    }





}
