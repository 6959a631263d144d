/*
 * Groups a RecyclerView's rows under one-letter headers taken from each item's section string.
 * getItemOffsets reserves a gap of mSectionHeight above each row whose letter differs from the row
 * before, and onDraw paints a gray band with the letter into that gap. Both use the same test,
 * isFirstOfSection, which looks up the item at the adapter position in mData through mGetter.
 * mData must therefore hold the same items in the same order as the adapter. The public
 * constructor reads sections from MailListApi.Bean, and subclasses pass their own getter.
 */
package com.ixvanor.sqj.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvanor.sqj.http.api.MailListApi;

import java.util.List;

/**
 * Draws a letter header above the first item of each section. The list is read at draw time, so
 * later changes to it are followed.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Maps an item to its section string; only its first character is used.
     */
    protected interface SectionGetter<T> {
        String getSection(T item);
    }

    private final List<?> mData;
    private final SectionGetter<Object> mGetter;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSectionHeight;
    private final int mTextOffsetX;

    public SectionItemDecoration(Context context, List<MailListApi.Bean> data) {
        this(context, data, MailListApi.Bean::getSection);
    }

    @SuppressWarnings("unchecked")
    protected <T> SectionItemDecoration(Context context, List<T> data, SectionGetter<T> getter) {
        mData = data;
        // The unchecked cast holds in use: mGetter is only called on elements of mData, which is
        // the List<T> the getter was made for.
        mGetter = (SectionGetter<Object>) getter;
        mBgPaint.setColor(Color.parseColor("#F5F5F5"));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        // 28dp header height, e.g. 84px at a display density of 3.
        mSectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                context.getResources().getDisplayMetrics());
        mTextOffsetX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Returns the header letter for a position, or null when the position lies outside mData,
     * which includes RecyclerView.NO_POSITION (-1) for a view being removed. A null or empty
     * section becomes "#", otherwise its first character, so "Wang" and "Wu" share "W".
     */
    private String sectionAt(int position) {
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        String section = mGetter.getSection(mData.get(position));
        return TextUtils.isEmpty(section) ? "#" : section.substring(0, 1);
    }

    private boolean isFirstOfSection(int position) {
        String section = sectionAt(position);
        // Position 0 always starts a section; later rows start one when their letter differs from
        // the row before, e.g. letters A, A, B give headers at 0 and 2.
        return section != null && (position == 0 || !section.equals(sectionAt(position - 1)));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isFirstOfSection(position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band ends just above the child's top margin, in exactly the space getItemOffsets
            // added.
            int bottom = child.getTop() - params.topMargin;
            int top = bottom - mSectionHeight;
            c.drawRect(left, top, right, bottom, mBgPaint);
            // Centers the text box between its top and bottom metrics, e.g. height 84, fm.top -40,
            // fm.bottom 10 gives (84 - 10 + 40) / 2 = 57, so the glyphs span top+17 to top+67.
            float baseline = top + (mSectionHeight - fm.bottom - fm.top) / 2;
            c.drawText(sectionAt(position), left + mTextOffsetX, baseline, mTextPaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // This must be the same test as onDraw, or bands would be drawn over rows or gaps left
        // empty.
        if (isFirstOfSection(parent.getChildAdapterPosition(view))) {
            outRect.set(0, mSectionHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
