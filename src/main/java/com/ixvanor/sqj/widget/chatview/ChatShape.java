/*
 * Builds a chat-bubble outline once per size change and paints it on each draw. onResize shrinks a
 * rounded rectangle by arrowWidth on the arrow's side and builds a triangle in the freed strip. It
 * unions the two into mPath. draw fills mPath, then strokes it again in the stroke color if
 * strokeWidth is positive. Until onResize has run, mPath is empty and draw paints nothing.
 */
package com.ixvanor.sqj.widget.chatview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

/**
 * 聊天气泡：圆角矩形加一个三角箭头。箭头在 direction 一侧（"left"、"right"、"top"、"bottom"），
 * 距起始边 arrowUpDistance，或 arrowCenter 时居中。
 */
public class ChatShape extends Shape {

    private final int arrowWidth;
    private final int arrowHeight;
    private final boolean arrowCenter;
    private final int strokeWidth;
    private final String direction;
    private final int arrowUpDistance;
    private final int cornerRadius;
    private final int strokeColor;
    private final int fillColor;
    private final Path mPath = new Path();

    public ChatShape(int arrowWidth, int arrowHeight, boolean arrowCenter, int strokeWidth, String direction,
                     int arrowUpDistance, int cornerRadius, int strokeColor, int fillColor) {
        this.arrowWidth = arrowWidth;
        this.arrowHeight = arrowHeight;
        this.arrowCenter = arrowCenter;
        this.strokeWidth = strokeWidth;
        // A null direction falls back to "left". Any other unknown string also gets the left-side
        // shape, because both switches send it to their default branch.
        this.direction = direction == null ? "left" : direction;
        this.arrowUpDistance = arrowUpDistance;
        this.cornerRadius = cornerRadius;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }

    @Override
    protected void onResize(float width, float height) {
        mPath.reset();
        // The body is inset by half the stroke so that a stroke centered on the path stays inside
        // the bounds. For example, strokeWidth 3 leaves 1.5 on each side.
        float half = strokeWidth / 2f;
        RectF body = new RectF(half, half, width - half, height - half);
        // arrowWidth is how far the arrow sticks out from the body, so that much is cut from the
        // body on the arrow's side.
        switch (direction) {
            case "right":
                body.right -= arrowWidth;
                break;
            case "top":
                body.top += arrowWidth;
                break;
            case "bottom":
                body.bottom -= arrowWidth;
                break;
            default:
                body.left += arrowWidth;
                break;
        }
        mPath.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);

        Path arrow = new Path();
        // For left and right arrows, the arrow base runs along the body's height. For top and
        // bottom arrows it runs along the width. arrowHeight is the length of that base.
        boolean vertical = !"top".equals(direction) && !"bottom".equals(direction);
        float side = vertical ? body.height() : body.width();
        // This is the base's offset from the body's top or left edge. When not centered it is
        // clamped to between 0 and side minus arrowHeight. For example, side 100, arrowHeight 30
        // and arrowUpDistance 90 give 70. If side is shorter than arrowHeight, the clamp gives 0,
        // while arrowCenter gives a negative start.
        float start = arrowCenter ? (side - arrowHeight) / 2 : Math.min(arrowUpDistance, Math.max(0, side - arrowHeight));
        switch (direction) {
            case "right":
                // The base starts one pixel inside the body so the triangle overlaps it and the
                // union leaves no gap. The tip reaches the inset outer edge.
                arrow.moveTo(body.right - 1, body.top + start);
                arrow.lineTo(width - half, body.top + start + arrowHeight / 2f);
                arrow.lineTo(body.right - 1, body.top + start + arrowHeight);
                break;
            case "top":
                arrow.moveTo(body.left + start, body.top + 1);
                arrow.lineTo(body.left + start + arrowHeight / 2f, half);
                arrow.lineTo(body.left + start + arrowHeight, body.top + 1);
                break;
            case "bottom":
                arrow.moveTo(body.left + start, body.bottom - 1);
                arrow.lineTo(body.left + start + arrowHeight / 2f, height - half);
                arrow.lineTo(body.left + start + arrowHeight, body.bottom - 1);
                break;
            default:
                arrow.moveTo(body.left + 1, body.top + start);
                arrow.lineTo(half, body.top + start + arrowHeight / 2f);
                arrow.lineTo(body.left + 1, body.top + start + arrowHeight);
                break;
        }
        arrow.close();
        // The union merges triangle and rectangle into one outline. The stroke then traces the
        // joined bubble, with no line drawn across the arrow's base.
        mPath.op(arrow, Path.Op.UNION);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The same Paint is reconfigured for both passes. Fill comes first so the stroke lies on
        // top of it.
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(mPath, paint);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawPath(mPath, paint);
        }
    }
}
